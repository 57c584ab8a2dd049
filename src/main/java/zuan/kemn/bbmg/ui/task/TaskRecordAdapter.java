/*
 * Shows a list of RecordInfo entries as rows, each with a title and an amount. The amount is
 * converted by PriceUtil.fenToYuanBoxed and prefixed with "+". Tapping a row opens
 * NewTaskDetailActivity with that row's id. setRecords replaces the whole list and triggers a
 * redraw, and getCount and getItem both accept a null list.
 */
package zuan.kemn.bbmg.ui.task;

import app.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import app.info.task.RecordInfo;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.PriceUtil;

/**
 * 账单适配器
 */
public class TaskRecordAdapter extends BaseAdapter {
    /**
     * This context inflates the rows and starts the detail screen, and the click handler casts it
     * to Activity, so an Activity must be passed in.
     */
    Context context;

    public TaskRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return records != null ? records.size() : 0;
    }
    @Override
    public RecordInfo getItem(int i){
        // A null list or a position at or past the end returns null instead of throwing, which
        // lets getView skip binding such rows.
        if(records!=null && records.size()>i){
            return records.get(i);
        }
        return null;
    }
    public void setRecords(List<RecordInfo> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    List<RecordInfo> records;

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only fresh rows are inflated and looked up; recycled rows reuse the ViewHolder kept in
        // their tag.
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.item_task_record,null);
            viewHolder=new ViewHolder();
            viewHolder.titleView=(TextView) view.findViewById(R.id.tv_title);
            viewHolder.amountView=(TextView) view.findViewById(R.id.tv_money);
            view.setTag(viewHolder);
        }
        viewHolder=(ViewHolder) view.getTag();
        if(getItem(position)!=null){
            viewHolder.amountView.setText("+"+ PriceUtil.fenToYuanBoxed(getItem(position).getAmount()));
            viewHolder.titleView.setText(getItem(position).getTitle());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, NewTaskDetailActivity.class);
                    // The id is read from the item when the row is clicked, not when it is bound,
                    // and is sent under AppConstants.taskIdKey.
                    intent.putExtra(AppConstants.taskIdKey,getItem(position).getId());
                    ((Activity)context).startActivity(intent);
                }
            });
        }


        return view;
    }

    public class ViewHolder{
        TextView titleView;
        TextView amountView;
    }
}
