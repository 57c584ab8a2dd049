/*
 * Hosts a five-page ViewPager and keeps a bottom tab bar in step with it, along with a draggable
 * order button that shows an unread count. On each resume it checks for an app update at most once
 * per twenty minutes. When logged in it also refreshes the badge, red-dot and blocked state from
 * the server. A startup flow then reads referral data from the clipboard and shows either a
 * new-user reward dialog or a notice and daily-task dialog. An IntHolder event selects pages, and
 * back presses pass through a three-step counter before the activity finishes.
 */
package zuan.kemn.bbmg.change;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;

import app.MainApplication;
import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.NewBagInfo;
import zuan.kemn.bbmg.info.me.UserInfo;
import app.model.IntHolder;
import zuan.kemn.bbmg.ui.BlackDetailActivity;
import zuan.kemn.bbmg.ui.DynamicMainFragment;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.Analytics;
import zuan.kemn.bbmg.util.BadgeNumberManager;
import zuan.kemn.bbmg.util.ExitDialogUtils;
import zuan.kemn.bbmg.util.RecommendConfig;
import zuan.kemn.bbmg.util.TimeUtils;
import zuan.kemn.bbmg.util.UpdateManager;
import app.widget.dialog.NewPeopleTaskDialog;
import app.widget.dialog.SimpleTaskDialog;
import app.widget.dialog.WithdrawDialog;

