/*
 * Shows a finished crowd-task submission. After the base activity inflates the layout, it sets the
 * status-bar style, back icon and title, reads the submit id from the launching intent, and adds a
 * BagFinishCheckFragment holding that id to the task container.
 */
package zuan.kemn.bbmg.ui.task;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.util.AppConstants;

public class BagFinishCheckActivity extends BaseActivity {

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    String extraId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bag_finish_check;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.ic_back_white);
        tvTitle.setText("已完成");
        extraId = getIntent().getStringExtra(AppConstants.submitIdKey);
        BagFinishCheckFragment fragment = new BagFinishCheckFragment();
        fragment.setSubmitId(extraId);
        // commitAllowingStateLoss does not throw if the activity state was already saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_task_container,fragment).commitAllowingStateLoss();
    }

    @OnClick(R.id.ll_back)
    public void onClick(){
        finish();
    }
}
