/*
 * Presents a bottom-anchored, screen-wide picker with a title and a vertical list of
 * RefreshFeqInfo items. onCreate inflates and binds the layout, places the window, sets the title
 * and then builds the RecyclerView, whose adapter receives the list passed to the constructor.
 * Tapping a row hands that row's item to the optional OnFeqSelectedListener and dismisses the
 * dialog.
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
import app.info.task.RefreshFeqInfo;
import zuan.kemn.bbmg.ui.task.RefreshFeqAdapter;

public class RefreshFeqDialog extends Dialog {

    private RefreshFeqAdapter adapter;
    private OnFeqSelectedListener listener;
    List<RefreshFeqInfo> items;
    private String title;
    private Context context;


    public RefreshFeqDialog(Context context, String title,List<RefreshFeqInfo> items,OnFeqSelectedListener listener) {
        // Dialog_Bottom supplies the theme, while the placement itself is set on the window in
        // onCreate.
        super(context,R.style.Dialog_Bottom);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.items = items;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Needs recyclerView to be bound first, so it runs only at the end of onCreate.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new RefreshFeqAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The item is fetched from the adapter by position and cast to RefreshFeqInfo; the
                // dialog closes even when no listener is set.
                if (RefreshFeqDialog.this.listener != null) {
                    RefreshFeqDialog.this.listener.onFeqSelected((RefreshFeqInfo) (baseQuickAdapter.getItem(i)));
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refresh_feq_layout);
        ButterKnife.bind(this);

        // 设置弹窗在底部
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The attributes are read, changed and written back with setAttributes, so the window
        // applies the new offset and width.
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = -20; // 距离底部的边距
        params.width = getContext().getResources().getDisplayMetrics().widthPixels; // 设置宽度为屏幕宽度
        window.setAttributes(params);


        ButterKnife.bind(this);
        tvTitle.setText(title);
        setupRecyclerView();
    }

    /**
     * Called with the tapped item just before the dialog dismisses itself.
     */
    public interface OnFeqSelectedListener {
        void onFeqSelected(RefreshFeqInfo item);
    }
}
