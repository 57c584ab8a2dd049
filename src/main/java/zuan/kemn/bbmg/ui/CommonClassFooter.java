/*
 * A load-more footer for SmartRefreshLayout, made of a progress bar and one status text. The
 * layout drives it: state changes set the prompt text, onStartAnimator shows the spinner, and
 * onFinish shows the result and hides the spinner. Once setNoMoreData(true) is called, the
 * noMoreData flag freezes the text on the end-of-data message. While that flag is set, both
 * onStateChanged and onFinish leave the view untouched.
 */
package zuan.kemn.bbmg.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import app.R;
import zuan.kemn.bbmg.util.AppUtils;

public class CommonClassFooter extends LinearLayout implements RefreshFooter {
    private ProgressBar progressBar;
    private TextView loadMoreText;
    /**
     * When true, the end-of-data message stays in place until setNoMoreData(false) is called.
     */
    protected boolean noMoreData = false;

    public CommonClassFooter(Context context) {
        super(context);
        initView(context);
    }


    public CommonClassFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonClassFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // Inflated without a parent, so the 72dp-high layout params are set by hand before the
        // view is added.
        View inflate = LayoutInflater.from(context).inflate(R.layout.listview_footer, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, AppUtils.dp2px(context, 72));
        inflate.setLayoutParams(layoutParams);
        progressBar = inflate.findViewById(R.id.progress_bar);
        loadMoreText = inflate.findViewById(R.id.loading_more_text_view);
        // The spinner stays hidden until a load actually starts.
        progressBar.setVisibility(GONE);
        loadMoreText.setText("上拉加载更多...");
        addView(inflate);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int moveDis, int maxDragHeight) {
        // Called when loading begins, so the spinner appears only for the duration of a load.
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Shows success or failure and returns 500, the number of milliseconds the layout waits
        // before closing the footer, so the result stays readable.
        if (!noMoreData) {
            loadMoreText.setText(success ? "加载完成" : "加载失败");
            progressBar.setVisibility(GONE);
            return 500;
        }
        // With no more data, nothing is changed and the footer closes with no delay.
        return 0;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean success, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }


    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text is rewritten only when the flag actually changes, so repeated calls with the
        // same value do nothing.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                loadMoreText.setText("数据已加载完毕");
            } else {
                loadMoreText.setText("上拉加载更多");
            }
        }
        // Returning true tells the layout that this footer handles the no-more-data state itself.
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Skipped entirely while noMoreData is set, so dragging cannot overwrite the end-of-data
        // message. States not listed below leave the current text as it is.
        if (!noMoreData) {
            switch (newState) {
                case None:
                case PullUpToLoad:
                    loadMoreText.setText("上拉加载更多");
                    break;
                case Loading:
                case LoadReleased:
                    loadMoreText.setText("正在加载...");
                    break;
                case ReleaseToLoad:
                    loadMoreText.setText("释放立即加载");
                    break;
                case Refreshing:
                    loadMoreText.setText("正在刷新...");
                    break;
            }
        }
    }
}
