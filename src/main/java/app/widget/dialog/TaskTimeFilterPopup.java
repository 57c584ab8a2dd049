/*
 * Shows a popup list of search-type options and reports the chosen one. The constructor stores the
 * msg flag, builds the items from it, binds them through ImTypeFilterAdapter in a vertical
 * RecyclerView, and sets up the popup window. Tapping a row calls TimeSelectListener with that
 * item and then dismisses the popup.
 */
package app.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.R;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import app.ui.message.ImTypeFilterAdapter;

public class TaskTimeFilterPopup extends PopupWindow {

    RecyclerView recyclerView;
    Context context;

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    TimeSelectListener listener;boolean includeMessageId;


    public TaskTimeFilterPopup(Context context,boolean msg) {
        this.context = context;
        // Must be set before buildItems runs below, because the item list depends on it.
        this.includeMessageId=msg;

        View view = LayoutInflater.from(context).inflate(R.layout.type_filter_popup, null, false);
        recyclerView = view.findViewById(R.id.type_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ImTypeFilterAdapter  filterAdapter=new ImTypeFilterAdapter(buildItems());
        recyclerView.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is read at click time, so setListener may come after construction.
                // Without a listener, a tap only closes the popup.
                TaskTimeModel selectModel= filterAdapter.getItem(position);
                if (listener!=null){
                    listener.onSelected(selectModel);
                }
                TaskTimeFilterPopup.this.dismiss();

            }
        });



        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置可点击
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);

    }

    /**
     * "消息ID" with id 9 is added only when the flag is false, so the list has three items in that
     * case and two otherwise. "用户ID" (10) and "任务编号" (11) always follow in that order.
     */
    private List<TaskTimeModel> buildItems(){
        List<TaskTimeModel> result=new ArrayList<>();
        if (!includeMessageId){
            result.add(new TaskTimeModel("消息ID",9));
        }
        result.add(new TaskTimeModel("用户ID",10));
        result.add(new TaskTimeModel("任务编号",11));
        return  result;
    }


    public interface TimeSelectListener{
        void onSelected(TaskTimeModel type);
    }
}
