package callback;

/**
 * Gets the device id; isOaid tells whether id is an OAID (true) or an IMEI (false).
 */
public interface ResultListener {

    void onResult(boolean isOaid, String id);
}