public class MainActivity extends BaseActivity {
    @BindView(R.id.rlayout)
    View mRlayout;//可拖动布局
    @BindView(R.id.ll_order)
    View ll_order;//可拖动布局
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.iv_make_money)
    ImageView ivMakeMoney;
    @BindView(R.id.tv_make_money)
    TextView tvMakeMoney;
    @BindView(R.id.iv_dynamic)
    ImageView ivDynamic;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_dynamic_red)
    TextView tv_dynamic_red;
    @BindView(R.id.iv_find)
    ImageView ivFind;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_find_red)
    TextView tv_find_red;
    @BindView(R.id.iv_my)
    ImageView ivMy;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    /**
     * Indexed by tab position 0 to 4 (home, make money, dynamic, find, me). Entries are filled
     * lazily by the adapter and read directly elsewhere, so they can still be null.
     */
    private Fragment[] fragments = new Fragment[5];
    /**
     * Same positions as fragments. initTab fills this array and tabTexts, and it must do so before
     * setHomeState reads them.
     */
    private ImageView[] tabIcons = new ImageView[5];
    private TextView[] tabTexts = new TextView[5];
    /**
     * At 0 a press opens the exit dialog, at 1 it shows an exit message, and at 2 or more it
     * finishes the activity. Nothing here resets the count.
     */
    int backPressCount = 0;
    UpdateManager updateChecker;
    /**
     * Starts at 0, so the first onResume always passes the twenty-minute test and starts an update
     * check.
     */
    long lastResumeMillis;
    /**
     * Limits showNoticeDialog to one run per activity instance; the daily-task dialog is not
     * covered by this flag.
     */
    boolean startupDialogsShown;
    /**
     * True while the notice dialog is up, so showDailyTaskDialog does not open a second dialog on
     * top of it; cleared on dismiss.
     */
    boolean noticeDialogShowing;
    /**
     * Separates the first onResume from later ones; see the check near the end of onResume.
     */
    boolean firstResumeDone;

    /**
     * Created once and reused, so repeated server replies update one dialog instead of opening
     * several.
     */
    WithdrawDialog newBagDialog;
    DraggableHomeButton orderStatusView;

    /**
     * Each page is created on first request and cached in fragments. destroyItem is left empty, so
     * the base class never removes a page's fragment.
     */
    private class MainPagerAdapter extends FragmentStatePagerAdapter {
        public MainPagerAdapter() {
            super(getSupportFragmentManager());
        }

        public int getCount() {
            return fragments.length;
        }

        public Fragment getItem(int position) {
            // position comes from the pager, which is bounded by getCount (5), so the array index
            // stays in range.
            if (fragments[position] == null) {
                switch (position) {
                    case 0:
                        fragments[position] = new HomeFragment();
                        break;
                    case 1:
                        fragments[position] = new MakeMoneyFragment();
                        break;
                    case 2:
                        fragments[position] = new DynamicMainFragment();
                        break;
                    case 3:
                        fragments[position] = new FindFragment();
                        break;
                    case 4:
                        fragments[position] = new MeFragment();
                        break;
                }
            }
            return fragments[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    /**
     * Handles two formats. If the text contains "-6&#-", the characters after that marker up to
     * the first "$" are saved as a referral user id. Otherwise the "ZQL##" marker is removed and
     * the rest is split on "&" into key=value pieces. For example, "ZQL##id=42&chlCode=ab" stores
     * 42 as the referral id and ab as the channel code.
     */
    private void checkClipboard() {
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
            if (cmb != null) {
                ClipData cd = cmb.getPrimaryClip();
                if (cd != null) {
                    // getText() can be null for a non-text clip; the resulting exception is caught
                    // and only logged by the outer handler.
                    String text = cd.getItemAt(0).getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        // 剪贴板文本带有标记时解析其中的参数
                        if (text.indexOf("ZQL##") != -1 || text.indexOf("-6&#-") != -1) {
                            if (text.indexOf("-6&#-") != -1) {
                                int index = text.indexOf("-6&#-");
                                int indexLeft = text.indexOf("$");
                                try {
                                    // For "x-6&#-123$", index is 1 and indexLeft is 9, giving
                                    // substring(6, 9) = "123". If "$" is missing or sits before
                                    // the marker, substring throws, and the error is only logged.
                                    String userId = text.substring(index + 5, indexLeft);
                                    Analytics.track("yq","yq==userId=="+userId);
                                    saveUserId(userId);
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                text = text.replace("ZQL##", "");
                                if (text.indexOf("&") != -1) {
                                    String[] split = text.split("&");
                                    if (split != null && split.length > 0) {
                                        for (String s : split) {
                                            parseClipboardParam(s);
                                        }
                                    }
                                } else {
                                    parseClipboardParam(text);
                                }
                            }
                            // After either format matches, the clipboard is replaced with a single
                            // space, which holds neither marker, so later runs find nothing to
                            // parse.
                            AppUtils.copyToClipboardWithToast(" ", "");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveUserId(String userId) {
        AppUtils.putStringPref(AppConstants.referenceIdKey, userId);
    }

    /**
     * Requests member info only when a token exists but no user id is stored. fetchUserInfo then
     * stores the id, so later calls skip the request.
     */
    private void fetchMemberInfoIfNeeded() {
        String token = AppUtils.getToken();
        String userId = AppUtils.getUserId();
        if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(userId)) {
            fetchUserInfo();
        }
    }

    /**
     * Enabled by config, and shown at most once per hour. The last display time defaults to 0, so
     * the first check passes, and the new time is saved only when the dialog is actually shown.
     */
    private void showDailyTaskDialog() {
        if (noticeDialogShowing) {
            return;
        }
        if (RecommendConfig.simpleTaskDialogSwitch() == 1) {
            long lastDisplayTime = AppUtils.getLongPref(AppConstants.timeRecommendKey, 0L);
            long time = System.currentTimeMillis();
            if (time - lastDisplayTime >= 60 * 60 * 1000 && ! isFinishing()) {
                new SimpleTaskDialog(MainActivity.this, false).show();
                AppUtils.putLongPref(AppConstants.timeRecommendKey, time);
            }
        }
    }

    private static void doNothing() {
    }

    private void showNewBagDialog(NewBagInfo bag) {
        // Only a bag with newware 1 and reward 0 is shown; a null bag or any other values leave an
        // existing dialog untouched.
        if (bag != null && bag.getNewware() == 1 && bag.getReward() == 0) {
            if (newBagDialog == null) {
                newBagDialog = new WithdrawDialog(this, MainActivity::doNothing);
            }
            newBagDialog.setBagInfo(bag);
            // setBagInfo runs even when the dialog is already open, so its data is refreshed
            // without calling show a second time.
            if (!newBagDialog.isShowing()) {
                newBagDialog.show();
            }
        }
    }

    private void setDynamicRedDot(int value) {
        // Only 1 shows the dot; any other value hides it.
        tv_dynamic_red.setVisibility(value == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_main_home;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(IntHolder data) {
        // 100 opens the make-money tab on sub-page 0, and 101 opens it with selectPage(101); any
        // other value is used directly as the pager index. The null check drops events that arrive
        // before binding or after teardown.
        int position = data.getValue();
        if (viewPager == null) {
            return;
        }
        if (position == 100) {
            switchToMakeMoney();
        } else if (position == 101) {
            viewPager.setCurrentItem(1);
            Fragment hallFragment = fragments[1];
            // The make-money fragment may not exist yet; in that case only the tab is switched.
            if (hallFragment != null) {
                ((MakeMoneyFragment) hallFragment).selectPage(101);
            }
        } else {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Resets the shared activity list so that it holds only this activity.
        if (MainApplication.activities != null) {
            MainApplication.activities.clear();
            MainApplication.activities.add(this);
        }
        // The pager needs its adapter before initTab marks the current tab as selected, and the
        // bound views must exist before the drag button wraps them.
        initViewPage();
        initTab();
        orderStatusView = new DraggableHomeButton(this, ll_order, mRlayout, tvOrderNumber);
        orderStatusView.setupDrag();

        fetchMemberInfoIfNeeded();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the whole shared list, including any activity added after this one.
        if (MainApplication.activities != null) {
            MainApplication.activities.clear();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key events never reach super.onKeyDown, so handleBackPress replaces the default
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent whose isChangeHall extra is true brings the make-money tab to the front when
        // the activity is reused.
        if (intent != null && intent.getBooleanExtra("isChangeHall", false)) {
            if (viewPager != null) {
                switchToMakeMoney();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        long timeNow = System.currentTimeMillis();
        // 1200000 ms is 20 minutes, so a resume 15 minutes after the last check skips it and one
        // 21 minutes after runs it. The listener is attached only when the manager is created, and
        // later checks reuse it.
        if (timeNow - lastResumeMillis > 1200000) {
            lastResumeMillis = timeNow;
            if (updateChecker == null) {
                updateChecker = new UpdateManager();
                updateChecker.setNoUpdateListener(new callback.NoUpdateListener() {
                    @Override
                    public void onNoUpdate() {
                        runStartupFlow();
                    }
                });
            }
            updateChecker.checkUpdate(this, null, false);
        }
        // When logged out nothing is fetched, and the order badge is cleared to 0.
        if (AppUtils.isLoggedIn()) {
            fetchUnreadMessageCount();
            fetchFindRedDot();
            fetchBlackStatus();
        } else {
            if (orderStatusView != null) {
                orderStatusView.setBadgeCount(0);
            }
        }
        // On the first resume the startup flow is left to the update check's no-update callback.
        // On later resumes it runs here directly, and it can run again from that callback if a new
        // check was started.
        if (firstResumeDone) {
            runStartupFlow();
        }
        firstResumeDone = true;
        try {
            // Badge clearing is skipped on Xiaomi devices, and any failure in the badge manager is
            // only logged.
            if (!Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                BadgeNumberManager.from(this).setBadgeNumber(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void runStartupFlow() {
        // The clipboard read waits one second on a Handler tied to the calling thread's looper.
        // While the saved new-bag flag is 0, the new-bag request takes the place of the notice and
        // daily-task dialogs.
        new Handler().postDelayed(this::checkClipboard, 1000L);
        if (AppUtils.getIntPref(AppConstants.saveShowNewBagKey, 0) == 0) {
            showNewBagDialogFromServer();
        } else {
            showStartupDialogs();
        }
    }

    private void showStartupDialogs() {
        // The notice dialog is attempted once per instance, but the daily-task dialog is rechecked
        // on every run and relies on its own hourly limit.
        if (!startupDialogsShown) {
            startupDialogsShown = true;
            showNoticeDialog();
        }
        showDailyTaskDialog();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            orderStatusView.restorePosition();
        }
    }

    private void switchToMakeMoney() {
        viewPager.setCurrentItem(1);
        Fragment fragment = fragments[1];
        if (fragment != null) {
            ((MakeMoneyFragment) fragment).selectPage(0);
        }
    }

    private void switchTab(int position, String tabName) {
        viewPager.setCurrentItem(position);
    }

    private void initTab() {
        // Order must match the adapter positions, because setHomeState pairs index i with pager
        // item i.
        tabIcons[0] = iv_home;
        tabIcons[1] = ivMakeMoney;
        tabIcons[2] = ivDynamic;
        tabIcons[3] = ivFind;
        tabIcons[4] = ivMy;

        tabTexts[0] = tv_home;
        tabTexts[1] = tvMakeMoney;
        tabTexts[2] = tvDynamic;
        tabTexts[3] = tvFind;
        tabTexts[4] = tvMy;
        setHomeState();
    }

    private void initViewPage() {
        MainPagerAdapter adapter = new MainPagerAdapter();
        // With only five pages, a limit of 5 keeps every page within range of the current one.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageSelected(int position) {
                // Updates the tab highlight, and opening page 2 hides its red dot locally.
                // getItem(0) creates the home fragment if needed, so the scroll reset on leaving
                // page 0 always reaches it.
                setHomeState();
                if (position == 2) {
                    setDynamicRedDot(0);
                }
                refreshHomeFragment(adapter.getItem(0), position);
            }
        });
    }

    private void refreshHomeFragment(Fragment fragment, int position) {
        if (fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            if (position != 0) {
                // The home fragment's scroll timer is reset only when a page other than 0 is
                // selected.
                homeFragment.resetScrollTimer();
            }
        }
    }

    @OnClick({R.id.ll_home, R.id.ll_make_money, R.id.ll_dynamic, R.id.ll_find, R.id.ll_my})
    public void toClick(View v) {
        // The dynamic and my tabs need a login; when checkLoginOrRedirect returns false the
        // current page stays.
        switch (v.getId()) {
            case R.id.ll_home:
                switchTab(0, "home_bottom_home");
                break;
            case R.id.ll_make_money:
                switchTab(1, "home_bottom_hall");
                break;
            case R.id.ll_dynamic:
                if (AppUtils.checkLoginOrRedirect(this)) {
                    switchTab(2, "home_bottom_dy");
                }
                break;
            case R.id.ll_find:
                switchTab(3, "home_bottom_find");
                break;
            case R.id.ll_my:
                if (AppUtils.checkLoginOrRedirect(this)) {
                    switchTab(4, "home_bottom_my");
                }
                break;
        }
    }

    /**
     * Marks only the icon and text at the pager's current index as selected and clears the rest;
     * both arrays must already be filled.
     */
    private void setHomeState() {
        if (viewPager != null) {
            for (int i = 0; i < tabIcons.length; i++) {
                if (i == viewPager.getCurrentItem()) {
                    tabIcons[i].setSelected(true);
                    tabTexts[i].setSelected(true);
                } else {
                    tabIcons[i].setSelected(false);
                    tabTexts[i].setSelected(false);
                }
            }
        }
    }

    private void showNoticeDialog() {
        //入口全局弹窗逻辑
        if (RecommendConfig.noticeDialogSwitch() == 1) {//是否往下一步走。这是个配置
            String time = AppUtils.getStringPref(AppConstants.showNpTimeKey, "");
            String dateNow = TimeUtils.formatTimestamp(System.currentTimeMillis(), TimeUtils.datePattern);//当前时间
            if (!TextUtils.isEmpty(dateNow) && !dateNow.equals(time)) {//如果是第一次走或者跨天
                try {
                    noticeDialogShowing = true;
                    if (! isFinishing()) {
                        NewPeopleTaskDialog mCustomDialog = new NewPeopleTaskDialog(MainActivity.this);
                        mCustomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                noticeDialogShowing = false;
                            }
                        });
                        mCustomDialog.show();
                    }
                    // The date is saved after the attempt even when the activity is finishing and
                    // no dialog appeared, so each calendar date gets at most one attempt.
                    AppUtils.putStringPref(AppConstants.showNpTimeKey, dateNow);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each piece is tested for both keys, and replace strips the key text, so "id=7" stores 7 as
     * the referral id and "chlCode=ab" stores ab as the channel code.
     */
    private void parseClipboardParam(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        if (s.indexOf("id=") != -1) {
            saveUserId(s.replace("id=", ""));
        }
        if (s.indexOf("chlCode=") != -1) {
            String channelCode = s.replace("chlCode=", "");
            AppUtils.putStringPref(AppConstants.channelCodeKey, channelCode);
        }
    }

    public void handleBackPress() {
        if (backPressCount == 0) {
            backPressCount = 1;
            ExitDialogUtils.showExitDialog(this);
        } else if (backPressCount == 1) {
            backPressCount = 2;
            showMessage(getResources().getString(R.string.app_exit));
        } else {
            // The counter is never lowered, so after the second press every further press finishes
            // the activity.
            finish();
        }
    }

    /**
     * The five requests here share one pattern: a request id plus a signature computed over the
     * API path, work on the IO scheduler, and results delivered on the main thread, with server
     * errors ignored.
     */
    private void fetchUnreadMessageCount() {
        String uid = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.imFirstQueryUnreadCountPath, uid);
        RetrofitClient.getService().getUnreadMessageCount(sign, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                    @Override
                    public void onNext(ResponseTemplate<Integer> result) {
                        try {
                            // Null data leaves the badge unchanged, and any failure while applying
                            // it is only logged.
                            if (result != null && result.getData() != null) {
                                if (orderStatusView != null) {
                                    orderStatusView.setBadgeCount(result.getData());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void fetchUserInfo() {
        String uid = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, "/user/level/getMemberInfo", uid);
        RetrofitClient.getService().getMemberInfo(sign, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<UserInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                    @Override
                    public void onNext(ResponseTemplate<UserInfo> result) {
                        // Stores the id, icon, alias and member user id in preferences. The stored
                        // id is what fetchMemberInfoIfNeeded checks before it requests again.
                        if (result.getData() != null) {
                            UserInfo userInfo = result.getData();
                            AppUtils.putStringPref(AppConstants.loginUserIdKey, userInfo.getId());
                            AppUtils.putStringPref(AppConstants.loginIconKey, userInfo.getIco());
                            AppUtils.putStringPref(AppConstants.loginNameKey, userInfo.getAlias());
                            AppUtils.putStringPref(AppConstants.memberUserIdKey, userInfo.getUserId());
                        }
                    }
                });
    }

    private void showNewBagDialogFromServer() {
        String uid = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, "/accout/getNewBag", uid);
        RetrofitClient.getService().getNewBag(sign, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<NewBagInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                    @Override
                    public void onNext(ResponseTemplate<NewBagInfo> result) {
                        showNewBagDialog(result.data);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the base class's disposables, when that
                        // collection exists, so it can be disposed together with the activity's
                        // others.
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    public void fetchFindRedDot() {
        String uid = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.imSessionCheckUnReadPath, uid);
        RetrofitClient.getService().checkFindUnread(sign, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Boolean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                    @Override
                    public void onNext(ResponseTemplate<Boolean> result) {
                        if (tv_find_red == null) {
                            return;
                        }
                        // Only a TRUE value shows the find red dot; null or false hides it.
                        tv_find_red.setVisibility(Boolean.TRUE.equals(result.getData()) ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void fetchBlackStatus() {
        String uid = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.taskDyHasDyPath, uid);
        RetrofitClient.getService().getDynamicStatus(sign, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                    @Override
                    public void onNext(ResponseTemplate<Integer> result) {
                        if (result != null && result.getData() != null) {
                            if (tv_dynamic_red != null) {
                                setDynamicRedDot(result.getData());
                            }
                        }
                        // A black value of 1 opens BlackDetailActivity and finishes this activity,
                        // after the dynamic red dot has already been updated.
                        if (result != null && result.getBlack() == 1) {
                            Intent intent = new Intent(MainActivity.this, BlackDetailActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }
}
