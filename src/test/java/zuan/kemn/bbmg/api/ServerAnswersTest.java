package zuan.kemn.bbmg.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.info.StartConfigInfo;
import app.info.SysConfigInfo;
import app.model.ErrorInfo;
import server.StubServer;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** Signed service calls reach the server stand-in; its error answers come back as ApiException. */
@RunWith(RobolectricTestRunner.class)
public class ServerAnswersTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        server.reset();
        AppUtils.putStringPref(AppConstants.tokenKey, "stub-token");
    }

    @Test
    public void signedRequestsGetTheSeededDataAndAreLogged() {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.sysConfigPath, requestId);
        SysConfigInfo config = RetrofitClient.getService().getSysConfig(sign, requestId).blockingFirst().getData();
        assertEquals(Long.valueOf(1000), config.getLowBond());

        Map<String, Object> params = new HashMap<>();
        params.put("openTimes", 1);
        String startId = AppUtils.buildRequestId();
        String startSign = AppUtils.signRequest(params, ApiPaths.sysGetByMobileAppsPath, startId);
        ResponseTemplate<StartConfigInfo> start = RetrofitClient.getService().getStartConfig(startSign, startId, params).blockingFirst();
        assertEquals(0, start.getCg());

        List<StubServer.Request> log = server.requests();
        assertEquals(2, log.size());
        assertEquals("GET /sys/config", log.get(0).method + " " + log.get(0).path);
        assertEquals(sign, log.get(0).header("sign"));
        assertEquals(requestId, log.get(0).header("userAgent"));
        assertEquals("stub-token", log.get(0).header("token"));
        assertTrue(log.get(0).header("channel").length() > 0);
        assertEquals("POST /sys/getByMobileApps", log.get(1).method + " " + log.get(1).path);
        assertEquals(startSign, log.get(1).header("sign"));
        assertEquals("{\"openTimes\":1}", log.get(1).body);
    }

    @Test
    public void errorSetForAPathComesBackAsApiException() {
        server.setError(ApiPaths.sysConfigPath, 500, 601, "余额不足");
        try {
            sysConfig();
            fail();
        } catch (ApiException e) {
            assertEquals(500, e.mErrorCode);
            assertEquals(601, e.errorCode);
            assertEquals("余额不足", e.getMessage());
        }
    }

    @Test
    public void exceptionHandleTakesCode400AndErrorCode410() {
        server.setError(ApiPaths.sysConfigPath, 400, 0, "请重新登录");
        ExceptionHandle.ResponeThrowable ex = handled();
        assertEquals(400, ex.code);
        assertEquals("", ex.message);
        assertEquals("", AppUtils.getToken());

        server.setError(ApiPaths.sysConfigPath, 500, 410, "账号已冻结");
        ErrorCatcher catcher = new ErrorCatcher();
        EventBus.getDefault().register(catcher);
        ex = handled();
        EventBus.getDefault().unregister(catcher);
        assertEquals(410, ex.errorCode);
        assertEquals("", ex.message);
        assertEquals(410, catcher.posted.getCode());
        assertEquals("账号已冻结", catcher.posted.getMessage());

        server.setError(ApiPaths.sysConfigPath, 500, 0, "稍后再试");
        assertEquals("稍后再试", handled().message);
    }

    private SysConfigInfo sysConfig() {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.sysConfigPath, requestId);
        return RetrofitClient.getService().getSysConfig(sign, requestId).blockingFirst().getData();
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
        assertTrue(error[0].getCause() instanceof ApiException);
        return error[0];
    }
}
