/*
 * Turns any error from a request into a ResponeThrowable with a code, an errorCode and a message.
 * An ApiException keeps its codes and message: code 400 clears the login and shows a toast, and
 * errorCode 410 is posted as an ErrorInfo on the default EventBus, and both clear the message. Any
 * other throwable becomes NETWORD_ERROR with a fixed retry message and starts an async host check.
 */
package zuan.kemn.bbmg.api;

import org.greenrobot.eventbus.EventBus;

import app.model.ErrorInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class ExceptionHandle {
    public static final int HTTP_ERROR = 1003;
    public static final int NETWORD_ERROR = 1002;

    public ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        if (e instanceof ApiException) {
            ApiException re = (ApiException) e;
            ex = new ResponeThrowable(e, re.mErrorCode);
            ex.errorCode = re.errorCode;
            ex.message = e.getMessage();
            // code holds the exception's mErrorCode. 400 is checked first, so a reply with code
            // 400 and errorCode 410 posts no event.
            if (ex.code == 400) {
                ex.message = "";
                AppUtils.clearLoginInfo();
                AppUtils.showToast(e.getMessage());
            }else if (ex.errorCode == 410) {
                ErrorInfo errorInfo = new ErrorInfo(ex.errorCode, ex.message);
                EventBus.getDefault().post(errorInfo);
                ex.message = "";
            }
        } else {
            ex = new ResponeThrowable(e, NETWORD_ERROR);
            ex.message = "数据获取失败，请重试";
            HostManager.checkHostAsync();
        }
        return ex;
    }

    public class ResponeThrowable extends Exception {
        public int code;
        public int errorCode;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
