/*
 * Drives a home screen built around a refreshable task list. The list header holds a grid of top
 * tasks, a pager of menu buttons and a flipping notice strip, and the list also has a footer and a
 * hidden empty view. When the views are set up, the fragment creates its adapters, listeners and
 * header/footer, then asks FirstPagePresenter to load. showFirstPage passes the result to
 * updateTopTasks, updateMenuPages, updateFlipper and updateTaskList. Scroll tracking shows a
 * one-time top message and a bottom message at the end of long lists. Clicks open task details or
 * post EventBus events.
 */
package zuan.kemn.bbmg.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import views.HomeView;
import presenter.FirstPagePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import zuan.kemn.bbmg.util.DeviceUtils;
import app.R;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseFMVPLazyFragment;
import app.info.MenuInfo;
import app.info.TopShowMsgBean;
import app.info.task.RecordInfo;
import app.info.task.TaskItemInfo;
import app.model.IntHolder;
import zuan.kemn.bbmg.ui.CommonClassHeader;
import zuan.kemn.bbmg.ui.HomeBtnPage;
import zuan.kemn.bbmg.ui.HomeTopTaskAdapter;
import zuan.kemn.bbmg.ui.task.TaskSearchActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.util.ShowMsgUtil;
import zuan.kemn.bbmg.widget.FlipAnimation;
import app.widget.dialog.SimpleTaskDialog;
import zuan.kemn.bbmg.widget.qmui.QMUILinearLayout;

public class HomeFragment extends BaseFMVPLazyFragment<HomeView, FirstPagePresenter> implements HomeView {

