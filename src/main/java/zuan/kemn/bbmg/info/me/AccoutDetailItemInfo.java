/*
 * Holds one account entry: ids, a type code and boxed Long amounts for the total, balance,
 * withdrawn and frozen sums. Every getter may return null because all numeric fields are boxed. It
 * implements Serializable without declaring a serialVersionUID, so the runtime computes one from
 * the class shape. Adding, removing or changing a field therefore changes that id, and data
 * serialized before the change no longer reads back.
 */
package zuan.kemn.bbmg.info.me;

import java.io.Serializable;

public class AccoutDetailItemInfo implements Serializable {


    Long accoutId;
    Long id;
    Long frozenAmount;
    String typeCode;
    Long totalAmount;
    Long withdraw;
    Long balance;

    public Long getAccoutId() {
        return accoutId;
    }

    public Long getBalance() {
        return balance;
    }

    public Long getFrozenAmount() {
        return frozenAmount;
    }

    public Long getId() {
        return id;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public Long getWithdraw() {
        return withdraw;
    }

    public void setAccoutId(Long accoutId) {
        this.accoutId = accoutId;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setFrozenAmount(Long frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setWithdraw(Long withdraw) {
        this.withdraw = withdraw;
    }
}
