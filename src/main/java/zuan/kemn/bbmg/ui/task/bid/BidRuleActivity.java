/*
 * Shows the bidding rules. It sets the back icon and title, puts the text from the "rule" intent
 * extra into tvRule, and closes the screen when llBack is tapped.
 */
package zuan.kemn.bbmg.ui.task.bid;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;

public class BidRuleActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvRule)
    TextView tvRule;

    @Override
    public int getContentViewId() {
        // This reuses the act_fee_detail layout, so that layout must hold tvTitle, ivBack, tvRule
        // and llBack.
        return R.layout.act_fee_detail;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
//        转态栏
        setmImmersionBar(1086);
        ivBack.setImageResource(R.drawable.icon_back_fff);
        tvTitle.setText("竞价规则");
        String rule = getIntent().getStringExtra("rule");
        // A missing or empty extra leaves tvRule with whatever text the layout gives it.
        if(!TextUtils.isEmpty(rule)){
           tvRule.setText( rule);
        }
    }

    @OnClick({R.id.llBack})
    public void onclick(View view) {
        finish();
    }

}
