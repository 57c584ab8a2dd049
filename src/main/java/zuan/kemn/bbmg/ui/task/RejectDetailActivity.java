/*
 * Shows one rejection record passed in the launching intent: its reason as text and its pictures
 * in a two-column grid. Tapping a picture opens it alone in a preview dialog, and the cancel
 * button finishes the activity.
 */
package zuan.kemn.bbmg.ui.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.task.RejectRecordInfo;
import app.widget.dialog.PreviewPictureDialog;

public class RejectDetailActivity extends BaseActivity {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.imgBack)
  ImageView ivBack;
  @BindView(R.id.tv_reason)
  TextView tvReason;
  @BindView(R.id.rcy_ver_pic)
  RecyclerView rcy_ver_pic;
  /**
   * Kept as a field so the item click listener can read the tapped item from it.
   */
  RejectPicsAdapter adapter;

  @Override
  public int getContentViewId() {
    return R.layout.act_reject_detail;
  }

  @Override
  protected void initAllMembersView(Bundle savedInstanceState) {
    setmImmersionBar(1086);
    ivBack.setImageResource(R.mipmap.close);
    tvTitle.setText("驳回详情");
    // If the "data" extra is absent, recordInfo stays null and only the title and back icon are
    // set.
    Serializable objInfo = getIntent().getSerializableExtra("data");
    RejectRecordInfo recordInfo = null;
    if (objInfo != null) {
      recordInfo = (RejectRecordInfo) objInfo;
    }
    if (recordInfo != null) {
      tvReason.setText(recordInfo.getReason());
      // Stays null when getPics is null or empty, and the adapter is then built with that null
      // list.
      List<String> pics = null;
      if (!TextUtils.isEmpty(recordInfo.getPics())) {
        // The pictures are stored as a JSON array of strings
        Gson gson = new Gson();
        List<String> groups = (List<String>) gson.fromJson(recordInfo.getPics(),
            new TypeToken<ArrayList<String>>() {
            }.getType());
        pics = groups;
      }
      // Two spans per row; for example five pictures fill three rows, the last holding one.
      GridLayoutManager manager = new GridLayoutManager(this, 2);
      rcy_ver_pic.setLayoutManager(manager);
      adapter = new RejectPicsAdapter(pics);
      rcy_ver_pic.setAdapter(adapter);
      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // Reads from the field rather than the parameter, which shadows it; an empty string is
          // skipped, and a tapped picture is previewed alone at index 0 of a one-item list.
          String str = RejectDetailActivity.this.adapter.getItem(position);
          if (!TextUtils.isEmpty(str)) {
            ArrayList<String> pathList = new ArrayList<>();
            pathList.add(str);
            PreviewPictureDialog dialog = new PreviewPictureDialog(RejectDetailActivity.this);
            dialog.showImages(pathList, 0);
            dialog.show();
          }
        }
      });
    }
  }

  @OnClick(R.id.btn_cancel)
  public void onClick() {
    finish();
  }
}
