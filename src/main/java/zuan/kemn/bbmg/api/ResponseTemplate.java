/*
 * Generic envelope for a server reply: code, msg and data of type T, plus errorCode, cg, black and
 * a SignResultInfo. code starts at -9000 and cg starts at 1, so a freshly built instance reports
 * those values until they are assigned.
 */
package zuan.kemn.bbmg.api;

import app.info.task.SignResultInfo;

public class ResponseTemplate<T> {
    public int code = -9000;

    public T data;
    public String msg;
    private int errorCode;
    SignResultInfo signResult;

    public int getCg() {
        return cg;
    }

    public int cg = 1;

    public int getBlack() {
        return black;
    }

    private int black;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public SignResultInfo getSignResult() {
        return signResult;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
