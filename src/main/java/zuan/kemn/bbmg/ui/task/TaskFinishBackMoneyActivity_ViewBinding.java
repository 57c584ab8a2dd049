/*
 * Connects TaskFinishBackMoneyActivity's fields to views found in the inflated layout and routes
 * clicks back to its onClick. The constructor looks up each required view, casts it and assigns it
 * to the activity. For the four clickable views (send, video area, video delete and back), it also
 * stores the view here and installs a debouncing listener. unbind reverses this by nulling the
 * activity's view fields and detaching and forgetting each stored view. It can succeed only once
 * per binding.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;

public class TaskFinishBackMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private TaskFinishBackMoneyActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    private View llVideoView;
    private View sendView;
    private View backView;
    private View deleteView;

    @UiThread
    public TaskFinishBackMoneyActivity_ViewBinding(final TaskFinishBackMoneyActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which is found once, cast for its field, remembered and
        // then given a listener.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rcy_img = Utils.findRequiredViewAsType(source, R.id.rcy_img, "field 'rcy_img'", RecyclerView.class);
        target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.img_video = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_video, "field 'll_video' and method 'onClick'");
        target.ll_video = view;
        llVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onClick'");
        target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.img_user_header = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'img_user_header'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // ll_back has no field in the activity; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskFinishBackMoneyActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.rcy_img = null;
        target.edReason = null;
        target.tvSend = null;
        target.img_video = null;
        target.ll_video = null;
        target.btn_del = null;
        target.tvCount = null;
        target.img_user_header = null;
        target.tv_user_name = null;
        target.tv_user_id = null;
        target.tv_time = null;

        // Listeners are cleared before the references are dropped, so these views no longer call
        // into the released activity.
        sendView.setOnClickListener(null);
        sendView = null;
        llVideoView.setOnClickListener(null);
        llVideoView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
