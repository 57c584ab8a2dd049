/*
 * Holds a user's profile data: ids, alias, icon, bond amount, real-name value, follow state and
 * member type. Only followed has a setter, so the follow state is the one field that can be
 * updated in place.
 */
package app.info.task;

import java.io.Serializable;

public class UserDetail implements Serializable {
    private String id;
    private String alias;
    private String ico;
    private String userId;
    private long bondAmout;
    private String realNamed;
    /**
     * Boxed Integer, so it may be null, and unboxing a null to int throws.
     */
    private Integer followed;
    /**
     * Reads as -1 when never assigned.
     */
    private int memberType = -1;

    public String getAlias() {
        return alias;
    }

    public long getBondAmout() {
        return bondAmout;
    }

    public Integer getFollowed() {
        return followed;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getRealNamed() {
        return realNamed;
    }

    public String getUserId() {
        return userId;
    }

    public void setFollowed(Integer followed) {
        this.followed = followed;
    }
}
