/*
 * Screen that sets up a title bar with a back arrow and the title "邀请好友", and opens a
 * WzQrcodeDialog when the invite button is tapped. The views are bound before initAllMembersView
 * uses them.
 */
package zuan.kemn.bbmg.wz;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.R;
import zuan.kemn.bbmg.base.BaseActivity;

public class WzInviteActivity extends BaseActivity {

    @BindView(R.id.btnInvite)
    View btnInvite;

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        setmImmersionBar(1086);

        // Each tap creates and shows a new dialog instance.
        btnInvite.setOnClickListener(view -> {
            WzQrcodeDialog dialog = new WzQrcodeDialog(this);
            dialog.show();
        });

        btnBack.setImageResource(R.drawable.icon_black_arrow_back);
        // The back arrow only finishes this activity.
        btnBack.setOnClickListener(view -> finish());
        tvTitle.setText("邀请好友");
    }

    @Override
    public int getContentViewId() {
        return R.layout.act_invite;
    }
}
