package callback;

/**
 * No-argument "done" callback: no update was found, or the privacy terms were accepted.
 */
public interface NoUpdateListener {

    void onNoUpdate();
}
