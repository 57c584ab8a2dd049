package zuan.kemn.bbmg.ui;

import java.io.IOException;

import server.StubServer;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

/** The server stand-in as each test starts it: fresh answers and log, and the app's service built anew for it. */
public final class AppServer {

    private AppServer() {
    }

    public static StubServer start() throws IOException {
        StubServer server = StubServer.start();
        server.reset();
        RetrofitClient.setService(null);
        return server;
    }

    /** The same, with a user signed in as a login leaves it (user id and token stored). */
    public static StubServer signedIn() throws IOException {
        StubServer server = start();
        AppUtils.putStringPref(AppConstants.loginUserIdKey, "10001");
        AppUtils.putStringPref(AppConstants.tokenKey, "stub-token");
        return server;
    }
}
