/*
 * Shows the user's taken orders as five ViewPager pages, each an OrderTaskFragment given a status
 * code and empty-list text, and keeps a CommonTabLayout and the pager in sync in both directions.
 * The help button asks the server whether the user needs a quiz, then opens either the answer
 * guide or the new-task screen. TaskDealCountInfo events from EventBus set or clear a count badge
 * on the first tab. Activity results go only to the fragment on the current page.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import tabentity.TabEntityImpl;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import app.info.TaskDealCountInfo;
import zuan.kemn.bbmg.ui.answer.AnswerGuideActivity;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

/**
 * 我的接单，按状态分页：
 * 1.待处理 状态10
 * 2.已过期 状态100
 * 3.审核中 状态1
 * 4.已完成 状态2
 * 5.全部 状态-1
 */
public class TaskActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_task)
    ViewPager vpTask;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;

    /**
     * Order must match the positions handled in getItem: tab index i selects page i, so reordering
     * titles without the switch would label pages wrongly.
     */
    private String[] tabTitles = new String[]{"待处理", "已过期", "审核中", "已完成", "全部"};
    /**
     * Filled in initTab with one entry per title, in title order.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    TaskPagerAdapter pagerAdapter;
    /**
     * Cache of page fragments, created lazily by getItem; its length of five is also the adapter's
     * page count, and onActivityResult looks up the current page here.
     */
    OrderTaskFragment[] fragments = new OrderTaskFragment[5];

    /**
     * Back finishes the activity and the help button starts the server check; the third bound id
     * has no action here.
     */
    @OnClick({R.id.iv_left, R.id.btn_help_with_fill, R.id.tv_add_new_task})
    public void toOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_help_with_fill:
                loadAnswerOrAddTask();
                break;
            case R.id.tv_add_new_task:
                break;
        }
    }

    /**
     * Signs a request with no parameters over the userNeedQuest path and a fresh request id, then
     * routes on the integer in the response.
     */
    private void loadAnswerOrAddTask() {
        // Every callback below dismisses this loading dialog, including the error paths, so it
        // cannot stay on screen after the request ends.
        showLoading();
        String requestId = AppUtils.buildRequestId();
        String signature = AppUtils.signRequest(null, ApiPaths.userNeedQuestPath, requestId);
        // The call runs on the io scheduler and results are delivered on the main thread, so
        // callbacks may touch views and start activities.
        RetrofitClient.getService().userNeedQuest(signature, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        dismiss();
                        showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext(ResponseTemplate<Integer> response) {
                        dismiss();
                        // Integer.valueOf(1).equals tolerates null data: a value of 1 opens the
                        // answer guide, while 0, any other value or null opens the new-task
                        // screen.
                        Intent intent;
                        // 服务端返回1时先进入答题引导，否则进入新建任务
                        if (Integer.valueOf(1).equals(response.getData())) {
                            intent = new Intent(TaskActivity.this, AnswerGuideActivity.class);
                        } else {
                            intent = new Intent(TaskActivity.this, NewAddTaskActivity.class);
                            // Marks the opened screen as a new task through the isNewTask extra.
                            intent.putExtra("isNewTask", true);
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered with the activity's disposables container only when that
                        // container exists.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }
                });
    }

    /**
     * Two listeners keep both views in step: choosing a tab moves the pager, and swiping the pager
     * moves the tab highlight.
     */
    private void initTab() {
        commonTabLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < tabTitles.length; i++) {
            tabs.add(new TabEntityImpl(tabTitles[i]));
        }
        commonTabLayout.setTabData(tabs);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                vpTask.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {
            }
        });

        vpTask.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_task;
    }

    /**
     * Delivered on the main thread so the badge can be changed directly; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusData(TaskDealCountInfo taskDealCountInfo) {
        if (taskDealCountInfo != null) {
            int t = taskDealCountInfo.getCount();
            // A count of 3 shows a badge of 3 on the pending tab, while 0 or a negative count
            // hides it.
            if (t > 0) {
                commonTabLayout.showMsg(0, t);
            } else {
                commonTabLayout.hideMsg(0);
            }
        }
    }

    /**
     * Uses the activity's support fragment manager and serves the five cached fragments.
     */
    private class TaskPagerAdapter extends FragmentStatePagerAdapter {

        public TaskPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            return fragments.length;
        }


        @Override
        public Fragment getItem(int position) {

            // A fragment is built once per position, but status and empty text are set again on
            // every call, so a cached instance always carries its page's settings: 0→10, 1→100,
            // 2→1, 3→2, 4→-1 (all).
            if (fragments[position] == null) {
                fragments[position] = new OrderTaskFragment();
            }
            switch (position) {
                case 0: //待处理
                    fragments[position].setStatus(10);
                    fragments[position].setEmptyText("没有待处理任务");
                    break;
                case 1: //已过期
                    fragments[position].setStatus(100);
                    fragments[position].setEmptyText("没有过期任务");
                    break;
                case 2: //审核中
                    fragments[position].setStatus(1);
                    fragments[position].setEmptyText("没有审核中任务");
                    break;
                case 3: //已完成
                    fragments[position].setStatus(2);
                    fragments[position].setEmptyText("没有已完成任务");
                    break;
                case 4: //全部
                    fragments[position].setStatus(-1);
                    fragments[position].setEmptyText("没有接单任务");
                    break;
                default:
                    break;

            }
            return fragments[position];
        }


        /**
         * Left empty without calling super, so the adapter never removes a page's fragment when it
         * leaves the kept range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        ivLeft.setImageResource(R.mipmap.back_orange_materialdesign);
        tvTitle.setText("我的接单");
        pagerAdapter = new TaskPagerAdapter();
        vpTask.setAdapter(pagerAdapter);
        initTab();
        // Optional start page from the tabIndex extra: 3 opens the completed page and the page
        // listener moves the tab with it; 0 or a missing extra stays on page 0.
        int position = getIntent().getIntExtra("tabIndex", 0);
        if (position > 0) {
            vpTask.setCurrentItem(position);
        }
    }

    /**
     * Only the fragment on the visible page gets the result; the bounds and null checks cover a
     * page whose fragment has not been created yet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (vpTask != null) {
            int position = vpTask.getCurrentItem();
            if (fragments != null && fragments.length > position) {
                if (fragments[position] != null) {
                    fragments[position].onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
