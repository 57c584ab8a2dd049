package app.info;

/**
 * The envelope handed to the web page's JS callback (nativeThen): a result code and its data.
 */
public class BaseHtmlData<T> {
    int code;
    T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
