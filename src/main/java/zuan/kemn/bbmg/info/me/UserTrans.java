/*
 * Describes one account transaction: amount and balance, direction flag, status, type, submission
 * time, and detail texts for errors and refunds. Status, status name and type name are the only
 * fields with setters, so callers can relabel a transaction after it is built while its amounts
 * stay as stored.
 */
package zuan.kemn.bbmg.info.me;

public class UserTrans {

    /**
     * Amount and balance are boxed Longs and can be null, unlike subTime, which is a primitive
     * long and reads as 0 when unset.
     */
    private Long amount;
    private Long balance;
    String errorDetail ;
    String id ;
    private int inFlag;
    private String refundDetail;

    private String remarker;
    private int status;
    private String statusName;
    private long subTime;
    int transType ;
    private String typeIco;
    private String typeName;

    public Long getAmount() {
        return amount;
    }

    public Long getBalance() {
        return balance;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns inFlag, but the getter is spelled getInflag, not getInFlag.
     */
    public int getInflag() {
        return inFlag;
    }

    public String getRefundDetail() {
        return refundDetail;
    }

    public String getRemarker() {
        return remarker;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getSubTime() {
        return subTime;
    }

    public int getTransType() {
        return transType;
    }

    public String getTypeIco() {
        return typeIco;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
