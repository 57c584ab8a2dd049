/*
 * Makes a floating view draggable inside its parent by rewriting its RelativeLayout margins on
 * each move. A short press counts as a tap that opens a publisher chat for the task and sub ids
 * set beforehand. setDragListener must be called to install the touch handling, and the margin
 * fields and down coordinates are state shared across the events of one gesture. The dragged
 * view's layout params must be RelativeLayout.LayoutParams, since both the drag and
 * resetLayoutParams cast them.
 */
package zuan.kemn.bbmg.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.MainApplication;
import app.info.SessionList;
import app.ui.message.ChatActivity;

public class FloatDragHelper {
    private int downX, downY;// 按下手指时的坐标
    //view距离parent各边的距离
    int leftMargin;
    int topMargin;
    int rightMargin;
    int bottomMargin;
    /**
     * Timestamps of the last down and up events; their difference decides tap versus drag.
     */
    long upTime = 0;
    long downTime = 0;
    private Activity activity;
    View parentView;
    View dragView;

    /**
     * Copied into the SessionList when a tap opens the chat; set them before the user can tap, or
     * the chat receives nulls.
     */
    private String subId;
    private String taskId;

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public FloatDragHelper(Activity activity, @Nullable View dragView, @Nullable View parentView) {
        this.dragView = dragView;
        this.parentView = parentView;
        this.activity = activity;
    }

    private void openChat() {
        if (activity == null) return;
        // When the user is not logged in, checkLoginOrRedirect handles the redirect and the chat
        // is not opened.
        if (!AppUtils.checkLoginOrRedirect(activity)) {
            return;
        }
        Intent chatIntent = new Intent(activity, ChatActivity.class);
        SessionList sl = new SessionList();
        sl.setSessionType(ChatActivity.SESSION_TYPE_PUBLISHER);
        sl.setTaskId(taskId);
        sl.setSubId(subId);
        chatIntent.putExtra("data", sl);
        activity.startActivity(chatIntent);
    }

    public void setDragListener() {
        // The listener returns true for every event, so it consumes the whole gesture and any
        // click listener on the view does not fire; taps are detected here instead.
        dragView.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The delta is measured from the previous event, not from the gesture
                        // start, because downX and downY are reset after each move.
                        int dx = (int) event.getRawX() - downX;
                        int dy = (int) event.getRawY() - downY;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                        leftMargin = layoutParams.leftMargin + dx;
                        topMargin = layoutParams.topMargin + dy;
                        // View右下角坐标 = 总长/高 - (左/上边距 + view本身宽/高)
                        bottomMargin = parentView.getHeight() - topMargin - v.getHeight();
                        rightMargin = parentView.getWidth() - leftMargin - v.getWidth();
                        //x轴处理
                        if (leftMargin < 0) { //左边出界
                            leftMargin = 0;
                            rightMargin = parentView.getWidth() - v.getWidth();// 此时右边距实际边距
                        }
                        //y轴处理

                        if (topMargin < 0) {
                            topMargin = 0;
                            bottomMargin = parentView.getHeight() - v.getHeight();// 此时底部边距
                        }
                        // Clamping example: parent 1080 wide, view 300, left 700 moved by 200
                        // gives left 900 and right -120; this check sets right to 0 and left to
                        // 780.
                        if (rightMargin < 0) {
                            rightMargin = 0;
                            leftMargin = parentView.getWidth() - v.getWidth();// 此时左边边距
                        }

                        if (bottomMargin < 0) {
                            bottomMargin = 0;
                            topMargin = parentView.getHeight() - v.getHeight();// 此时顶部边距
                        }

                        // Writing the adjusted params back and requesting a redraw is what
                        // actually moves the view.
                        layoutParams.leftMargin = leftMargin;
                        layoutParams.topMargin = topMargin;
                        layoutParams.bottomMargin = bottomMargin;
                        layoutParams.rightMargin = rightMargin;
                        v.setLayoutParams(layoutParams);
                        // 重新初始化手指按下的View位置
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        v.postInvalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        upTime = System.currentTimeMillis();
                        // Only elapsed time is checked: a press under 200 ms counts as a tap even
                        // if the finger moved, and a longer press never opens the chat.
                        if (upTime - downTime < 200) {
                            //点击事件
                            openChat();
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Fixes the view at 122 x 51 dp and rebuilds its params from its current drawn position.
     */
    public void resetLayoutParams() {
        if (dragView == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dragView.getLayoutParams();
        /**
         * 对控件的宽、高赋值，用于运算。
         */
        layoutParams.width = AppUtils.dp2px(MainApplication.getAppContext(), 122);
        layoutParams.height = AppUtils.dp2px(MainApplication.getAppContext(), 51);
        /**
         * 对控件距离父控件各边的距离赋值，即需要margin值
         */
        int leftMargin = dragView.getTop();
        int topMargin = dragView.getLeft();

        /**
         * 通过自定义LayoutParams，把需要的参数传递给引用组件的LayoutParams。
         */
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                layoutParams.width, layoutParams.height);
        relParams.topMargin = leftMargin;
        relParams.leftMargin = topMargin;
        // The bottom margin uses the old params' topMargin while the right margin uses the current
        // getLeft(); both subtract the new fixed size from the parent's size.
        relParams.bottomMargin = parentView.getHeight()- layoutParams.height - layoutParams.topMargin;
        relParams.rightMargin = parentView.getWidth() - layoutParams.width - dragView.getLeft();
        dragView.setLayoutParams(relParams);
    }
}
