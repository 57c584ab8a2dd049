package app.info;

/**
 * Carries one int result code, supplied at construction and read through getCode.
 */
public class WxResultBean {


    int code;

    public WxResultBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
