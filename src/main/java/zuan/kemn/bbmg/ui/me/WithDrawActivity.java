/*
 * Offers the withdrawal channels and opens WithdrawalMethodActivity for the chosen one. Each
 * channel button passes a type code of 1, 2 or 3 to dealWithDrawType, which proceeds only when the
 * login check passes.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.util.AppUtils;

public class WithDrawActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;

    @Override
    public int getContentViewId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        tvTitle.setText("提现");
        ivLeftBtn.setImageResource(R.mipmap.icon_navi_white_back);
    }

    public void dealWithDrawType(int type) {
        // When the check fails, nothing is started here; checkLoginOrRedirect decides what else
        // happens.
        if (AppUtils.checkLoginOrRedirect(this)) {

            Intent intent = new Intent(this, WithdrawalMethodActivity.class);
            // The type extra tells the next screen which channel was picked: 1 for tv_wx, 2 for
            // tv_zfb, 3 for tv_yhk.
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }


    @OnClick({R.id.ll_left_btn, R.id.tv_wx, R.id.tv_zfb, R.id.tv_yhk})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_left_btn:
                finish();
                break;

            case R.id.tv_wx:
                dealWithDrawType(1);
                break;
            case R.id.tv_zfb:
                dealWithDrawType(2);
                break;

            case R.id.tv_yhk:
                dealWithDrawType(3);
                break;


        }
    }

}
