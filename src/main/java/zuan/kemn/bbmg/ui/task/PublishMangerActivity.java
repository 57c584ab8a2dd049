/*
 * Hosts the task publisher's management screen: four pages of PbMangerListFragment, each set to a
 * different status value, shown in a ViewPager that stays in step with a tab strip.
 * initAllMembersView sets up the header, the pager adapter and the tabs, then jumps to the tab
 * passed in the intent. The header buttons can leave the screen, open search or a default web
 * page, fetch a configured promotion URL, or ask the server whether the user must go through a
 * guide before adding a task. Both network calls are signed, run on an IO thread and report on the
 * main thread.
 */
package zuan.kemn.bbmg.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import tabentity.TabEntityImpl;

import app.CommonWebActivity;
import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.ui.answer.AnswerGuideActivity;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import zuan.kemn.bbmg.widget.tablayout.CommonTabLayout;

public class PublishMangerActivity extends BaseActivity {

    @BindView( R.id.iv_left )
    ImageView ivLeft ;
    @BindView( R.id.tv_title )
    TextView tvTitle ;
    @BindView(R.id.tv_right )
    TextView tvRight ;

    @BindView(R.id.vp_task )
    ViewPager vpTask;

    @BindView(R.id.iv_search )
    ImageView ivSearch ;
    @BindView(R.id.tab_sarch )
    View tab_sarch ;

    @BindView(R.id.tab_task )
    CommonTabLayout commonTabLayout ;

    TaskPagerAdapter pagerAdapter ;
    /**
     * Tab captions in page order. Their count has to match the fragments array, because that array
     * sets the page count.
     */
    private  String[] tabTitles = {"待审核" , "进行中" , "已暂停" , "待上架"};

    private ArrayList<CustomTabEntity> tabItems = new ArrayList<CustomTabEntity>();

    /**
     * The pager adapter fills this lazily and it lives as long as the activity, so each position
     * keeps a single fragment instance.
     */
    PbMangerListFragment[]fragments = new PbMangerListFragment[4];

    @Override
    public int getContentViewId() {
        return R.layout.activity_publish_page_manger;
    }


    private class TaskPagerAdapter extends FragmentStatePagerAdapter {

        public TaskPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Creates the fragment on first request, then sets its status from the position: 0
            // gives 10, 1 gives 5, 2 gives 4 and 3 gives 0. Asking for page 2, for example, yields
            // the cached fragment with status 4.
            if( fragments[position] == null ){
               fragments[position] = new PbMangerListFragment();
            }
            if( position == 0){
                fragments[position].setStatus( 10 );
            }
            else if( position == 1 ){
                fragments[position].setStatus( 5 );
            }
            else if( position == 2 ){
                fragments[position].setStatus( 4 );
            }
            else if(  position == 3 ){
                fragments[position].setStatus( 0 );
            }

            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        /**
         * Together with an offscreen limit equal to the page count, this keeps every page that has
         * been created inside the FragmentManager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are never destroyed; the fragments stay cached in the array.
        }
    }


    /**
     * Shows the loading dialog and signs the path with no parameters and a fresh request id. It
     * then routes on the reply: data equal to 1 opens AnswerGuideActivity, and anything else, null
     * included, opens NewAddTaskActivity marked as a new task. Every callback dismisses the
     * dialog, and onError also shows the error's message.
     */
    private void checkAndNavigate() {
        showLoading();
        String uuid = AppUtils.buildRequestId();
        String path = ApiPaths.userNeedQuestPath;
        String sign = AppUtils.signRequest(null, path, uuid);

        RetrofitClient.getService()
                .userNeedQuest(sign ,uuid )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn( Schedulers.io()).subscribe( new NetworkObserver<ResponseTemplate<Integer>>(){



                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        dismiss();
                        showMessage( e.message );
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                    @Override
                    public void onNext( ResponseTemplate<Integer> info) {
                        dismiss();
                        Intent intent ;
                        // Comparing from the constant side means a null data field does not throw
                        // and instead falls to the else branch.
                        if( Integer.valueOf(1).equals(info.getData()) ){
                             intent = new Intent( PublishMangerActivity.this , AnswerGuideActivity.class ) ;
                        }
                        else{
                             intent = new Intent( PublishMangerActivity.this , NewAddTaskActivity.class );
                             intent.putExtra("isNewTask" , true );
                        }

                        startActivity( intent );

                    }

                    @Override
                    public void onSubscribe( Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) disposables.add(d);
                    }
                });

    }

