/*
 * Holds four strings describing one level configuration entry: a field name, a member value, a
 * property name and a value. Each has a plain getter and setter with no checks, so nulls are
 * stored and returned as given.
 */
package zuan.kemn.bbmg.info.me;

public class UserLevel {
    String fieldName;
    String memberValue;
    String propertyName;
    String value;

    public String getFieldName() {
        return fieldName;
    }

    public String getMemberValue() {
        return memberValue;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getValue() {
        return value;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setMemberValue(String memberValue) {
        this.memberValue = memberValue;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
