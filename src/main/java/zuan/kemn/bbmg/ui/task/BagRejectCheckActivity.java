/*
 * Hosts a single BagRejectCheckFragment under a fixed title meaning "Unqualified", passing it the
 * three intent extras the same way BagRecordActivity passes them.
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

public class BagRejectCheckActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    String submitId;
    String taskId;
    int status;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bag_check_reject;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivBack.setImageResource(R.mipmap.arrows_left_white);
        tvTitle.setText("不合格");
        // As in BagRecordActivity, taskId comes from the submitIdKey extra and submitId from
        // taskIdKey; status defaults to 0.
        taskId = getIntent().getStringExtra(AppConstants.submitIdKey);
        submitId = getIntent().getStringExtra(AppConstants.taskIdKey);
        status = getIntent().getIntExtra(AppConstants.taskDetailKey, 0);

        BagRejectCheckFragment fragment = new BagRejectCheckFragment();
        fragment.setArgs(taskId, submitId, status);
        // replace keeps a single fragment in the container. commitAllowingStateLoss avoids the
        // exception a commit throws after the state has been saved, but the change may be lost if
        // the activity is restored from that state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_layout, fragment).commitAllowingStateLoss();
    }

    @OnClick(R.id.backBtnIv)
    public void onClick() {
        finish();
    }
}
