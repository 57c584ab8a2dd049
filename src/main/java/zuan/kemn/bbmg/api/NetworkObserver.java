/*
 * Base RxJava observer for network calls, whose subclasses supply onNext and the typed onError. A
 * raw error first checks connectivity: when offline it shows a toast and calls onNetWorkError.
 * Otherwise it converts the error through ExceptionHandle and hands the result to the typed
 * onError.
 */
package zuan.kemn.bbmg.api;

import app.MainApplication;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Description: Observer 加强封装
 */
public abstract class NetworkObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }


    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // 无网络
        if (!NetworkUtils.isNetworkAvailable(MainApplication.getAppContext())) {
            AppUtils.showToast("当前网络不可用，请检查网络情况");
            // When offline the typed onError is not called, so this hook is the only callback a
            // subclass gets.
            onNetWorkError();
            return;
        }
        ExceptionHandle.ResponeThrowable mError = new ExceptionHandle().handleException(e);
        onError(mError);
    }

    public void onNetWorkError() {
    }


    /**
     * @param e 错误
     */
    public abstract void onError(ExceptionHandle.ResponeThrowable e);

    @Override
    public abstract void onNext(T t);

}
