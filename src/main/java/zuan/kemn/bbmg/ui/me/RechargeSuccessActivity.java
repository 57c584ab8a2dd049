/*
 * Shows a fixed recharge-success screen with a title and a back arrow that finishes the activity;
 * all its setup happens in initAllMembersView.
 */
package zuan.kemn.bbmg.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;

public class RechargeSuccessActivity extends BaseActivity {

    @BindView(R.id.left_btn_img)
    ImageView ivLeftBtn;
    @BindView(R.id.tv_mid_title)
    TextView tvTitle;

    @Override
    public int getContentViewId() {
        return R.layout.activity_recharge_success;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("充值成功");
        ivLeftBtn.setImageResource(R.mipmap.ic_back_black);
    }

    @OnClick({R.id.left_btn_img})
    public void toOnckick(View v) {
        // Only left_btn_img is wired to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.left_btn_img:
                finish();
                break;
        }
    }
}
