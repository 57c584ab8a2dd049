/*
 * Binds BillActivity's header, list, refresh layout and filter views by id. Clicks on the month
 * label, the type button and the back area go to the activity's OnClick through debouncing
 * listeners. Those three clickable views are kept here so that unbind, which may run only once,
 * can clear the activity's fields and then detach their listeners.
 */
package zuan.kemn.bbmg.ui.me;

import android.view.View;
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

public class BillActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a second call finds it null and throws.
     */
    private BillActivity target;

    private View tvBillDataView;
    private View btnSelTypeView;
    private View backView;

    @UiThread
    public BillActivity_ViewBinding(final BillActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.ivLeftBtn, "field 'ivLeftBtn'", ImageView.class);
        target.recyBillList = Utils.findRequiredViewAsType(source, R.id.recy_bill_list, "field 'recyBillList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        // One lookup serves the activity field, the listener and tvBillDataView, which unbind
        // later uses to detach that listener.
        view = Utils.findRequiredView(source, R.id.tv_bill_data, "field 'tv_bill_data' and method 'OnClick'");
        target.tv_bill_data = Utils.castView(view, R.id.tv_bill_data, "field 'tv_bill_data'", TextView.class);
        tvBillDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tv_bill_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_money, "field 'tv_bill_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_sel_type, "field 'btn_sel_type' and method 'OnClick'");
        target.btn_sel_type = Utils.castView(view, R.id.btn_sel_type, "field 'btn_sel_type'", TextView.class);
        btnSelTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        // The back area has no activity field; backView holds the only reference to it here.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Held in a local so the fields below can still be cleared after this.target is nulled.
        BillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivLeftBtn = null;
        target.recyBillList = null;
        target.swipeRefreshLayout = null;
        target.tv_bill_data = null;
        target.tv_bill_money = null;
        target.btn_sel_type = null;

        // Detaching the listeners releases the anonymous classes' references to the activity.
        tvBillDataView.setOnClickListener(null);
        tvBillDataView = null;
        btnSelTypeView.setOnClickListener(null);
        btnSelTypeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
