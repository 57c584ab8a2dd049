/*
 * Unchecked exception carrying a server code in mErrorCode, set by the constructor, plus an
 * errorCode and a data payload.
 */
package zuan.kemn.bbmg.api;

public class ApiException extends RuntimeException {
    public int mErrorCode;
    public int errorCode;
    public Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public ApiException(int errorCode, String detailMessage) {
        super(detailMessage);
        this.mErrorCode = errorCode;
    }

}
