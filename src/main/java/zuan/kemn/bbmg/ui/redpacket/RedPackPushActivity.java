/*
 * Shows a prompt for a pushed red packet. It reads the packet id, sender alias, avatar URL and
 * task id from the launching Intent and shows the alias and avatar. It then offers three actions.
 * Close finishes the activity, record opens RedPacketRecordActivity with the packet id, and task
 * detail opens NewTaskDetailActivity with the task id.
 */
package zuan.kemn.bbmg.ui.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 推送框
 */
public class RedPackPushActivity extends BaseActivity {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.user_img)
    ImageView userImg;

    /**
     * Filled from Intent extras in initAllMembersView; a missing extra stays null and is passed on
     * as is.
     */
    String bagId,alias,icon,taskId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_red_pack_push;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        Intent intent=getIntent();
        bagId=intent.getStringExtra("bagId");
        alias=intent.getStringExtra("alias");
        icon=intent.getStringExtra("ico");
        taskId=intent.getStringExtra(AppConstants.taskIdKey);

        tvUserName.setText(alias);
        AppUtils.loadImage(this,icon, userImg);

    }


    @OnClick({R.id.tv_task_detail, R.id.tv_close, R.id.tv_record})
    public void toClick(View view) {
        Intent intent;
        int id = view.getId();
        // Any id other than tv_close goes to the two navigation branches, and this activity is not
        // finished when they open a screen.
        if (id != R.id.tv_close) {
            if (id == R.id.tv_record) {
                //红包记录
                intent = new Intent(this,RedPacketRecordActivity.class);
                intent.putExtra(AppConstants.bonusIdKey,bagId);
                startActivity(intent);
            } else if (id == R.id.tv_task_detail) {
                //任务详情
                intent = new Intent(this,NewTaskDetailActivity.class);
                intent.putExtra(AppConstants.taskIdKey,taskId);
                startActivity(intent);
            }
        }else {
            finish();
        }
    }

}
