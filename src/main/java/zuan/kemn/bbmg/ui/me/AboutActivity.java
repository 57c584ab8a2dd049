/*
 * Runs the about screen: initAllMembersView sets the header, a fixed version label and click
 * handlers, and onClick routes taps by view id to closing the screen, an update check, the contact
 * web page, the privacy policy or the user agreement. The name and version labels use their own
 * lambdas to open the SDK list and the personal-info list, so they never reach onClick. The
 * handlers use the binding returned by getBinding. updateChecker is created during initialisation,
 * before any tap can reach onClick.
 */
package zuan.kemn.bbmg.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.CommonWebActivity;
import app.R;
import zuan.kemn.bbmg.base.BaseBDActivity;
import zuan.kemn.bbmg.databinding.ZkbkAboutUsLayoutBinding;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.UpdateManager;

/**
 * 关于我们
 */
public class AboutActivity extends BaseBDActivity<ZkbkAboutUsLayoutBinding> implements View.OnClickListener {

    private UpdateManager updateChecker;

    @Override
    public ZkbkAboutUsLayoutBinding getBinding() {
        return ZkbkAboutUsLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        binding.header.leftIcon.setImageResource(R.mipmap.zkbk_icon_left);
        binding.header.titleText.setText("关于我们");
        updateChecker = new UpdateManager();

        binding.copyrightText.setText("v1.0.1(99)");


        binding.nameText.setOnClickListener(view-> IntentRouter.openSdkList(this));
        binding.versionText.setOnClickListener(view->IntentRouter.openPersonalInfoList(this));

        binding.header.leftIcon.setOnClickListener(this);
        binding.agreementText.setOnClickListener(this);
        binding.contactText.setOnClickListener(this);
        binding.privacyText.setOnClickListener(this);
        binding.menuLayout.setOnClickListener(this);

        binding.copyrightText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.menuLayout:
                showLoading();
                // Loading is shown before the check starts and is dismissed in both callbacks, so
                // either reply clears it.
                updateChecker.checkUpdate(this, new UpdateManager.UpdateCallback() {
                    @Override
                    public void fail() {
                        dismiss();
                        showMessage("已是最新版本");
                    }

                    @Override
                    public void success(int updateType) {
                        dismiss();
                        // An update type of 1 or lower is treated as no update and gets the same
                        // message as a failure. Higher types show nothing from this screen.
                        if (updateType <= 1) {
                            showMessage("已是最新版本");
                        }
                    }
                }, true);
                break;
            case R.id.contactText:
                Intent intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("web_intent_type", 502);
                startActivity(intent);
                break;
            case R.id.privacyText:
                IntentRouter.openPrivacyPolicy(this);
                break;
            case R.id.agreementText:
                IntentRouter.openUserAgreement(this);
                break;
        }
    }
}
