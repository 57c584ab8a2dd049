// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written
// from the app's callers: a ViewGroup around one content view. Pulling the content down past the
// header's height starts a refresh, pulling it up past the footer's height (or scrolling the content
// to its end) starts loading more; the finish calls let the header or footer show its result and
// close it again. Layouts without their own header or footer get the ones the static creators build.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    /** How far the content can be dragged, as a multiple of the header or footer height. */
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final float DRAG_RATE = 0.5f;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData = false;
    private RefreshState mState = RefreshState.None;

    /** Content offset: above 0 the header shows, below 0 the footer shows. */
    private int mSpinner;
    private ValueAnimator mAnimator;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;
    private boolean mHeaderInitialized;
    private boolean mFooterInitialized;

    private final RefreshKernel mKernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    /** Reaching the end of a scrolled list starts loading more. */
    private RecyclerView mWatchedList;
    private final RecyclerView.OnScrollListener mListWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            loadMoreAtEnd(recyclerView);
        }
    };

    /** The same for other scrolling content, told by its own scroll position changing. */
    private int mLastScrollY;
    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = scrollTarget();
            if (target != null && !(target instanceof RecyclerView) && target.getScrollY() != mLastScrollY) {
                mLastScrollY = target.getScrollY();
                loadMoreAtEnd(target);
            }
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no creator set, a layout here gets no header or footer, so pulling does nothing;
        // the library falls back to default header and footer classes of its own.
        if (mRefreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (mRefreshFooter == null && sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderInitialized = false;
        addEdgeView(header.getView());
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterInitialized = false;
        addEdgeView(footer.getView());
        if (mNoMoreData) {
            footer.setNoMoreData(true);
        }
        return this;
    }

    private void addEdgeView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LayoutParams params = view.getLayoutParams();
        addView(view, params != null ? generateLayoutParams(params)
                : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View content() {
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!isEdge(child)) {
                    mContent = child;
                    break;
                }
            }
        }
        return mContent;
    }

    private boolean isEdge(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    /** The view whose scrolling decides whether the content sits at its top or its end. */
    private View scrollTarget() {
        View content = content();
        if (content == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof ScrollingView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getVisibility() == VISIBLE) {
                        queue.add(group.getChildAt(i));
                    }
                }
            }
        }
        return content;
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        View content = content();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (child == content) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, padH + lp.leftMargin + lp.rightMargin, lp.width);
                int childHeightSpec = lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
        setMeasuredDimension(resolveSize(width + padH, widthMeasureSpec),
                resolveSize(height + padV, heightMeasureSpec));
        initEdges();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private void initEdges() {
        if (mRefreshHeader != null && !mHeaderInitialized && headerHeight() > 0) {
            mHeaderInitialized = true;
            mRefreshHeader.onInitialized(mKernel, headerHeight(), maxDrag(headerHeight()));
        }
        if (mRefreshFooter != null && !mFooterInitialized && footerHeight() > 0) {
            mFooterInitialized = true;
            mRefreshFooter.onInitialized(mKernel, footerHeight(), maxDrag(footerHeight()));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = scrollTarget();
        if (target instanceof RecyclerView && target != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mListWatcher);
            }
            mWatchedList = (RecyclerView) target;
            mWatchedList.addOnScrollListener(mListWatcher);
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = content();
        int contentBottom = top;
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            // Content and header move by being laid out again at the spinner offset on every
            // change; the library shifts them with translationY instead.
            int contentTop = top + lp.topMargin + mSpinner;
            content.layout(left + lp.leftMargin, contentTop, left + lp.leftMargin + content.getMeasuredWidth(),
                    contentTop + content.getMeasuredHeight());
            contentBottom = top + lp.topMargin + content.getMeasuredHeight() + lp.bottomMargin;
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            // The header always travels with the content because its spinner style is never asked
            // for; the library also supports headers that stay fixed behind the content or scale.
            header.layout(left, top + mSpinner - header.getMeasuredHeight(),
                    left + header.getMeasuredWidth(), top + mSpinner);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            footer.layout(left, contentBottom + mSpinner, left + footer.getMeasuredWidth(),
                    contentBottom + mSpinner + footer.getMeasuredHeight());
        }
    }

    private int headerHeight() {
        return mRefreshHeader == null ? 0 : mRefreshHeader.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return mRefreshFooter == null ? 0 : mRefreshFooter.getView().getMeasuredHeight();
    }

    private static int maxDrag(int height) {
        return (int) (height * MAX_DRAG_RATE);
    }

    // ---- touch ----

    private boolean canPullDown() {
        View target = scrollTarget();
        return mEnableRefresh && mRefreshHeader != null && mState == RefreshState.None
                && target != null && !target.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View target = scrollTarget();
        return loadMoreAllowed() && mRefreshFooter != null && target != null
                && atEnd(target)
                && (mEnableLoadMoreWhenContentNotFull || target.canScrollVertically(-1));
    }

    /** A list ends at its last item, laid out within the padding: a hidden, zero-height footer never ends its scroll range. */
    private static boolean atEnd(View target) {
        RecyclerView.LayoutManager layout = target instanceof RecyclerView ? ((RecyclerView) target).getLayoutManager() : null;
        if (layout == null || layout.getItemCount() == 0) {
            return !target.canScrollVertically(1);
        }
        View last = layout.findViewByPosition(layout.getItemCount() - 1);
        return last != null && last.getBottom() <= target.getHeight() - target.getPaddingBottom();
    }

    private boolean loadMoreAllowed() {
        return mEnableLoadMore && !mNoMoreData && mState == RefreshState.None;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp())) {
                    mDragging = true;
                    mDownY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && (canPullDown() || canPullUp());
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The drag follows the finger at half speed, cut off at 2.5 header or footer
                // heights; the library damps the pull more and more as it grows, so the same
                // gesture never opens the header farther there.
                int offset = (int) ((ev.getY() - mDownY) * DRAG_RATE);
                if (offset > 0) {
                    offset = Math.min(offset, maxDrag(headerHeight()));
                    moveSpinner(offset, true);
                    setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    offset = Math.max(offset, -maxDrag(footerHeight()));
                    moveSpinner(offset, true);
                    setState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startLoadMore();
                } else {
                    animateSpinner(0, RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }

    // ---- states ----

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    private void moveSpinner(int spinner, boolean dragging) {
        if (mSpinner == spinner) {
            return;
        }
        mSpinner = spinner;
        if (spinner >= 0 && mRefreshHeader != null && headerHeight() > 0) {
            mRefreshHeader.onMoving(dragging, spinner / (float) headerHeight(), spinner, headerHeight(), maxDrag(headerHeight()));
        }
        if (spinner <= 0 && mRefreshFooter != null && footerHeight() > 0) {
            mRefreshFooter.onMoving(dragging, -spinner / (float) footerHeight(), -spinner, footerHeight(), maxDrag(footerHeight()));
        }
        requestLayout();
    }

    private void animateSpinner(int target, final RefreshState endState) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == target) {
            setState(endState);
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        // Rebound takes a fixed 250 ms here; the library's rebound duration defaults to 300 ms and
        // can be set.
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    setState(endState);
                }
            }
        });
        mAnimator.start();
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, headerHeight(), maxDrag(headerHeight()));
        }
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight(), RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, headerHeight(), maxDrag(headerHeight()));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void loadMoreAtEnd(View target) {
        if (target.canScrollVertically(-1) && atEnd(target)
                && loadMoreAllowed() && mLoadMoreListener != null) {
            startLoadMore();
        }
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, footerHeight(), maxDrag(footerHeight()));
        }
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight(), RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, footerHeight(), maxDrag(footerHeight()));
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void finish(RefreshInternal edge, RefreshState finishState) {
        setState(finishState);
        int delay = edge == null ? 0 : edge.onFinish(this, true);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateSpinner(0, RefreshState.None);
            }
        }, Math.max(delay, 0));
    }

    // ---- settings and finish calls ----

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        // Only the view flag is set, and this layout takes part in no nested scrolling, while the
        // library acts as a nested scrolling parent and child so that nested lists can drive the
        // pull.
        setNestedScrollingEnabled(enabled);
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns loading more on, unless setEnableLoadMore decided it. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    /** A finished refresh starts a new list, so loading more is possible again. */
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing || mState == RefreshState.RefreshReleased) {
            // Closing starts at once; the library's plain finishRefresh keeps the header open
            // until about 300 ms have passed since it opened.
            finish(mRefreshHeader, RefreshState.RefreshFinish);
        }
        if (mNoMoreData) {
            setNoMoreData(false);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading || mState == RefreshState.LoadReleased) {
            finish(mRefreshFooter, RefreshState.LoadFinish);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
        return this;
    }

    public SmartRefreshLayout closeHeaderOrFooter() {
        if (mState == RefreshState.Refreshing) {
            finishRefresh();
        } else if (mState == RefreshState.Loading) {
            finishLoadMore();
        } else if (mState != RefreshState.RefreshFinish && mState != RefreshState.LoadFinish) {
            animateSpinner(0, RefreshState.None);
        }
        return this;
    }

    /** Opens the header and starts a refresh, as a pull down would; false when one cannot start now. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.PullDownToRefresh) {
                    startRefresh();
                }
            }
        });
        return true;
    }
}
