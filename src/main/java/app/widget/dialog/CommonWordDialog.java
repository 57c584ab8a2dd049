/*
 * Bottom-anchored dialog that shows a title above a vertical list of words. Tapping a row passes
 * that row's label to the WordSelectListener and closes the dialog. The title, word list and
 * listener come in through the constructor and are applied in onCreate, which binds the views
 * before filling the title and building the list.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.R;
import zuan.kemn.bbmg.model.task.TaskTimeModel;
import app.ui.message.CommonWordAdapter;

public class CommonWordDialog extends Dialog {

    private Context context;
    private WordSelectListener listener;
    private CommonWordAdapter adapter;
    /**
     * Read only when the list is built on the first show; it is handed to CommonWordAdapter as is.
     */
    List<TaskTimeModel> words;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String title;

    public CommonWordDialog(Context context,String title,List<TaskTimeModel> words,WordSelectListener listener) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.words = words;
    }

    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        adapter = new CommonWordAdapter(words);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Uses the adapter field, the same instance as adapter1, to get the tapped row's
                // label; a null listener means the tap only dismisses.
                if (listener != null)listener.onWordSelect(adapter.getItem(position).getLabel());
                dismiss();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_word);
        // Binding must come before any use of recyclerView or tvTitle below.
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//dialog在底部
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0;
        lp.y = -20;
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        tvTitle.setText(title);
        // Must follow the binding, since it configures the bound recyclerView.
        initRecyclerView();
    }
    public interface WordSelectListener {

        void onWordSelect(String word);
    }
}
