/*
 * Adapter for a list of selectable condition rows that tracks the selection in two parallel lists:
 * the chosen values and the chosen items. convert works out each row's selected state from
 * selectedValues, and a row click toggles it through select or deselect and then redraws every
 * row. Each change is reported to the listener the constructor received. singleChoice makes select
 * clear earlier choices first, and clickEnabled decides whether rows get a click handler.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.info.task.ConditionVOs;
import zuan.kemn.bbmg.util.AppUtils;

public class TaskFilterContentAdapter extends BaseQuickAdapter<ConditionVOs, BaseViewHolder> {
    /**
     * Read only in convert, so a change reaches a row only when that row is bound again.
     */
    public boolean clickEnabled = true;
    public boolean singleChoice;

    public ArrayList<String> selectedValues = new ArrayList<>();
    public ArrayList<ConditionVOs> selectedItems = new ArrayList<>();
    private int pos;
    /**
     * Each constructor sets exactly one of vLsn and cLsn, so each change notifies at most one
     * listener.
     */
    private ValueListener vLsn;
    private ConditionListener cLsn;

    public TaskFilterContentAdapter(List<ConditionVOs> data,ConditionListener listener) {
        super(R.layout.item_task_requirement, data);
        cLsn = listener;
    }
    public TaskFilterContentAdapter(List<ConditionVOs> data,ValueListener listener) {
        super(R.layout.item_task_requirement, data);
        vLsn = listener;
    }

    public void select(ConditionVOs item){
        // In single-choice mode both lists are emptied first, so after select they hold only this
        // item.
        if(singleChoice){
            selectedValues.clear();
            if(selectedItems!=null&&selectedItems.size()>0){
                selectedItems.clear();
            }
        }
        selectedValues.add(item.getValue());
        // Recreates the item list if it was null, so the add below cannot fail on it.
        if(selectedItems==null){
            selectedItems = new ArrayList<>();
        }
        selectedItems.add(item);
        if(vLsn!=null){
            vLsn.onChanged(selectedValues,pos);
        }
        if(cLsn!=null){
            cLsn.onChanged(selectedItems,pos);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConditionVOs item) {
        TextView textView = (TextView) helper.getView(R.id.tv_title);
        textView.setText(item.getLabel());
        // The state comes from selectedValues, matched by value, not from the item's own flag.
        boolean selected = containsValue(item.getValue());
        textView.setSelected(selected);
        // Writing the state back to the item lets the click handler read what this row shows.
        item.setSelected(selected);
        if (clickEnabled) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = item.isSelected();
                    String value = item.getValue();
                    if (selected) {
                        deselect(item);
                    } else {
                        select(item);
                    }
                    // All rows are redrawn, not just this one, because a single-choice select may
                    // have cleared another row.
                    notifyDataSetChanged();
                }

            });
        }

        //现再检测是否有众包功能
        if(AppUtils.getIntPref("isCrowdShow",0)==0&&"60".equals(item.getId())){
            helper.setGone(R.id.img_new,true);
        }else{
            helper.setGone(R.id.img_new,false);
        }
    }

    /**
     * Linear scan using equals. For example, with ["a","b"] and value "b" it returns true at i=1.
     * A null list, possible after setSelectedValues(null), is replaced by an empty one and the
     * method returns false.
     */
    public boolean containsValue(String value) {
        if (selectedValues != null) {
            for (int i = 0; i < selectedValues.size(); i++) {
                if (selectedValues.get(i).equals(value)) {
                    return true;
                }
            }
        } else {
            selectedValues = new ArrayList<>();
        }
        return false;
    }

    public void deselect(ConditionVOs item) {
        // remove(Object) drops only the first matching value.
        selectedValues.remove(item.getValue());
        if(selectedItems!=null&&selectedItems.size()>0) {
            selectedItems.remove(item);
        }
        if (vLsn != null) {
            vLsn.onChanged(selectedValues, pos);
        }
        if (cLsn != null) {
            cLsn.onChanged(selectedItems, pos);
        }
    }


    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    /**
     * Replaces only the value list and leaves selectedItems as it is. The list is stored by
     * reference, so later changes made here show up in the caller's list.
     */
    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    public interface ConditionListener{
        void onChanged(ArrayList<ConditionVOs> items, int pos);
    }

    public interface ValueListener{
        void onChanged(ArrayList<String> selectedValues, int pos);
    }
}
