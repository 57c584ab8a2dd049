/*
 * Serves the welfare notice screen through TaskWelfarePresenter with four signed requests: rolling
 * messages, today's sent count, the welfare claim and the welfare detail list. Each method builds
 * a request id, signs the caller's params against its path, runs the call on an IO thread and
 * reports on the main thread. loadMsgRoll and loadUnreadCount call the same service methods and
 * paths as TaskHomeModel but feed this presenter's methods.
 */
package zuan.kemn.bbmg.model.task;

import app.presenter2.TaskWelfarePresenter;

import java.util.Map;

import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.base.PresenterHolder;
import app.info.MsgRollInfo;
import app.info.task.TaskWelfareInfo;
import zuan.kemn.bbmg.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaskNoticeModel extends PresenterHolder<TaskWelfarePresenter> {

    public TaskNoticeModel(TaskWelfarePresenter presenter) {
        super(presenter);
    }

    /**
     * Makes the same request as TaskHomeModel.loadMsgRoll. Every outcome dismisses the dialog, and
     * the list goes to showRollMessages.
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
     * The count goes to showWelfareProgress. Server errors are ignored, and only a network failure
     * dismisses the dialog.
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
                presenter.showWelfareProgress(templateList.getData());
            }
        });
    }

    /**
     * Signs with userWelfareRewardPath, the path TaskHomeModel.completeTask signs, but sends
     * through receiveWelfare. The response body is ignored, and success alone triggers
     * clearRollMessages.
     */
    public void submitTask(Map params){
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.userWelfareRewardPath,rid);
        RetrofitClient.getService().receiveWelfare(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplate<Object>>() {
            // A server error shows the message but leaves the dialog as it is; only a network
            // failure dismisses it.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                presenter.showMessage(responeThrowable.message);
            }

            @Override
            public void onNetWorkError() {
                super.onNetWorkError();
                presenter.dismissDialog();
            }

            @Override
            public void onNext(ResponseTemplate<Object> templateList) {
                presenter.clearRollMessages();
            }
        });
    }

    /**
     * Loads the welfare detail list for the caller's params. Every outcome dismisses the dialog, a
     * server error shows nothing, and the list goes to showWelfareList as returned.
     */
    public void loadWelfare(Map params){
        String rid = AppUtils.buildRequestId();
        String signStr = AppUtils.signRequest(params, ApiPaths.userWelfareQueryDetailsPath,rid);
        RetrofitClient.getService().getWelfareDetails(signStr,rid,params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NetworkObserver<ResponseTemplateList<TaskWelfareInfo>>() {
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
            public void onNext(ResponseTemplateList<TaskWelfareInfo> templateList) {
                presenter.dismissDialog();
                presenter.showWelfareList(templateList.getData());
            }
        });
    }
}
