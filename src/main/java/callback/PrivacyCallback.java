package callback;

/**
 * Told when the device id (OAID) has been fetched and saved.
 */
public interface PrivacyCallback {

    /** id 已保存 */
    void onSuccess();
}
