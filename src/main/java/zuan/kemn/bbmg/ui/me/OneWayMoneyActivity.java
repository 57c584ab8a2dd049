/*
 * Shows a list of in-transit reward entries. On setup it builds a vertical list with a header,
 * then requests the entries once over the network and fills the adapter with the response. Tapping
 * an entry opens the task detail screen for that entry's id, and the back view closes the screen.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.info.me.OnWayMoneyInfo;
import zuan.kemn.bbmg.ui.me.adapter.OneWayMoneyAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class OneWayMoneyActivity extends BaseActivity {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.rcy)
  RecyclerView rcy;
  OneWayMoneyAdapter adapter;

  @Override
  public int getContentViewId() {
    return R.layout.activity_one_way_money;
  }
  /**
   * Must run before loadOneWayMoneyList, because onNext fills the list only when adapter is
   * already set.
   */
  private void initAdapter() {
    rcy.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

    adapter=new OneWayMoneyAdapter();
    rcy.setAdapter(adapter);
    // Inflated with a null parent, so the layout parameters on the header's root element are not
    // applied.
    View headerView= LayoutInflater.from(this).inflate(R.layout.layout_one_way_money_header,null);
    adapter.addHeaderView(headerView);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the entry from this activity's adapter field rather than the callback argument; a
        // null entry is ignored and nothing opens.
        OnWayMoneyInfo info=OneWayMoneyActivity.this.adapter.getItem(position);
        if(info!=null){
          Intent intent=new Intent(OneWayMoneyActivity.this, NewTaskDetailActivity.class);
          intent.putExtra(AppConstants.taskIdKey,info.getId());
          startActivity(intent);
        }
      }
    });
  }
  public void loadOneWayMoneyList() {
    // A fresh request id is signed together with the list path and no parameters. The signature
    // and id sent below must come from the same call or they will not match.
    String nonce = AppUtils.buildRequestId();
    String signature=AppUtils.signRequest(null,ApiPaths.taskProListUserPath,nonce);
    // The request runs on an IO thread, and results come back on the main thread, where adapter
    // and Toast calls are allowed.
    RetrofitClient.getService()
        .getOneWayMoneyList(signature,nonce)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new NetworkObserver<ResponseTemplateList<OnWayMoneyInfo>>() {
          @Override
          public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            // Any reported error shows a short toast and leaves the current list as it was.
            Toast.makeText(OneWayMoneyActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onNetWorkError() {
            super.onNetWorkError();
          }

          @Override
          public void onNext(ResponseTemplateList<OnWayMoneyInfo> listResponseTemplate) {
            if(adapter!=null){
              // Replaces the whole list with the response data; the header added in initAdapter
              // stays in place.
              adapter.setNewData(listResponseTemplate.getData());
            }
          }
        });
  }
  @Override
  protected void initAllMembersView(Bundle savedInstanceState) {
    setmImmersionBar(1086);
    tvTitle.setText("在途赏金");
    ivBack.setImageResource(R.mipmap.icon_nav_back_whith);
    initAdapter();
    loadOneWayMoneyList();
  }

  /**
   * Bound to back_view, not to ivBack, which only has its icon set in initAllMembersView.
   */
  @OnClick(R.id.back_view)
  public void onClick() {
    finish();
  }
}
