/*
 * Drives the task home screen through five signed requests whose results go to TaskHomePresenter:
 * menus, rolling messages, welfare details, the reward claim and today's sent count. Each request
 * pairs a fresh request id with a signature over its params and path, runs on an IO thread and
 * reports on the main thread. completeTask is the only call whose response body is ignored;
 * reaching onNext alone triggers clearTaskHome.
 */
package zuan.kemn.bbmg.model.task;

import app.presenter2.TaskHomePresenter;

import java.util.Map;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.MenuInfo;
import app.info.MsgRollInfo;
import app.info.task.TaskWelfareDataInfo;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaskHomeModel extends PresenterHolder<TaskHomePresenter> {

    public TaskHomeModel(TaskHomePresenter presenter) {
        super(presenter);
    }

    /**
     * Signs against a literal path string instead of an ApiPaths constant. MenuModel signs the
     * same queryMenuList call with ApiPaths.sysMenuListPath, so the two must name the same path.
     */
    public void loadMenus(Map params){
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, "/sys/menu/list",rid);
        RetrofitClient.getService()
                .queryMenuList(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplateList<MenuInfo>>() {
                    // A server error is swallowed here; only a network failure dismisses the
                    // dialog.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.dismissDialog();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<MenuInfo> responseTemplateList) {
                        // RxJava 2 never emits null items, so the response object itself cannot be
                        // null here; only getData() can be.
                        presenter.showMenus(responseTemplateList.getData());
                    }
                });
    }

    /**
     * Loads rolling messages for the caller's params. Every outcome dismisses the dialog, and the
     * list goes to showRollMessages as returned.
     */
    public void loadMsgRoll(Map params){
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.sysMsgQueryRollListPath,rid);
        RetrofitClient.getService().getRollMessages(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<MsgRollInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                presenter.dismissDialog();
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                presenter.dismissDialog();
            }

            @Override
            public void onNext(ResponseTemplateList<MsgRollInfo> templateList) {
                presenter.dismissDialog();
                presenter.showRollMessages(templateList.getData());
            }

        });
    }

    /**
     * Takes no params, so only the path and request id are signed. Errors dismiss the dialog and
     * show the server's message.
     */
    public void loadWelfareData(){
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(null, ApiPaths.userWelfareGetNewDetailsPath,rid);
        RetrofitClient.getService()
                .getWelfareDetailData(signStr,rid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<TaskWelfareDataInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        presenter.dismissDialog();
                        presenter.showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.dismissDialog();
                    }

                    @Override
                    public void onNext(ResponseTemplate<TaskWelfareDataInfo> templateList) {
                        presenter.dismissDialog();
                        presenter.showWelfareData(templateList.getData());
                    }
                });
    }

    /**
     * Claims a welfare reward with the caller's params through rewardWelfare. The raw
     * ResponseTemplate type means the body is never read: reaching onNext is the success signal
     * that triggers clearTaskHome, while a server error shows its message and clears nothing.
     */
    public void completeTask(Map params){
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.userWelfareRewardPath,rid);
        RetrofitClient.getService().rewardWelfare(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        presenter.dismissDialog();
                        presenter.showMessage(responeThrowable.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.dismissDialog();
                    }

                    @Override
                    public void onNext(ResponseTemplate templateList) {
                        presenter.dismissDialog();
                        presenter.clearTaskHome();
                    }
                });
    }

    /**
     * Fetches today's sent count as an Integer and hands it to showProgress. Server errors are
     * ignored, and only a network failure dismisses the dialog.
     */
    public void loadUnreadCount(Map params){
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.userWelfareGetTodaySendedPath,rid);
        RetrofitClient.getService().getTodaySentCount(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Integer>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                presenter.dismissDialog();
            }

            @Override
            public void onNext(ResponseTemplate<Integer> templateList) {
                presenter.showProgress(templateList.getData());
            }
        });
    }


}
