/*
 * Builds a full-width dialog for choosing a fast-task time option and showing its cost.
 * getContentView inflates the layout, fills a three-column grid with the options from buildHours,
 * and updates a tip whenever one is picked. The confirm button dismisses and hands the adapter's
 * selected item to HourSelectListener, while cancel only dismisses. setInfo rewrites the info text
 * and, when no balance is left, turns the dialog into a pay prompt.
 */
package app.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.info.task.OneHourInfo;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import zuan.kemn.bbmg.util.DeviceUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TipUntil;

public class OneHourDialog extends BaseDialog {
    private TextView cancelView;
    private TextView sureView;
    private TextView unusedView;
    private TextView tipView;
    private HourSelectListener listener;
    private TextView infoView;
    RecyclerView hourList;
    private Context hostContext;
    CheckHourAdapter hourAdapter;

    /**
     * Two options: label "1小时" with id 1 and "15分钟" with id 2. With three grid columns, both share
     * a single row.
     */
    private List<TaskTimeModel> buildHours(){
        List<TaskTimeModel> result=new ArrayList<>();
        result.add(new TaskTimeModel("1小时",1));
        result.add(new TaskTimeModel("15分钟",2));

        return result;
    }


    public OneHourDialog(Context context, HourSelectListener listener) {
        super(context);
        this.hostContext=context;
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the full screen width from DeviceUtils, not a fixed dp size.
        lp.width = DeviceUtils.getScreenWidth();
        dialogWindow.setAttributes(lp);
        this.listener = listener;
    }

    private void bindClicks() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss2();
            }
        });
        // The selected item is fetched from CheckHourAdapter at click time, after dismissal, so it
        // reflects the last setSelectedPosition call made from the grid.
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss2();
                if (OneHourDialog.this.listener != null) {
                    OneHourDialog.this.listener.onHourSelected(hourAdapter.getSelectedItem());
                }
            }
        });
    }

    @Override
    protected int getThemeResId() {
        return R.style.dialog;
    }

    @Override
    protected View getContentView() {
        View contentView=LayoutInflater.from(context).inflate(R.layout.one_hour_dialog,null);
        cancelView=contentView.findViewById(R.id.confirm_cancel);
        sureView=contentView.findViewById(R.id.confirm_sure);
        unusedView=contentView.findViewById(R.id.confirm_message);
        tipView=contentView.findViewById(R.id.confirm_title_view);
        hourList=contentView.findViewById(R.id.hour_list);
        infoView=contentView.findViewById(R.id.one_hour_info);
        hourList.setLayoutManager(new GridLayoutManager(hostContext,3));
        hourAdapter=new CheckHourAdapter();
        hourAdapter.setNewData(buildHours());
        hourList.setAdapter(hourAdapter);
        hourAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row as selected, then fills the tip_check_hour template.
                // String.replace swaps every literal "%1$s" with the label, for example "1小时", and
                // Html.fromHtml renders any markup in the template.
                hourAdapter.setSelectedPosition(position);
                TaskTimeModel sm=hourAdapter.getItem(position);
                String tip=TipUntil.Companion.getKeyString("tip_check_hour");
                tip=tip.replace("%1$s",sm.getLabel());
                tipView.setText(Html.fromHtml(tip));

            }
        });

        bindClicks();

        return contentView;
    }

    /**
     * A null info leaves the dialog unchanged. free comes from getBalTimes and total from
     * getFreeTimes. With free = 3 and total = 5, fast_task_tip gets %1$s → 5, %2$s → the amount
     * string and %3$s → 3. With free at 0 or below, the tip view is hidden, the confirm text
     * becomes "支付", and only the amount fills fast_pay_tip. The views must already be inflated by
     * getContentView.
     */
    public OneHourDialog setInfo(OneHourInfo info){
        if (info!=null) {
            int free=info.getBalTimes();
            int total=info.getFreeTimes();
            String amount= PriceUtil.fenToYuan(info.getExtraAmount());
            String notice="";
            if (free>0){

                String tipTemp= TipUntil.Companion.getKeyString("fast_task_tip");
                notice=tipTemp.replace("%1$s",String.valueOf(total)).replace("%2$s",amount)
                        .replace("%3$s",String.valueOf(free));

            }else {
                tipView.setVisibility(View.GONE);
                sureView.setText("支付");
                String tipTemp= TipUntil.Companion.getKeyString("fast_pay_tip");
                notice=tipTemp.replace("%1$s",amount);
            }
            Spanned text=Html.fromHtml(notice);
            infoView.setText(text);
        }
        return this;

    }

    public interface HourSelectListener {

        void onHourSelected(TaskTimeModel hours);
    }
}
