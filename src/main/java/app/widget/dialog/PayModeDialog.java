/*
 * Bottom-anchored, full-width dialog that loads payment methods and reports the chosen one to an
 * OnPayMethodSelectListener. onCreate binds the views, places the window, builds a
 * PayTaskMethodAdapter and registers row taps that record the selected position. It then calls
 * loadPayMethods, which replaces the adapter's data on the main thread. Confirm passes the
 * selected item's method code to the listener and closes the dialog; the close icon only closes
 * it. Tapping outside the dialog does not cancel it.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import app.info.PayMethodInfo;
import zuan.kemn.bbmg.ui.me.adapter.PayTaskMethodAdapter;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付方式选择
 */

public class PayModeDialog extends Dialog {

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;

    @BindView(R.id.rcy_pay_method)
    RecyclerView rcyPayMethod;

    /**
     * Used for the RecyclerView's LinearLayoutManager in onCreate.
     */
    Context context;

    /**
     * Created in onCreate. The load callback uses it without a null check, so loadPayMethods must
     * not run before onCreate.
     */
    PayTaskMethodAdapter adapter;

    /**
     * May be null; confirm then just closes the dialog.
     */
    private OnPayMethodSelectListener listener;

    private String title;

    public interface OnPayMethodSelectListener {
        /**
         * Receives PayMethodInfo.getMethod() of the selected row.
         */
        void onSelect(int payMethod);
    }

    public PayModeDialog(Context context, OnPayMethodSelectListener listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Stores the tapped row as the adapter's selection, which confirm later reads through
     * getSelectedItem.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);

    }


    /**
     * Sends the fixed parameter flag 1, signed with a fresh request id for the pay-methods path. A
     * server error is shown as a toast and leaves the list unchanged.
     */
    public void loadPayMethods() {
        Map<String, Object> params = new HashMap<>();
        params.put("flag", 1);

        String valid = AppUtils.buildRequestId();
        String sgin = AppUtils.signRequest(params, ApiPaths.accoutGetPaymethodsPath, valid);


        RetrofitClient.getService()
                .getPayMethods(sgin, valid, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<PayMethodInfo>>() {


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        AppUtils.showToast(ex.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();

                    }

                    @Override
                    public void onNext(ResponseTemplateList<PayMethodInfo> rspTemplate) {
                        List<PayMethodInfo> data = rspTemplate.getData();
                        // setNewData replaces the whole list rather than appending to it.
                        adapter.setNewData(data);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_assets_paymode);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // With bottom gravity, y is measured upward from the bottom edge, so -20 moves the window
        // 20 px down.
        int y_padding = -20;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = y_padding;
        attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
        ButterKnife.bind(this);
        // Only the close icon, confirm, or back can close the dialog.
        this.setCanceledOnTouchOutside(false);
        // The layout's own title text stays unless title holds a non-empty string.
        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
        rcyPayMethod.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new PayTaskMethodAdapter();
        rcyPayMethod.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        loadPayMethods();
    }

    /**
     * The confirm case has no break, so after notifying the listener it falls through into the
     * close case and dismisses. Any other id does nothing.
     */
    @OnClick({R.id.iv_close, R.id.tv_pay_confirm})
    public void cancelOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_confirm:
                // If nothing is selected or no listener is set, no callback fires, but the dialog
                // still closes.
                PayMethodInfo selectedItem = adapter.getSelectedItem();
                if (selectedItem != null && listener != null) {
                    listener.onSelect(selectedItem.getMethod());
                }
            case R.id.iv_close:
                dismiss();
        }
    }
}
