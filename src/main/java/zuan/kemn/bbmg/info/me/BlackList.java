package zuan.kemn.bbmg.info.me;

import android.text.TextUtils;

/**
 * Describes one blocked-user entry with ids, an alias, an icon, a reason, a punishment and times.
 * Five of its string getters turn a null or empty field into an empty string and store it back, so
 * their results are never null. getBlackId and getUserNo return the raw value, which may be null.
 * getLastTime returns a boxed Long that may be null, while blackTime is a primitive that reads 0
 * when unset.
 */
public class BlackList {

    private String userId;
    private String userNo;
    private long blackTime;
    private String alias;
    private String ico;
    private String reason;
    private String punishment;
    private String blackId;
    private Long lastTime;

    public String getAlias() {
        if (TextUtils.isEmpty(alias)) {
            alias = "";
        }
        return alias;
    }

    public String getBlackId() {
        return blackId;
    }

    public long getBlackTime() {
        return blackTime;
    }

    public String getIco() {
        if (TextUtils.isEmpty(ico)) {
            ico = "";
        }
        return ico;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public String getPunishment() {
        if (TextUtils.isEmpty(punishment)) {
            punishment = "";
        }
        return punishment;
    }

    public String getReason() {
        if (TextUtils.isEmpty(reason)) {
            reason = "";
        }
        return reason;
    }

    /**
     * userId is filled in the same way as the display strings, so an entry without an id yields ""
     * rather than null.
     */
    public String getUserId() {
        if (TextUtils.isEmpty(userId)){
            userId = "";
        }
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }
}
