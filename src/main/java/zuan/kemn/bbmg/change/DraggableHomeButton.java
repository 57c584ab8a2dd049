/*
 * Makes a floating button draggable inside a container view, keeps it within the container's
 * bounds, treats a short press as a tap that opens the task page, and shows an unread count on a
 * badge. setupDrag installs a touch listener that moves the button by rewriting all four
 * RelativeLayout margins and saves them to shared preferences on each release. restorePosition
 * reads those saved margins back. Both paths share the left/top/right/bottom fields, so the values
 * saved on release are whichever the last move or restore left there. The button must sit in a
 * RelativeLayout, since both paths cast its layout params to that type.
 */
package zuan.kemn.bbmg.change;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.MainApplication;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.ui.task.TaskDealActivity;
import zuan.kemn.bbmg.util.AppUtils;

public class DraggableHomeButton {

    View button;
    View container;

    private int lastTouchX;
    private int lastTouchY;


    /**
     * Margins from the last move or restore, shared between the touch handler and restorePosition
     * and written to preferences on every release.
     */
    int left = 0;
    int top = 0;
    int bottom = 0;
    int right = 0;

    /**
     * Press and release times; a gap under 200 ms between them counts as a tap.
     */
    long downTime;
    long upTime;

    private Activity activity;

    private SharedPreferences prefs;
    TextView badgeView;
    public DraggableHomeButton(Activity activity, View button, View container,TextView badgeView) {
        this.button = button;
        this.container = container;
        this.badgeView = badgeView;
        this.activity = activity;

        prefs = MainApplication.getAppContext().getSharedPreferences(BaseActivity.MARKET_PREFERENCES_DATA, Context.MODE_PRIVATE);

    }
    /**
     * Opens the task page only when an activity is held and
     * AppUtils.checkLoginOrRedirect(activity) returns true.
     */
    private void openTaskPage(){
        if(activity != null){
            if(AppUtils.checkLoginOrRedirect(activity)){
                Intent intent = new Intent(activity, TaskDealActivity.class);
                activity.startActivity(intent);
            }
        }
    }
    public void setupDrag(){
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downTime = System.currentTimeMillis();
                        // Raw coordinates are screen-based, so the deltas stay correct while the
                        // view itself moves under the finger.
                        lastTouchX = (int) event.getRawX();
                        lastTouchY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Deltas are measured since the last event, not since the press, because
                        // lastTouchX/Y are reset after every move.
                        int dx = (int) event.getRawX() - lastTouchX;
                        int dy = (int) event.getRawY() - lastTouchY;

                        int containerWidth = container.getWidth();
                        int containerHeight = container.getHeight();
                        RelativeLayout.LayoutParams homeLayoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();

                        left = homeLayoutParams.leftMargin + dx;
                        top = homeLayoutParams.topMargin + dy;

                        // Opposite margins are derived so that left margin plus button width plus
                        // right margin equals the container width, and the same vertically.
                        bottom = containerHeight - top - v.getHeight();
                        right = containerWidth - left - v.getWidth();


                        // Clamping keeps the button inside the container. Example: container 1080
                        // px, button 153 px, leftMargin 1000 and dx 50 give left 1050 and right
                        // -123, so right becomes 0 and left 927, pinning the button to the right
                        // edge.
                        if(left < 0){
                            left = 0;
                            right = container.getWidth() - v.getWidth();
                        }
                        if(top < 0) {
                            top = 0;
                            bottom = container.getHeight() - v.getHeight();
                        }
                        if(right < 0){
                            right = 0;
                            left = container.getWidth() - v.getWidth();
                        }
                        if(bottom < 0){
                            bottom = 0;
                            top = container.getHeight() - v.getHeight();
                        }

                        homeLayoutParams.leftMargin = left;
                        homeLayoutParams.topMargin = top;
                        homeLayoutParams.bottomMargin = bottom;
                        homeLayoutParams.rightMargin = right;


                        v.setLayoutParams(homeLayoutParams);
                        lastTouchX = (int) event.getRawX();
                        lastTouchY = (int) event.getRawY();
                        //刷新
                        v.postInvalidate();
                        break;
                    // Saves on every UP, taps included. A tap without a move saves the fields from
                    // the last drag or restored position, or zeros if there was neither.
                    case MotionEvent.ACTION_UP:

                        //这里做下保存
                        if (prefs != null) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putInt("lastLeftHome", left);
                            editor.putInt("lastTopHome", top);
                            editor.putInt("lastRightHome", right);
                            editor.putInt("lastBottomHome", bottom);
                            editor.commit();
                        }

                        upTime = System.currentTimeMillis();
                        long timeDif = upTime - downTime;
                        // Only press duration decides a tap, so a quick drag released within 200
                        // ms also opens the task page.
                        if(timeDif < 200){
                            openTaskPage();
                        }

                        break;
                }
                // Consuming every event keeps the view's own click handling from running, so taps
                // are detected only through the timing above.
                return true;
            }
        });
    }
    /**
     * Shows counts 1 to 99 as digits and anything above as "99+", and hides the badge for zero or
     * negative counts; with a null badge view it does nothing.
     */
    public void setBadgeCount(int count){
        if(badgeView != null){
            if(count > 0){
                badgeView.setVisibility(View.VISIBLE);
                if(count > 99){
                    badgeView.setText("99+");
                }else{
                    badgeView.setText(String.valueOf(count));
                }
            }else{
                badgeView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Applies the saved margins and a fixed 51 dp size to the button. Saved left and top both zero
     * count as no saved position, so the button keeps its laid-out place, with margins rebuilt
     * from getTop/getLeft and the container size; that branch does not update the shared margin
     * fields.
     */
    public void restorePosition(){
        int lastLeft = 0;
        int lastTop = 0;
        int lastRigth = 0;
        int lastBottom = 0;
        if (prefs != null) {
            lastLeft = prefs.getInt("lastLeftHome", 0);
            lastTop = prefs.getInt("lastTopHome", 0);
            lastRigth = prefs.getInt("lastRightHome", 0);
            lastBottom = prefs.getInt("lastBottomHome", 0);
        }
        if(button == null) return;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
        layoutParams.width = AppUtils.dp2px(MainApplication.getAppContext(), 51);
        layoutParams.height = AppUtils.dp2px(MainApplication.getAppContext(), 51);
        if (lastLeft != 0 || lastTop != 0) {

            layoutParams.topMargin = lastTop;
            layoutParams.leftMargin = lastLeft;
            layoutParams.rightMargin = lastRigth;
            layoutParams.bottomMargin = lastBottom;
            left = lastLeft;
            top = lastTop;
            right = lastRigth;
            bottom = lastBottom;

            button.setLayoutParams(layoutParams);
            button.postInvalidate();
        }else{
            // A fresh params object carries only the size and the margins set below, so no rules
            // from the old params are copied over.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(layoutParams.width,layoutParams.height);
            layoutParams2.topMargin = button.getTop();
            layoutParams2.leftMargin = button.getLeft();
            layoutParams2.bottomMargin = container.getHeight() - layoutParams.height - button.getTop();
            layoutParams2.rightMargin = container.getWidth() - layoutParams.width - button.getLeft();
            button.setLayoutParams(layoutParams2);
        }

    }

}
