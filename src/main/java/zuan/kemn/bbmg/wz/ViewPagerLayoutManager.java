/*
 * Turns a LinearLayoutManager into a pager that moves one page at a time by attaching a
 * PagerSnapHelper, and reports page events to an OnViewPagerListener. Each scroll call stores its
 * signed delta in mDrift. The child-detach callback reads it to tell whether a page left while
 * moving forward or backward. When scrolling goes idle, the snapped view's position is reported as
 * selected, together with a flag for the last item. The listener can be set at any time, because
 * every callback checks it for null.
 */
package zuan.kemn.bbmg.wz;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private static final String TAG = "ViewPagerLayoutManager";

    private PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /**
     * Holds only the latest dx or dy. Zero or positive means moving toward later items, negative
     * means moving toward earlier ones.
     */
    private int mDrift;//位移，用来判断移动方向
    private RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Reports completion only when exactly one child is attached, for example when the
            // first page lands in an empty layout.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            // A drift of 0, as before any scroll, counts as forward, so the release is reported
            // with isNext true.
            if (mDrift >= 0) {
                if (mOnViewPagerListener == null) return;
                mOnViewPagerListener.onPageRelease(true, getPosition(view));
            } else {
                if (mOnViewPagerListener == null) return;
                mOnViewPagerListener.onPageRelease(false, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        init();
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        init();
    }

    private void init() {
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Attached here rather than in init because the snap helper needs the RecyclerView
        // instance.
        mPagerSnapHelper.attachToRecyclerView(view);
        mRecyclerView = view;
        // Removing before adding keeps a reattach to the window from registering the listener
        // twice and doubling every callback.
        mRecyclerView.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View view = mPagerSnapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                // Requiring a single child skips the report while two pages are still partly on
                // screen.
                if (mOnViewPagerListener != null && getChildCount() == 1) {
                    // With 10 items, snapping to position 9 reports isBottom true, and position 8
                    // reports false.
                    mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is recorded before the scroll runs, so detach callbacks fired during this
        // scroll see its direction.
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        mOnViewPagerListener = onViewPagerListener;
    }
}
