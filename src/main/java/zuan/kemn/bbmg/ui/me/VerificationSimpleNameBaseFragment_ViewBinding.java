/*
 * Wires VerificationSimpleNameBaseFragment's two input fields and agreement icon to views in the
 * given root. Clicks from six views go to the fragment's single onClick, each through a listener
 * that ignores rapid repeat clicks. Each listened view is kept in its own field so unbind can
 * remove its listener. unbind then clears the fragment's fields and rejects a second call.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class VerificationSimpleNameBaseFragment_ViewBinding implements Unbinder {
    private VerificationSimpleNameBaseFragment target;

    /**
     * One field per clickable view, kept only so unbind can detach the matching listener.
     */
    private View viewYs;
    private View viewRight;
    private View viewXy;
    private View viewCommit;
    private View viewAgree;
    private View viewAgreeYes;

    @UiThread
    public VerificationSimpleNameBaseFragment_ViewBinding(final VerificationSimpleNameBaseFragment target,
                                                          View source) {
        this.target = target;

        View view;
        // A view that cannot be found, or has the wrong type, makes these lookups throw, with the
        // quoted text naming which field or method needed it.
        target.ed_user_name= Utils.findRequiredViewAsType(source,R.id.ed_user_name,"field 'ed_user_name'",EditText.class);
        target.ed_id_cd= Utils.findRequiredViewAsType(source,R.id.ed_id_cd,"field 'ed_id_cd'",EditText.class);
        // iv_agree is both a bound field and a click source, so it is looked up once and then cast
        // to ImageView for the field.
        view=Utils.findRequiredView(source,R.id.iv_agree,"field 'iv_agree' and method 'onClick'");
        // castView throws if the view found under iv_agree is not an ImageView.
        target.iv_agree= Utils.castView(view,R.id.iv_agree,"field 'iv_agree'",ImageView.class);
        viewAgree=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The remaining views are click sources only; the fragment holds no field for them.
        view=Utils.findRequiredView(source,R.id.t_right,"method 'onClick'");
        viewRight=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view=Utils.findRequiredView(source,R.id.tv_commit,"method 'onClick'");
        viewCommit=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view=Utils.findRequiredView(source,R.id.tv_xy,"method 'onClick'");
        viewXy=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view=Utils.findRequiredView(source,R.id.tv_ys,"method 'onClick'");
        viewYs=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view=Utils.findRequiredView(source,R.id.rl_agree_yes,"method 'onClick'");
        viewAgreeYes=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationSimpleNameBaseFragment target=this.target;
        // A second unbind throws because target is nulled on the first call.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.ed_user_name=null;
        target.ed_id_cd=null;
        target.iv_agree=null;

        // Listeners are removed so the views no longer call into the released fragment.
        viewAgree.setOnClickListener(null);
        viewAgree=null;

        viewRight.setOnClickListener(null);
        viewRight=null;

        viewCommit.setOnClickListener(null);
        viewCommit=null;

        viewXy.setOnClickListener(null);
        viewXy=null;

        viewYs.setOnClickListener(null);
        viewYs=null;

        viewAgreeYes.setOnClickListener(null);
        viewAgreeYes=null;
    }
}
