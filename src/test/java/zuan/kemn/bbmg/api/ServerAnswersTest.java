/*
 * Sends the sys config call through RetrofitClient while StubServer answers that path with each
 * error form, and checks what ExceptionHandle passes to a NetworkObserver. handled() reads the
 * error right after subscribe, so the call and its error must complete within that subscribe call.
 * One subscription per case keeps the answers apart.
 */
package zuan.kemn.bbmg.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.info.SysConfigInfo;
import app.model.ErrorInfo;
import server.StubServer;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** An error answer reaches a screen's NetworkObserver through ExceptionHandle: 400 signs out, 410 is posted, others keep their message. */
@RunWith(RobolectricTestRunner.class)
public class ServerAnswersTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        server.reset();
        // A token is stored first so the 400 case can show it cleared.
        AppUtils.putStringPref(AppConstants.tokenKey, "stub-token");
    }

    @Test
    public void exceptionHandleTakesCode400AndErrorCode410() {
        // HTTP 400 yields code 400, an empty message and an empty stored token.
        server.setError(ApiPaths.sysConfigPath, 400, 0, "请重新登录");
        ExceptionHandle.ResponeThrowable ex = handled();
        assertEquals(400, ex.code);
        assertEquals("", ex.message);
        assertEquals("", AppUtils.getToken());

        // HTTP 500 with error code 410 in the body; the message goes out in the posted ErrorInfo,
        // not in the exception.
        server.setError(ApiPaths.sysConfigPath, 500, 410, "账号已冻结");
        ErrorCatcher catcher = new ErrorCatcher();
        // The catcher is registered only around this call, so it sees just the 410 post.
        EventBus.getDefault().register(catcher);
        ex = handled();
        EventBus.getDefault().unregister(catcher);
        assertEquals(410, ex.errorCode);
        assertEquals("", ex.message);
        assertEquals(410, catcher.posted.getCode());
        assertEquals("账号已冻结", catcher.posted.getMessage());

        // Any other error code leaves the server's message on the exception.
        server.setError(ApiPaths.sysConfigPath, 500, 0, "稍后再试");
        assertEquals("稍后再试", handled().message);
    }

    public static class ErrorCatcher {
        ErrorInfo posted;

        @Subscribe
        public void onError(ErrorInfo errorInfo) {
            posted = errorInfo;
        }
    }

    /** The error as a screen's NetworkObserver gets it. */
    private ExceptionHandle.ResponeThrowable handled() {
        String requestId = AppUtils.buildRequestId();
        // The GET call is signed with null params, the path and a fresh request id.
        String sign = AppUtils.signRequest(null, ApiPaths.sysConfigPath, requestId);
        ExceptionHandle.ResponeThrowable[] error = new ExceptionHandle.ResponeThrowable[1];
        RetrofitClient.getService().getSysConfig(sign, requestId).subscribe(new NetworkObserver<ResponseTemplate<SysConfigInfo>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                error[0] = e;
            }

            @Override
            public void onNext(ResponseTemplate<SysConfigInfo> response) {
            }
        });
        // The server's answer is wrapped, and its cause must be an ApiException.
        assertTrue(error[0].getCause() instanceof ApiException);
        return error[0];
    }
}
