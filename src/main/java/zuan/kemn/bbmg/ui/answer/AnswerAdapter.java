/*
 * Lists a question's options, lettered A to E by row position, and shows a tick on each option
 * whose id is in the selected-id list. toggleSelection changes that list according to the mode set
 * by setSelectMode and then redraws all rows. getSelectedIds returns the adapter's own list, which
 * the activity reads to check answers.
 */
package zuan.kemn.bbmg.ui.answer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.R;
import zuan.kemn.bbmg.info.answer.AnswerOptionInfo;

public class AnswerAdapter extends BaseQuickAdapter<AnswerOptionInfo, BaseViewHolder> {
    /**
     * 1 means single choice; any other value, including the initial 0, means multiple choice.
     */
    private int selectMode;
    /**
     * Holds option ids as text, with no duplicates in either mode.
     */
    private List<String> selectedIds;

    public AnswerAdapter() {
        super(R.layout.item_answer_option);
        selectMode = 0;
        selectedIds = new ArrayList<>();
        selectedIds.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerOptionInfo item) {
        // The letter comes from the row position, not the option id, matching optionLetter in the
        // activity.
        int idx = helper.getAdapterPosition();
        switch (idx) {
            case 0:
                helper.setText(R.id.tvOptionNo, "A");
                break;
            case 1:
                helper.setText(R.id.tvOptionNo, "B");
                break;
            case 2:
                helper.setText(R.id.tvOptionNo, "C");
                break;
            case 3:
                helper.setText(R.id.tvOptionNo, "D");
                break;
            case 4:
                helper.setText(R.id.tvOptionNo, "E");
                break;
        }
        helper.setText(R.id.tvOptionDetail, item.getTitle());

        if (this.checkSelected(item.getId(), false)) {
            helper.setVisible(R.id.image_option_select, true);
        } else {
            helper.setVisible(R.id.image_option_select, false);
        }
    }

    /**
     * Returns whether item is selected, removing its first match when remove is true; convert
     * passes false so drawing never changes the selection.
     */
    private boolean checkSelected(String item, boolean remove) {
        for (int i = 0; i < selectedIds.size(); i++) {
            if (item.equals(selectedIds.get(i))) {
                if (remove) {
                    selectedIds.remove(i);
                }
                return true;
            }
        }
        return false;
    }

    public void clearSelection() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Single mode replaces the list with this id, so tapping the chosen option again keeps it
     * selected. Multi mode removes the id if present and adds it otherwise, e.g. [3] plus 7 gives
     * [3, 7], and then 3 again gives [7].
     */
    public void toggleSelection(String item) {
        if (selectMode == 1) {
            selectedIds.clear();
            selectedIds.add(item);
        } else {
            if (!checkSelected(item, true)) {
                selectedIds.add(item);
            }
        }
        // A full refresh is needed because any row's tick may have changed.
        notifyDataSetChanged();
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }
}
