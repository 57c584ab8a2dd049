/*
 * Read-only holder for an account record: eight string fields and a list of PayMethodInfo entries.
 * Each has a getter and none has a setter, so every value stays null until the fields are filled
 * from outside this class.
 */
package app.info.task;

import java.util.List;

import app.info.PayMethodInfo;

public class AccountInfo {

    /**
     * ctype : string
     * label : string
     * name : string
     * note : string
     * payMethods : [{}]
     * transType : string
     */

    String ctype;
    String label;
    String lable2;
    String name;
    String note;
    String cnote;

    public String getCnote() {
        return cnote;
    }

    public String getLable2() {
        return lable2;
    }

    /**
     * getRemark returns the remark field declared just below it, which Java allows anywhere in the
     * class body.
     */
    public String getRemark() {
        return remark;
    }

    String remark;
    String transType;
    /**
     * Nothing here assigns this list, so getPayMethods can return null and callers should check
     * before iterating.
     */
    List<PayMethodInfo> payMethods;

    public String getCtype() {
        return ctype;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getTransType() {
        return transType;
    }

    public List<PayMethodInfo> getPayMethods() {
        return payMethods;
    }
}
