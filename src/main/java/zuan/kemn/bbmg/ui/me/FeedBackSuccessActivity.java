/*
 * Shows a result page whose title and message come from the "title" and "reason" intent extras,
 * with the icon picked by the "type" extra; tapping tv_ok closes the page.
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

public class FeedBackSuccessActivity extends BaseActivity {

    /**
     * 左
     */
    @BindView(R.id.iv_left_btn)
    ImageView ivLeft;
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 成功图标
     */
    @BindView(R.id.tv_sucessIcon)
    ImageView tvSuccessIcon;
    /**
     * 问题反馈-成功文本
     */
    @BindView(R.id.tv_successText)
    TextView tvSuccessText;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback_success;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);

        ivLeft.setImageResource(R.mipmap.zkbk_back);

        // A missing extra yields null, which setText shows as an empty label.
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvSuccessText.setText(getIntent().getStringExtra("reason"));
        // A missing "type" extra reads as 0, so the success icon is the default; any other value
        // shows the alternate icon.
        if (getIntent().getIntExtra("type", 0) == 0) {
            tvSuccessIcon.setImageResource(R.mipmap.zkbk_success);
        } else {
            tvSuccessIcon.setImageResource(R.mipmap.zkbk_i);
        }

    }


    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_ok:
                finish();
                break;
        }
    }


}
