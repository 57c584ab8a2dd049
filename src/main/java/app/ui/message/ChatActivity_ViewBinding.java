/*
 * Connects ChatActivity to its inflated layout: the constructor looks up each id in the source
 * view, stores thirty views into activity fields, and attaches a debouncing click listener to
 * twenty-six views, all of which call the same target.toClick with the tapped view. Because every
 * tap lands in one method, toClick has to tell the views apart by the view it receives. Each
 * listener view is also kept in a private field here so unbind can detach it. The constructor runs
 * once after the layout is set, and unbind clears fields and listeners and may run only once.
 */
package app.ui.message;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public class ChatActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private ChatActivity target;
    /**
     * Each of these twenty-six fields holds one view that received a listener, solely so unbind
     * can remove it; several names differ from the ids they hold, e.g. backView holds ll_left and
     * btnCommonWordTwoView holds btn_report.
     */
    private View tvTaskView;
    private View tvPassView;
    private View tvRevokeView;
    private View tvCheckDetailView;
    private View btnCommonWordView;
    private View btnUpView;
    private View btnNextView;
    private View tvAppealView;
    private View btnAppealPassView;
    private View messageModelView;
    private View btnReasonView;
    private View tvHangUpView;
    private View tvHistoryView;
    private View tvRejectView;
    private View btnHistoryView;
    private View btnMsgModifyView;
    private View btnBagView;
    private View btnBagDetailView;
    private View btnToMoneyView;
    private View ivSendRedView;
    private View applySendRedView;
    private View backView;
    private View tvRightView;
    private View imgSendView;
    private View imgUploadView;
    private View btnCommonWordTwoView;

    /**
     * Must be called on the UI thread with a source view that already holds every id below; each
     * lookup is required, so a missing id or a view of the wrong class throws and aborts binding
     * at that point.
     */
    @UiThread
    public ChatActivity_ViewBinding(final ChatActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it carries the looked-up view into the cast, the private
        // reference and the listener before the next lookup overwrites it.
        View view;
        // Field-only bindings such as this one get no listener and no private reference.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
        target.recy_view = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recy_view'", RecyclerView.class);
        // The description names both the field and toClick, so a failed lookup reports which
        // binding needed the id.
        view = Utils.findRequiredView(source, R.id.tv_task, "field 'tv_task' and method 'toClick'");
        // castView checks the view against TextView and throws with the field description on
        // mismatch, rather than letting activity code fail later.
        target.tv_task = Utils.castView(view, R.id.tv_task, "field 'tv_task'", TextView.class);
        tvTaskView = view;
        // The debouncing listener drops a tap that follows another one too quickly, before toClick
        // is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, which is what toClick has to go on to know which of the
                // twenty-six views was pressed.
                target.toClick(p0);
            }
        });
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        // The srl id is bound to swipeRefreshLayout, and its class is checked as
        // SmartRefreshLayout.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tv_pass' and method 'toClick'");
        target.tv_pass = Utils.castView(view, R.id.tv_pass, "field 'tv_pass'", TextView.class);
        tvPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tv_revoke' and method 'toClick'");
        target.tv_revoke = Utils.castView(view, R.id.tv_revoke, "field 'tv_revoke'", TextView.class);
        tvRevokeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_detail, "field 'tv_check_detail' and method 'toClick'");
        target.tv_check_detail = Utils.castView(view, R.id.tv_check_detail, "field 'tv_check_detail'", TextView.class);
        tvCheckDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_common_word, "field 'btn_common_word' and method 'toClick'");
        target.btn_common_word = Utils.castView(view, R.id.btn_common_word, "field 'btn_common_word'", TextView.class);
        btnCommonWordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        // btn_up, btn_next, tv_appeal and btn_appeal_pass are assigned without a cast, so the
        // activity fields take them as plain View.
        view = Utils.findRequiredView(source, R.id.btn_up, "field 'btn_up' and method 'toClick'");
        target.btn_up = view;
        btnUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'toClick'");
        target.btn_next = view;
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        // chat_bottom is a field only, looked up under the id chat_bottom_container with no class
        // check.
        target.chat_bottom = Utils.findRequiredView(source, R.id.chat_bottom_container, "field 'chat_bottom'");
        view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'tv_appeal' and method 'toClick'");
        target.tv_appeal = view;
        tvAppealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_appeal_pass, "field 'btn_appeal_pass' and method 'toClick'");
        target.btn_appeal_pass = view;
        btnAppealPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        // The field tvMessageModel is bound to tv_message_model. Its listener reference is
        // messageModelView.
        view = Utils.findRequiredView(source, R.id.tv_message_model, "field 'tvMessageModel' and method 'toClick'");
        target.tvMessageModel = Utils.castView(view, R.id.tv_message_model, "field 'tvMessageModel'", TextView.class);
        messageModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reason, "field 'btn_reason' and method 'toClick'");
        target.btn_reason = Utils.castView(view, R.id.btn_reason, "field 'btn_reason'", TextView.class);
        btnReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hang_up, "field 'tv_hang_up' and method 'toClick'");
        target.tv_hang_up = Utils.castView(view, R.id.tv_hang_up, "field 'tv_hang_up'", TextView.class);
        tvHangUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history, "field 'tv_history' and method 'toClick'");
        target.tv_history = Utils.castView(view, R.id.tv_history, "field 'tv_history'", TextView.class);
        tvHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tv_reject' and method 'toClick'");
        target.tv_reject = Utils.castView(view, R.id.tv_reject, "field 'tv_reject'", TextView.class);
        tvRejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        // tv_title_two and tv_title_time are display-only and sit between clickable bindings
        // without a listener.
        target.tv_title_two = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tv_title_two'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_history, "field 'btn_history' and method 'toClick'");
        target.btn_history = Utils.castView(view, R.id.btn_history, "field 'btn_history'", TextView.class);
        btnHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.tv_title_time = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tv_title_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_msg_modify, "field 'btn_msg_modify' and method 'toClick'");
        target.btn_msg_modify = Utils.castView(view, R.id.btn_msg_modify, "field 'btn_msg_modify'", TextView.class);
        btnMsgModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bag, "field 'btn_bag' and method 'toClick'");
        target.btn_bag = Utils.castView(view, R.id.btn_bag, "field 'btn_bag'", TextView.class);
        btnBagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bag_detail, "field 'btn_bag_detail' and method 'toClick'");
        target.btn_bag_detail = Utils.castView(view, R.id.btn_bag_detail, "field 'btn_bag_detail'", TextView.class);
        btnBagDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_to_money, "field 'btn_to_money' and method 'toClick'");
        target.btn_to_money = Utils.castView(view, R.id.btn_to_money, "field 'btn_to_money'", TextView.class);
        btnToMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        // ivSendRed and applySendRed are the only views here cast to ImageView that also carry a
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_send_red, "field 'ivSendRed' and method 'toClick'");
        target.ivSendRed = Utils.castView(view, R.id.iv_send_red, "field 'ivSendRed'", ImageView.class);
        ivSendRedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_send_red, "field 'applySendRed' and method 'toClick'");
        target.applySendRed = Utils.castView(view, R.id.apply_send_red, "field 'applySendRed'", ImageView.class);
        applySendRedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        // From here on the views are click-only: ll_left, ll_right, tv_send, iv_select_pic and
        // btn_report have no activity field.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'toClick'");
        // The ll_left view goes into backView, the reference unbind later detaches.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_right, "method 'toClick'");
        // ll_right is held as tvRightView.
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'toClick'");
        // tv_send is held as imgSendView, and iv_select_pic below as imgUploadView.
        imgSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_pic, "method 'toClick'");
        imgUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_report, "method 'toClick'");
        // btn_report is held as btnCommonWordTwoView.
        btnCommonWordTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
    }

    /**
     * Tears down in two passes, activity fields first and then listeners, and relies on every
     * private view reference having been set by the constructor.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChatActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding counts as unbound from here on.
        this.target = null;

        // After this pass every bound field in the activity is null, so activity code that runs
        // after unbind must not touch them.
        target.ivLeft = null;
        target.tvTitle = null;
        target.etText = null;
        target.recy_view = null;
        target.tv_task = null;
        target.iv_right = null;
        target.swipeRefreshLayout = null;
        target.tv_pass = null;
        target.tv_revoke = null;
        target.tv_check_detail = null;
        target.btn_common_word = null;
        target.btn_up = null;
        target.btn_next = null;
        target.chat_bottom = null;
        target.tv_appeal = null;
        target.btn_appeal_pass = null;
        target.tvMessageModel = null;
        target.btn_reason = null;
        target.tv_hang_up = null;
        target.tv_history = null;
        target.tv_reject = null;
        target.tv_title_two = null;
        target.btn_history = null;
        target.tv_title_time = null;
        target.btn_msg_modify = null;
        target.btn_bag = null;
        target.btn_bag_detail = null;
        target.btn_to_money = null;
        target.ivSendRed = null;
        target.applySendRed = null;

        // Removing each listener drops the anonymous listener's hold on the activity through
        // target, then the view reference itself is released.
        tvTaskView.setOnClickListener(null);
        tvTaskView = null;
        tvPassView.setOnClickListener(null);
        tvPassView = null;
        tvRevokeView.setOnClickListener(null);
        tvRevokeView = null;
        tvCheckDetailView.setOnClickListener(null);
        tvCheckDetailView = null;
        btnCommonWordView.setOnClickListener(null);
        btnCommonWordView = null;
        btnUpView.setOnClickListener(null);
        btnUpView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        tvAppealView.setOnClickListener(null);
        tvAppealView = null;
        btnAppealPassView.setOnClickListener(null);
        btnAppealPassView = null;
        messageModelView.setOnClickListener(null);
        messageModelView = null;
        btnReasonView.setOnClickListener(null);
        btnReasonView = null;
        tvHangUpView.setOnClickListener(null);
        tvHangUpView = null;
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        tvRejectView.setOnClickListener(null);
        tvRejectView = null;
        btnHistoryView.setOnClickListener(null);
        btnHistoryView = null;
        btnMsgModifyView.setOnClickListener(null);
        btnMsgModifyView = null;
        btnBagView.setOnClickListener(null);
        btnBagView = null;
        btnBagDetailView.setOnClickListener(null);
        btnBagDetailView = null;
        btnToMoneyView.setOnClickListener(null);
        btnToMoneyView = null;
        ivSendRedView.setOnClickListener(null);
        ivSendRedView = null;
        applySendRedView.setOnClickListener(null);
        applySendRedView = null;
        // backView here is the ll_left view bound in the constructor.
        backView.setOnClickListener(null);
        backView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        imgSendView.setOnClickListener(null);
        imgSendView = null;
        imgUploadView.setOnClickListener(null);
        imgUploadView = null;
        // Last of the twenty-six listener views; a view given a listener in the constructor needs
        // its own pair of lines here too.
        btnCommonWordTwoView.setOnClickListener(null);
        btnCommonWordTwoView = null;
    }
}
