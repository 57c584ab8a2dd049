/*
 * Holds one nullable expiry time, so a missing value reads as null, not 0.
 */
package app.info.task;

public class OrderInfo {

    Long expiredTime;   //过期时间毫秒时间戳
    public Long getExpiredTime() {
        return expiredTime;
    }
}
