/*
 * A pull-to-refresh header for SmartRefreshLayout: an animated loading image, a title text and a
 * background view inflated from one layout. SmartRefreshLayout drives it. onStateChanged sets the
 * prompt text for each drag state, onStartAnimator starts the frame animation, and onFinish stops
 * it and shows a done message. The two public setters let a host recolour the background and the
 * title.
 */
package zuan.kemn.bbmg.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import app.R;
import zuan.kemn.bbmg.util.AppUtils;

public class CommonClassHeader extends LinearLayout implements RefreshHeader {

    private ImageView loadingImage;
    private TextView titleText;
    private View backgroundView;
    /**
     * Taken from the loading image's background. It is null when that image has no background, and
     * each start or stop checks for this.
     */
    AnimationDrawable animationDrawable;

    public CommonClassHeader(Context context) {
        super(context);
        initView(context);
    }

    public CommonClassHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonClassHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context){
        // Centres the inflated content within this LinearLayout.
        setGravity(Gravity.CENTER);
        View inflate = LayoutInflater.from(context).inflate(R.layout.refresh_header_view, null);
        // The inflated view has no parent, so its full-width, 85dp-high params are set explicitly.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, AppUtils.dp2px(context,85));
        inflate.setLayoutParams(layoutParams);
        loadingImage = inflate.findViewById(R.id.progress);
        // The cast expects the progress image's background to be a frame animation, and it fails
        // at inflation if it is any other drawable type.
        animationDrawable = (AnimationDrawable)loadingImage.getBackground();
        titleText = inflate.findViewById(R.id.title_text_view);
        backgroundView = inflate.findViewById(R.id.header_background_view);
        addView(inflate);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int moveDis, int maxDragHeight) {
        if (animationDrawable != null){
            animationDrawable.start();
        }
        // Overrides whatever prompt the last state change set, because refreshing has now actually
        // begun.
        titleText.setText("正在刷新");

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returns 500 so the layout keeps the header open that many milliseconds with the done
        // text showing.
        titleText.setText("刷新完成");
        if (animationDrawable != null){
            animationDrawable.stop();
        }
        return 500;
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
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    /**
     * Guarded in case it is called before initView has found the view. In practice every
     * constructor runs initView first.
     */
    public void setHeaderBackground(int color){
        if (backgroundView != null){
            backgroundView.setBackgroundColor(color);
        }
    }

    public void setHeaderTextViewColor(int color){
        if (titleText != null){
            titleText.setTextColor(color);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The loading states have no case here, so the text set by onStartAnimator and onFinish
        // stays until the next drag state arrives.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText("下拉开始刷新");
                break;
            case Refreshing:
                titleText.setText("正在刷新");
                break;
            case ReleaseToRefresh:

                titleText.setText("释放立即刷新");
                break;
        }

    }
}
