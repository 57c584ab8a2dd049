package app.info;

/**
 * Carries one code string, supplied at construction and read through getCode.
 */
public class WxLoginResultBean {


    String code;

    public WxLoginResultBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
