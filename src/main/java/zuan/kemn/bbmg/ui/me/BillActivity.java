/*
 * Shows the user's monthly income and expense bill list in a RecyclerView with pull-to-refresh and
 * load-more, filtered by a month picker and a transaction-type dialog. Every query goes through
 * loadBills, which sends page size, month, an optional type and the cursor lastSubTime to
 * BillPresenter. The presenter answers through displayTransDetail, which shows the totals, fills
 * or extends the adapter and advances the cursor to the last row's subTime. A change of month or
 * type, or a pull-to-refresh, resets lastSubTime to 0 so the next response replaces the list. A
 * click on a row's child view opens a confirmation dialog that asks the presenter to cancel that
 * withdrawal request.
 */
package zuan.kemn.bbmg.ui.me;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.presenter2.BillPresenter;
import app.view.UserTransDetailView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import app.R;
import zuan.kemn.bbmg.base.BaseMVPActivity;
import zuan.kemn.bbmg.info.me.UserTansDetailInfo;
import zuan.kemn.bbmg.info.me.UserTrans;
import zuan.kemn.bbmg.ui.me.adapter.BillAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TimeUtils;
import app.widget.dialog.BillSelTypeDialog;
import app.widget.dialog.MessageDialog;

public class BillActivity extends BaseMVPActivity<UserTransDetailView, BillPresenter> implements UserTransDetailView {