    ViewPager btnPager;
    @BindView(R.id.recy_view)
    RecyclerView recyTaskList;
    TaskAdapter taskAdapter;
    @BindView(R.id.btn_task_simple)
    TextView btn_task_simple;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_home)
    View layoutHome;
    HomeTopTaskAdapter topTaskAdapter;
    RecyclerView topTaskRecy;
    MenuGridAdapter flipAdapter;
    @BindView(R.id.img_gold)
    ImageView img_gold;
    View emptyView;
    /**
     * Kept so onDestroy can cancel an animation that otherwise repeats forever.
     */
    FlipAnimation goldAnim;
    View footerView;
    /**
     * -1 means no scroll has been recorded since the last reset. Otherwise it holds the time in
     * milliseconds when the current 20-second wait began.
     */
    long lastScrollTime = -1;
    /**
     * Only ever set to true in this class, so the top message appears at most once per fragment
     * instance.
     */
    boolean msgShown = false;
    AdapterViewFlipper msgFlipper;
    // Splits the menu list into pages of four entries each
    private List<List<MenuInfo>> splitIntoPages(List<MenuInfo> menuList){
        List<List<MenuInfo>> pages;
        pages = new ArrayList<>();
        if(menuList!=null && menuList.size()>0) {
            int size = menuList.size();
            // The page count rounds up. For example, 10 menus give pageNum 3, with pages [0,4),
            // [4,8) and the remainder [8,10). Each page is a subList view backed by menuList, not
            // a copy.
            int pageNum = size / 4;
            if (size % 4 != 0) {
                pageNum++;
            }
            for (int i = 0; i < pageNum; i++) {
                if(i == pageNum -1) {
                    List<MenuInfo> page = menuList.subList(i * 4, size);
                    pages.add(page);
                }
                else {
                    List<MenuInfo> page = menuList.subList(i*4,4*(i+1));
                    pages.add(page);
                }
            }
        }
        else {
            // A null or empty list still produces one page, which holds that same null or empty
            // list.
            pages.add(menuList);
        }
        return pages;
    }

    private void openTaskDetail(TopShowMsgBean bean){
        // A response without data gives a null bean, and then nothing opens.
        if(bean!=null){
            Intent intent = new Intent(requireActivity(),NewTaskDetailActivity.class);
            intent.putExtra(AppConstants.taskIdKey, bean.getId());
            startActivity(intent);
        }
    }

    private void startGoldAnimation(){
        goldAnim = new FlipAnimation();
        goldAnim.setRepeatCount(Animation.INFINITE);
        img_gold.startAnimation(goldAnim);
    }
    private void initHeaderAndFooter(){
        // Adding the header needs taskAdapter, so initAdapter must run before this method. The
        // header is inflated with no parent because the adapter attaches it.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_home, null);
        topTaskRecy = header.findViewById(R.id.recyMenus);
        topTaskRecy.setLayoutManager(new GridLayoutManager(getActivity(),3));
        topTaskAdapter = new HomeTopTaskAdapter();
        topTaskRecy.setAdapter(topTaskAdapter);
        topTaskAdapter.setOnItemClickListener((adapter, view, position) -> onTopTaskClick(adapter, view, position));
        btnPager = header.findViewById(R.id.viewpager);
        taskAdapter.addHeaderView(header,0);

        QMUILinearLayout table = header.findViewById(R.id.layout_bottom);
        table.setRadiusAndShadow(DeviceUtils.dpToPx(8),
                AppUtils.dp2px(getActivity(),5),0.16f);
        // After startFlipping is called in updateFlipper, the strip moves to the next notice every
        // 2000 ms.
        msgFlipper = header.findViewById(R.id.msg_flipper);
        flipAdapter = new MenuGridAdapter(getActivity());
        if(msgFlipper!=null) {
            msgFlipper.setAdapter(flipAdapter);
            msgFlipper.setInAnimation(getActivity(), R.anim.flipper_push_left_in);
            msgFlipper.setOutAnimation(getActivity(), R.anim.flipper_push_left_out);
            msgFlipper.setFlipInterval(2000);
        }
        header.findViewById(R.id.layout_menu_all).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Posts an IntHolder carrying 100 on the default EventBus. This class only
                   // posts it and does not handle it.
                   EventBus.getDefault().post(new IntHolder(100));
               }
           }
        );
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_footer_home, null);
        View mMoreTask = footerView.findViewById(R.id.more_task_btn);
        mMoreTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "more task" button posts an IntHolder carrying 1 in the same way.
                EventBus.getDefault().post(new IntHolder(1));
            }
        });
        taskAdapter.addFooterView(footerView);

        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_layout, null);
        emptyView.setBackgroundColor(getResources().getColor(R.color.bg_grey));
        ImageView mImage = emptyView.findViewById(R.id.iv_empty);
        mImage.setImageResource(R.drawable.v_pic_none);
        TextView mReplace = emptyView.findViewById(R.id.tv_empty);
        mReplace.setText("暂无数据");
        emptyView.setVisibility(View.GONE);
        // The empty view goes in at footer index 0, ahead of the more-task footer. It stays GONE
        // until updateTaskList finds no records.
        taskAdapter.addFooterView(emptyView, 0);
    }
    private  void updateFlipper(List<MenuInfo> menus){
        if(menus!=null){
            flipAdapter.setItems(menus);
            msgFlipper.startFlipping();
        }
    }
    private void onTopTaskClick(BaseQuickAdapter adapter, View view, int position){
        if(topTaskAdapter==null || topTaskAdapter.getItem(position)==null){
            return;
        }
        RecordInfo info = topTaskAdapter.getItem(position);
        // An entry with typeId -1 opens its link and title as a question web page. Any other entry
        // starts NewTaskDetailActivity for a result, using request code eventCode1081.
        if(info.getTypeId()==-1){
            IntentRouter.openQuestionWeb(getActivity(),info.getLink(),info.getTitle());
            return;
        }
        String taskId = info.getId();
        Intent intent = new Intent(getActivity(), NewTaskDetailActivity.class);
        intent.putExtra(AppConstants.taskIdKey, taskId);
        startActivityForResult(intent, AppConstants.eventCode1081);
    }
    private void onRefresh(RefreshLayout refresh) {
        // Passes true, while the first load from initAllMembersView passes false.
        getPresenter().loadFirstPage(true);
    }
    private void initAdapter() {
        recyTaskList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        taskAdapter = new TaskAdapter(null);
        taskAdapter.animateEnabled=true;
        recyTaskList.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordInfo info = taskAdapter.getItem(position);
                // Uses the same routing as onTopTaskClick, but reads the item straight from
                // taskAdapter.
                if(info.getTypeId()==-1){
                    IntentRouter.openQuestionWeb(getActivity(),info.getLink(),info.getTitle());
                    return;
                }
                String taskId = taskAdapter.getItem(position).getId();
                Intent intent = new Intent(getActivity(), NewTaskDetailActivity.class);
                intent.putExtra(AppConstants.taskIdKey, taskId);
                startActivityForResult(intent, AppConstants.eventCode1081);
            }
        });
    }
    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(refresh -> onRefresh(refresh));
        recyTaskList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first vertical scroll after a reset stores the time, since -1 is below 30. A
                // later scroll at least 20000 ms after that shows the top message. For example, a
                // first scroll at T shows nothing at T+19999 and shows the message at T+20000.
                if(!msgShown && lastScrollTime<30&&Math.abs(dy)>0){
                    lastScrollTime = System.currentTimeMillis();
                }else if(!msgShown && Math.abs(dy)>0 && lastScrollTime>1000 && (System.currentTimeMillis()-lastScrollTime)>=20000){
                    lastScrollTime = System.currentTimeMillis();
                    msgShown=true;
                    ShowMsgUtil.Companion.showTopMsg(requireActivity(),layoutHome);
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only lists of more than 30 items count, and headers and footers are included.
                // The bottom message appears on each scroll event where the list cannot move
                // further down and the last item is fully visible.
                if(layoutManager.getItemCount()>30){
                    boolean isSlideToBottom = !recyclerView.canScrollVertically(1);
                    boolean isTarget = layoutManager.findLastCompletelyVisibleItemPosition()
                            == layoutManager.getItemCount() - 1;
                    if (isSlideToBottom&&isTarget){
                        ShowMsgUtil.Companion.showBtmMsg(requireActivity(),layoutHome);
                    }
                }
            }
        });
    }
    @Override
    public void showFirstPage(FirstPageInfo firstPageInfo) {
        if(firstPageInfo!=null){
            updateTopTasks(firstPageInfo.getTopTaskList());
            updateMenuPages(firstPageInfo.getMenuList());
            updateFlipper(firstPageInfo.getNoticeList());
            updateTaskList(firstPageInfo.getPageTaskList());
            // The amount uses integer division, so 250 shows "立赚2元" and 99 shows "立赚0元".
            btn_task_simple.setText("立赚"+(firstPageInfo.getFstAmount()/100)+"元");
        }
    }
    public void resetScrollTimer(){
        // Going back to -1 makes the next scroll start a new 20-second wait. onPause calls this.
        lastScrollTime=-1;
    }
    public void requestTopMsg(){
        String requestId = AppUtils.buildRequestId();
        Map<String, Object> param = new HashMap<>();
        int type = 2;
        param.put("type", type);
        // The signature covers the same param map, path and request id that are sent, so they must
        // match the getPushItem call.
        String localSign = AppUtils.signRequest(param, "/task/push/getItem", requestId);
        // The request runs on the io scheduler, and its callbacks come back on the main thread,
        // where openTaskDetail can start an activity.
        RetrofitClient.getService().getPushItem(localSign,requestId,param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TopShowMsgBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription goes into the base class's disposables only when that
                        // collection exists.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<TopShowMsgBean> jsonObject) {
                        TopShowMsgBean bean = jsonObject.getData();
                        openTaskDetail(bean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }
                });
    }
    @Override
    public void dismiss() {
        // Finishes both refresh and load-more, so the indicator stops whichever one started it.
        if(swipeRefreshLayout!=null){
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        super.dismiss();
    }
    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The order matters. The adapter must exist before listeners and header/footer are added.
        // The header widgets must exist before loadFirstPage, because showFirstPage writes into
        // topTaskAdapter, btnPager, flipAdapter and msgFlipper.
        initAdapter();
        initListeners();
        initHeaderAndFooter();
        getPresenter().loadFirstPage(false);
        if(swipeRefreshLayout!=null){
            CommonClassHeader header = new CommonClassHeader(getActivity());
            header.setHeaderBackground(getResources().getColor(R.color.app_main_color));
            header.setHeaderTextViewColor(getResources().getColor(R.color.bg_grey));
            swipeRefreshLayout.setRefreshHeader(header);

        }
        // refreshFirstPage is requested only while AppConstants.sysConfigInfo is still null.
        if(AppConstants.sysConfigInfo==null){
            getPresenter().refreshFirstPage();
        }
        isPrepared=true;
        startGoldAnimation();
    }
    public void updateMenuPages(List<MenuInfo> menus){
        // A null or empty list keeps the current pager. Otherwise a new HomeBtnPage is built on
        // the child fragment manager each time.
        if(menus!=null && menus.size()>0) {
            List<List<MenuInfo>> pages = splitIntoPages(menus);
            HomeBtnPage adapter = new HomeBtnPage(getChildFragmentManager());
            adapter.setPages(pages);
            if (btnPager != null) {
                btnPager.setAdapter(adapter);
            }
        }
    }
    public void updateTopTasks(List<RecordInfo> topTasks){
        // A null list keeps the top tasks already shown.
        if(topTasks!=null){
            topTaskAdapter.setNewData(topTasks);
        }
    }

    @Override
    protected void lazyLoad() {
    }
    public void updateTaskList(TaskItemInfo pageTask){
        // A null page, null records or zero records all clear the list and show the empty view.
        if(pageTask==null || pageTask.getRecords()==null || pageTask.getRecords().size()==0){
            taskAdapter.setNewData(null);
            if(emptyView!=null)
                emptyView.setVisibility(View.VISIBLE);
            return;
        }
        List<RecordInfo> recordInfoList = pageTask.getRecords();
        taskAdapter.setNewData(recordInfoList);
        // The empty view is hidden again once records arrive.
        if(emptyView!=null && emptyView.getVisibility()==View.VISIBLE){
            emptyView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the infinite gold animation and drops the reference. Both adapters also release
        // their animations.
        if(goldAnim!=null){
            goldAnim.cancel();
            goldAnim=null;
        }
        if(taskAdapter!=null) {taskAdapter.releaseAnimations();}
        if(topTaskAdapter!=null) topTaskAdapter.clearAnimations();
    }
    @Override
    public void onPause() {
        super.onPause();
        resetScrollTimer();
    }
    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }
    @OnClick({R.id.rl_title,R.id.btn_simple_task,R.id.btn_search})
    public void onclick(View view){
        // The title row requests a top message, the simple-task button opens a SimpleTaskDialog,
        // and the search button opens TaskSearchActivity.
        switch (view.getId()){
            case R.id.rl_title:
                requestTopMsg();
                break;
            case R.id.btn_simple_task:
                   new SimpleTaskDialog(getActivity(),false).show();
                break;
            case R.id.btn_search:
                startActivity(new Intent(getActivity(),TaskSearchActivity.class));
                break;
        }
    }
    @NonNull
    @Override
    public FirstPagePresenter createPresenter() {
        return new FirstPagePresenter(this);
    }
    /**
     * Feeds msgFlipper one view per MenuInfo, showing its name. Tapping a view opens that menu
     * through AppUtils.openMenu.
     */
    private class MenuGridAdapter extends BaseAdapter {
        Context context;
        List<MenuInfo> items;
        public MenuGridAdapter(Context ctx) {
            context = ctx;
        }
        public void setItems(List<MenuInfo> menus){
            items = menus;
            notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            if(items!=null){
                return items.size();
            }else{
                return 0;
            }
        }
        @Override
        public MenuInfo getItem(int position) {
            // A position past the end returns null instead of throwing. For example, position 3
            // with 3 items gives null.
            if(items!=null && items.size()>position){
                return items.get(position);
            }else{
                return null;
            }
        }
        @Override
        public long getItemId(int position) {
            // Every item reports id 0.
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // New views are inflated with a ViewHolder stored as the tag. Reused views take their
            // holder back from that tag.
            if(convertView==null){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_flipper_message,null);
                holder = new ViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            if(getItem(position)!=null) {
                holder.titleView.setText(getItem(position).getName());
                // The listener is attached again on every bind, so it always opens the item at the
                // current position.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.openMenu(getItem(position), getActivity(), HomeFragment.this);
                    }
                });
            }
            return convertView;
        }

        public class ViewHolder{
            TextView titleView;
        }
    }

}
