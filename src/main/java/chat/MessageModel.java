/*
 * Runs the system-message requests for a MessagePresenter, subscribing on the io scheduler and
 * reporting results on the main thread. Three calls sign their parameters and path with a fresh
 * request id from AppUtils and send both with the request; the page load goes through
 * ApiRequests.privateMessage instead. The method names do not follow the requests: cancel marks
 * all messages read, sendMessage loads a page and loadMessage marks one message read. Failures of
 * the share url and single-read calls are dropped without telling the presenter.
 */
package chat;

import java.util.HashMap;
import java.util.Map;

import app.presenter2.MessagePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import share.ShareConfig;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.info.message.MessageInfo;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * System messages for the MessagePresenter: the paged list, marking one or all read, and the share
 * url setting.
 */
public class MessageModel extends PresenterHolder<MessagePresenter> {

    public MessageModel(MessagePresenter presenter) {
        super(presenter);
    }

    /**
     * Keeps the "task.shareUrl" setting in ShareConfig.shareUrl.
     */
    public void loadShareUrl(Map params) {
        // The nonce used in the signature is the one sent with the request, so the two must stay
        // paired.
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.sysGetConfigPath, nonce);
        RetrofitClient.getService().getConfig(sign, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {}

                    @Override
                    public void onNext(ResponseTemplate<String> response) {
                        // A non-null response overwrites the shared value even when its data is
                        // null.
                        if (response != null) {
                            ShareConfig.shareUrl = response.getData();
                        }
                    }
                });
    }

    /**
     * Marks all system messages read (/sys/msg/clearUnRead), then the list is reloaded.
     */
    public void cancel() {
        String nonce = AppUtils.buildRequestId();
        // Only the path is signed, since this call takes no parameters.
        String sign = AppUtils.signRequest(null, "/sys/msg/clearUnRead", nonce);
        RetrofitClient.getService().clearMesUnread(sign, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A failed clear shows the message, and notifyViewReady is not called.
                        presenter.showMessage(e.message);
                    }

                    @Override
                    public void onNext(ResponseTemplate response) {
                        presenter.notifyViewReady();
                    }
                });
    }

    /**
     * Loads one page of system messages.
     */
    public void sendMessage(HashMap<String, Object> params) {
        ApiRequests.privateMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate<MessageInfo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Every outcome dismisses the dialog first. An error also shows its
                        // message, and a network error adds only NetworkObserver's own handling.
                        presenter.dismissDialog();
                        presenter.showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.dismissDialog();
                    }

                    @Override
                    public void onNext(ResponseTemplate<MessageInfo> response) {
                        presenter.dismissDialog();
                        // A response without data closes the dialog and leaves the view unchanged.
                        if (response != null && response.getData() != null) {
                            presenter.showMessageDetail(response.getData());
                        }
                    }
                });
    }

    /**
     * Marks one message read; the result is not used.
     */
    public void loadMessage(Map params) {
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.sysMsgUpdateReadedPath, nonce);
        RetrofitClient.getService().allReadMessage(sign, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {}

                    // Both callbacks are empty, so neither success nor failure reaches the
                    // presenter.
                    @Override
                    public void onNext(ResponseTemplate response) {}
                });
    }
}
