package app.info;

/**
 * Result of a submission: a message plus an int result type.
 */
public class SubmitResultBean {

    String msg;
    int rsType;

    public String getMsg() {
        return msg;
    }

    public int getRsType() {
        return rsType;
    }

}
