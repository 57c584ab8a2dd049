package app.info;

/**
 * The envelope handed to the web page's JS callback (nativeThen): a result code and its data.
 */
public class BaseHtmlData<T> {
    int code;
    T data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }
}