    /**
     * Does nothing once the activity is finishing, because the URL arrives asynchronously and may
     * come after the user has left.
     */
    private void openWebUrl(String url ){
        if( !isFinishing() ){
            Intent intent = new Intent( this , CommonWebActivity.class );
            intent.putExtra( "web_intent_url" , url );
            startActivity( intent );
        }
    }


    /**
     * Builds one tab entity per title and links the two widgets both ways: selecting a tab moves
     * the pager, and swiping the pager moves the tab. tabItems is only ever appended to, so a
     * second call would duplicate every tab.
     */
    private void initTab(){
        commonTabLayout.setVisibility( View.VISIBLE );
        for( int i = 0 ; i < tabTitles.length ; i++ ){
            tabItems.add( new TabEntityImpl( tabTitles[i] ) );
        }
        commonTabLayout.setTabData( tabItems );
        commonTabLayout.setOnTabSelectListener( new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpTask.setCurrentItem( position );
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
        vpTask.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab( position );
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A single handler serves all five bound header views and dispatches by view id.
     */
    @OnClick( { R.id.iv_left , R.id.tv_add_task ,  R.id.ll_right , R.id.tab_sarch , R.id.tv_debug } )
    public void toOnClick( View v ){
        switch (v.getId() ){
            case  R.id.iv_left:
                finish();
                break;
            case R.id.tv_add_task:
                checkAndNavigate();
                break;
            case R.id.ll_right:
                openPromotionPage();
                break;
            case R.id.tab_sarch:
                startActivity( new Intent( this , PublishMangerSearchActivity.class ) );
                break;
            case R.id.tv_debug:
                  IntentRouter.openDefaultCustomWeb(this);
                break;
        }
    }

    /**
     * Asks the config endpoint for the value named pubOp.url and opens the returned string in
     * CommonWebActivity. Errors and network failures open no page.
     */
    public void openPromotionPage(){
        Map map = new HashMap();
        map.put("name" , "pubOp.url" );
        String reqId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest( map ,ApiPaths.sysGetConfigPath , reqId );
        RetrofitClient.getService()
                .getConfig(sign ,reqId , map )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn( Schedulers.io()).subscribe( new NetworkObserver<ResponseTemplate<String>>(){
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();

                    }

                    @Override
                    public void onNext(ResponseTemplate<String> stringResponseTemplate) {
                           openWebUrl( stringResponseTemplate.getData() );
                    }

                    @Override
                    public void onSubscribe( Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) disposables.add(d);
                    }
                });
    }

    @Override
    protected void initAllMembersView( Bundle savedInstanceState) {
        setmImmersionBar( 1086 );

        ivLeft.setImageResource( R.mipmap.ic_back );
        tvTitle.setText( "发单管理");

        tab_sarch.setVisibility( View.VISIBLE );

        tvRight.setText( "推广优化" );
        ivSearch.setImageResource( R.mipmap.ic_home_menu );

        pagerAdapter = new TaskPagerAdapter();
        vpTask.setAdapter( pagerAdapter );
        // With the limit equal to the page count, all four pages are kept alive once they have
        // been created.
        vpTask.setOffscreenPageLimit( fragments.length );

        // initTab must run before the jump below so that the page-change listener already exists
        // and the tab strip follows the pager. An extra of 2, for example, opens the third page.
        // The default of 0 needs no jump because the first page is already current.
        initTab();
        int tabIndex = getIntent().getIntExtra("tabIndex" , 0 );
        if( tabIndex > 0 ){
            vpTask.setCurrentItem( tabIndex );
        }

    }
}
