/*
 * Binds the views of the person-settings layout onto a PersonSettingActivity and sends clicks on
 * nine views to its single toOnclick(View) handler. The constructor looks up each view in the
 * given source tree and stores some of them in the activity's fields. It also keeps a private
 * reference to every clickable view so that unbind can later remove its listener. unbind may run
 * only once after construction: it nulls the activity fields and listeners and drops the target,
 * so a second call fails.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class PersonSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private PersonSettingActivity target;
    /**
     * Each View field holds a clickable view only so unbind can remove its listener; some names
     * differ from the ids they hold, e.g. headView holds tv_cash and changeNicknameView holds
     * tv_budou.
     */
    private View leftBtnView;
    private View rightTvView;
    private View headView;
    private View bindWxView;
    private View zfbAddAccountView;
    private View bindPhoneView;
    private View settingView;
    private View logoutView;
    private View changeNicknameView;

    @UiThread
    public PersonSettingActivity_ViewBinding(PersonSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing or the view has another type, so a layout without tv_mid_title fails at
        // binding time rather than on first use.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_mid_title, "field 'tvTitle'", TextView.class);
        // The left button is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and kept in leftBtnView for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left_btn, "field 'ivLeftBtn' and method 'toOnclick'");
        target.ivLeftBtn = Utils.castView(view, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
        leftBtnView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before its post-click reset
        // runs, so a quick double tap calls toOnclick once; every listener here forwards to the
        // same method, which must tell views apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnclick(p0);
            }
        });
        target.headImg = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'headImg'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
        // ll_zfb is stored as a plain View, so unlike the TextViews around it no type check is
        // made.
        target.ll_zfb = Utils.findRequiredView(source, R.id.ll_zfb, "field 'll_zfb'");
        target.tv_zfb_name = Utils.findRequiredViewAsType(source, R.id.tv_zfb_name, "field 'tv_zfb_name'", TextView.class);
        target.tv_zfb_account = Utils.findRequiredViewAsType(source, R.id.tv_zfb_account, "field 'tv_zfb_account'", TextView.class);
        target.tv_zfb_tip = Utils.findRequiredViewAsType(source, R.id.tv_zfb_tip, "field 'tv_zfb_tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'toOnclick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        rightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnclick(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_bound_phone, "field 'tvPhone'", TextView.class);
        // From here on, views are bound only for clicks and are not stored on the activity; the
        // description names the method, so a missing id reports the handler in the exception.
        view = Utils.findRequiredView(source, R.id.tv_cash, "method 'toOnclick'");
        headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx_change, "method 'toOnclick'");
        bindWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zhifubao_change, "method 'toOnclick'");
        zfbAddAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_phone, "method 'toOnclick'");
        bindPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_btn, "method 'toOnclick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit_user, "method 'toOnclick'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_budou, "method 'toOnclick'");
        changeNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOnclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local first so the activity fields can still be cleared after
        // this.target is nulled.
        PersonSettingActivity target = this.target;
        // A second unbind finds target null and throws instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity fields lets the views be collected even if the activity object
        // outlives its layout.
        target.tvTitle = null;
        target.ivLeftBtn = null;
        target.headImg = null;
        target.tvNickName = null;
        target.tv_weixin = null;
        target.ll_zfb = null;
        target.tv_zfb_name = null;
        target.tv_zfb_account = null;
        target.tv_zfb_tip = null;
        target.tv_right = null;
        target.tvPhone = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // captures the target activity, and a view still holding one would keep the activity
        // reachable.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        headView.setOnClickListener(null);
        headView = null;
        bindWxView.setOnClickListener(null);
        bindWxView = null;
        zfbAddAccountView.setOnClickListener(null);
        zfbAddAccountView = null;
        bindPhoneView.setOnClickListener(null);
        bindPhoneView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        changeNicknameView.setOnClickListener(null);
        changeNicknameView = null;
    }
}