    @BindView(R.id.ivLeftBtn)
    ImageView ivLeftBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy_bill_list)
    RecyclerView recyBillList;
    @BindView(R.id.swipe_refreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_bill_data)
    TextView tv_bill_data;
    @BindView(R.id.tv_bill_money)
    TextView tv_bill_money;
    @BindView(R.id.btn_sel_type)
    TextView btn_sel_type;
    /**
     * Zero means no cursor: loadBills then omits lastSubtime, and displayTransDetail replaces the
     * list instead of appending to it.
     */
    private long lastSubTime; // 最后条目时间创建时间,用于加载更多
    private TimePickerView datePicker;
    Dialog dateDialog;
    BillSelTypeDialog typeDialog;
    private int clickedPosition; // 用户点击的位置

    /**
     * Month string in TimeUtils.monthPattern form, always sent as queryMonth; set to the current
     * month at startup and later by the picker.
     */
    String queryMonth = "";
    /**
     * -1 stands for all types and keeps billType out of the request; the type dialog sets other
     * values.
     */
    int billType = -1;

    BillAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bill;
    }

    @NonNull
    @Override
    public BillPresenter createPresenter() {
        return new BillPresenter(this);
    }

    private void initAdapter() {
        recyBillList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive only through displayTransDetail.
        adapter = new BillAdapter(null);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                clickedPosition = position;
                new MessageDialog(BillActivity.this, new MessageDialog.ConfirmListener2() {
                    @Override
                    public void confirmListener() {
                        Map<String, Object> param = new HashMap<>();
                        // Only the row's id is sent; the list itself is not changed here.
                        param.put("id", BillActivity.this.adapter.getItem(position).getId());
                        BillActivity.this.getPresenter().cancelWithdrawApply(param);
                    }
                }).setTitleTextPlain("确定要撤销该申请？").setDetailTextRes(R.string.recancel_withdraw_apply_tip)
                        .setCancelText("取消").setConfirmText("确定").show();
            }
        });
        recyBillList.setAdapter(adapter);
    }

    private void initDatePicker() {
        Calendar startDate = Calendar.getInstance();
        // The picker range starts on January 1 of the previous calendar year and ends on the first
        // day of the current month.
        startDate.set(startDate.get(Calendar.YEAR) - 1, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), 1);
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                queryMonth = TimeUtils.formatTimestamp(date.getTime(), TimeUtils.monthPattern);
                tv_bill_data.setText(queryMonth);
                lastSubTime = 0;
                loadBills(true);
            }
        })
                .setTimeSelectChangeListener(new com.bigkoo.pickerview.listener.OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .build();
        // Guarded because getDialog may return null; when present, the container is laid out full
        // width at the bottom and the window gets a slide animation, bottom gravity and a light
        // dim.
        dateDialog = datePicker.getDialog();
        if (dateDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dateDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);    //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);   //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1F);
            }
        }
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // A refresh turns load-more back on and clears the cursor, so the response
                // replaces the list from the first page.
                swipeRefreshLayout.setEnableLoadMore(true);
                lastSubTime = 0;
                loadBills(true);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Keeps lastSubTime, so the request continues after the last shown row and the
                // response is appended.
                loadBills(true);
            }
        });
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("收支账单");
        ivLeftBtn.setImageResource(R.drawable.back);
        initAdapter();
        setListener();

        // The first load uses the current month with showDialog false; the date picker is built
        // afterwards, since it is only used on click.
        long currentTime = System.currentTimeMillis();
        queryMonth = TimeUtils.formatTimestamp(currentTime, TimeUtils.monthPattern);
        tv_bill_data.setText(queryMonth);
        loadBills(false);
        initDatePicker();
    }

    public void loadBills(boolean showDialog) {
        // Does nothing when no presenter is attached.
        if (getPresenter() != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("size", AppConstants.pageSize);
            // Example: with lastSubTime 0 the map holds size, queryMonth and, unless billType is
            // -1, billType; after a page ending at subTime T it also holds lastSubtime=T.
            if (lastSubTime != 0)
                param.put("lastSubtime", lastSubTime);
            param.put("queryMonth", queryMonth);
            if (billType != -1)
                param.put("billType", billType);
            getPresenter().loadTransDetail(param, showDialog);
        }
    }

    @Override
    public void displayTransDetail(UserTansDetailInfo userTansDetailInfo) {
        if (null == userTansDetailInfo) {
            return;
        }
        // 收入 1425.4  提现 2000.5  充值 1000.0
        if (lastSubTime < 1) { // 只有第一次才设置
            StringBuilder builder = new StringBuilder();
            builder.append("收入 ￥");
            builder.append(PriceUtil.fenToYuanLong(userTansDetailInfo.getTotalIncome()));
            builder.append("  提现￥");
            builder.append(PriceUtil.fenToYuanLong(userTansDetailInfo.getTotalWithdraw()));
            builder.append("  充值 ￥");
            builder.append(PriceUtil.fenToYuanLong(userTansDetailInfo.getTotalCharge()));
            tv_bill_money.setText(builder.toString());
        }
        // 账单信息
        List<UserTrans> infos = userTansDetailInfo.getDetails();
        // An empty first page clears the adapter and installs an inflated empty view; the cursor
        // stays 0, so the next load is still a first page.
        if (lastSubTime == 0 && (infos == null || infos.size() == 0)) {
            adapter.setNewData(null);
            View emptyView = getLayoutInflater().inflate(R.layout.layout_none_data, null);
            ImageView ivNoContent = (ImageView) emptyView.findViewById(R.id.iv_no_content);
            ivNoContent.setImageResource(R.drawable.ic_none_task);
            TextView tv_no_content = (TextView) emptyView.findViewById(R.id.tv_no_content);
            tv_no_content.setText("暂无数据");
            adapter.setEmptyView(emptyView);
            return;
        } else {
            if (lastSubTime == 0)
                adapter.setNewData(infos);
            else
                adapter.addData(infos);
            // The cursor moves to the subTime of the last row now in the adapter, so the next
            // load-more starts after it.
            lastSubTime = adapter.getItem(adapter.getItemCount() - 1).getSubTime();
        }
    }

    @Override
    public void onRequestFailed() {
        if (null != adapter) {
            // Acts only when clickedPosition still indexes an existing row; it rewrites that row's
            // status fields and redraws the whole list.
            if (adapter.getItemCount() > clickedPosition) {
                UserTrans bill = adapter.getItem(clickedPosition);
                if (null != bill) {
                    bill.setStatus(3);
                    bill.setStatusName("用户主动撤销申请");
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * One handler for the three bound views, chosen by view id.
     */
    @OnClick({R.id.btn_sel_type, R.id.tv_bill_data, R.id.ll_left})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sel_type:
                // The type dialog is built on first use and then reused. Choosing a type resets
                // the cursor, relabels the button (1 and 0 get their own labels, any other value
                // the all-types label) and reloads.
                if (typeDialog == null)
                    typeDialog = new BillSelTypeDialog(BillActivity.this, new BillSelTypeDialog.SelectListener() {
                        @Override
                        public void onSelect(int type) {
                            billType = type;
                            lastSubTime = 0;
                            btn_sel_type.setText(billType == 1 ? "收入交易类型" : billType == 0 ? "支出交易类型" : "全部交易类型");
                            loadBills(true);
                        }
                    });
                typeDialog.show();
                break;
            case R.id.tv_bill_data:
                // 设置上次查询的月份
                long millions = TimeUtils.parseDate(queryMonth + "-01", TimeUtils.datePattern);
                Date date = new Date(millions);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                datePicker.setDate(calendar);
                datePicker.show();
                break;
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    public void dismiss() {
        // Besides the base dismissal, stops both the refresh and load-more indicators whenever
        // dismiss runs.
        super.dismiss();
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the references to the picker and its dialog after the base teardown.
        super.onDestroy();
        if (datePicker != null) {
            datePicker = null;
        }
        if (dateDialog != null) {
            dateDialog = null;
        }
    }
}
