package chat;

import java.util.HashMap;
import java.util.Map;

import app.info.SessionInfo;
import app.info.SessionList;
import app.presenter2.SessionPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ApiRequests;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.ResponseTemplateList;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.PresenterHolder;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * Session lists for the SessionPresenter: by type, staff consultations, the unhandled list, and
 * marking all sessions of a type read.
 */
public class SessionModel extends PresenterHolder<SessionPresenter> {

    public SessionModel(SessionPresenter presenter) {
        super(presenter);
    }

    /**
     * Marks every session of params' sessionType read (/im/clearUnReadByType).
     */
    public void loadSessions(Map params) {
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, "/im/clearUnReadByType", nonce);
        RetrofitClient.getService().stopReceiverNews(sign, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.showMessage(e.message);
                    }

                    @Override
                    public void onNext(ResponseTemplate response) {
                        presenter.onSessionsCleared();
                    }
                });
    }

    /**
     * Staff consultation list (/im/session/custList).
     */
    public void loadSessionDetail(Map params) {
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(params, ApiPaths.imSessionCustListPath, nonce);
        RetrofitClient.getService().imSessionCustList(sign, nonce, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SessionObserver());
    }

    /**
     * Session list (/im/session/list).
     */
    public void sendMessage(HashMap<String, Object> params) {
        ApiRequests.sessionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SessionObserver());
    }

    /**
     * The unhandled appeal sessions (/im/session/getShList).
     */
    public void markRead() {
        String nonce = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.imSessionGetShListPath, nonce);
        RetrofitClient.getService().querySystemSession(sign, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ResponseTemplateList<SessionList>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        presenter.dismissDialog();
                        presenter.showMessage(e.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        presenter.dismissDialog();
                    }

                    @Override
                    public void onNext(ResponseTemplateList<SessionList> response) {
                        presenter.dismissDialog();
                        if (response != null && response.getData() != null) {
                            presenter.showSessionList(response.getData(), response.getData().size());
                        }
                    }
                });
    }

    /**
     * Hands the page's records and the total count to the presenter.
     */
    class SessionObserver extends NetworkObserver<ResponseTemplate<SessionInfo>> {
        @Override
        public void onError(ExceptionHandle.ResponeThrowable e) {
            presenter.dismissDialog();
            presenter.showMessage(e.message);
        }

        @Override
        public void onNetWorkError() {
            super.onNetWorkError();
            presenter.dismissDialog();
        }

        @Override
        public void onNext(ResponseTemplate<SessionInfo> response) {
            presenter.dismissDialog();
            if (response != null && response.getData() != null) {
                presenter.showSessionList(response.getData().getRecords(), response.getData().getTotal());
            }
        }
    }
}
