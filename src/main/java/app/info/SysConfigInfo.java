/*
 * Holds server-supplied configuration, mostly page addresses plus a host and a minimum bond
 * figure, which the rest of the app reads through getters. String fields start as empty strings,
 * so an absent key yields "" rather than null. The exceptions are tagNameUrl and taskTitleShow,
 * which have no initializer. lowBond is a boxed Long and stays null until set. Only some fields
 * have setters, and those let callers overwrite the values locally.
 */
package app.info;

import com.google.gson.annotations.SerializedName;

public class SysConfigInfo {

    String activityUrl = "";
    String agreementUrl = "";
    String host = "";
    /**
     * Boxed so that absence shows as null rather than 0; unboxing a null into a long throws
     * NullPointerException.
     */
    Long lowBond;
    String principleUrl = "";
    String bondsUrl = "";
    String helpUrl = "";
    String taskTypeUrl = "";
    String contactUrl = "";
    String inviteRuleurl = "";
    String shareIcoUrl = "";
    String receiptUrl = "";
    String taskshareurl = "";
    String privateUrl = "";
    String inviteRuleurl2 = "";


    String signRuleUrl = "";
    String dailyRuleUrl = "";
    /**
     * The JSON key contains dots, which a Java field name cannot, so the annotation maps the key
     * tagName.url onto this field.
     */
    @SerializedName("tagName.url")
    String tagNameUrl;
    /**
     * The same kind of mapping for the dotted key task.title.index, whose name differs from the
     * field name entirely.
     */
    @SerializedName("task.title.index")
    String taskTitleShow;

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getBondsUrl() {
        return bondsUrl;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public String getDailyRuleUrl() {
        return dailyRuleUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getHost() {
        return host;
    }

    public String getInviteRuleurl() {
        return inviteRuleurl;
    }

    public String getInviteRuleurl2() {
        return inviteRuleurl2;
    }

    public Long getLowBond() {
        return lowBond;
    }

    public String getPrincipleUrl() {
        return principleUrl;
    }

    public String getPrivateUrl() {
        return privateUrl;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    public String getShareIcoUrl() {
        return shareIcoUrl;
    }

    public String getSignRuleUrl() {
        return signRuleUrl;
    }

    public String getTagNameUrl() {
        return tagNameUrl;
    }

    public String getTaskTitleShow() {
        return taskTitleShow;
    }

    public String getTaskTypeUrl() {
        return taskTypeUrl;
    }

    public String getTaskshareurl() {
        return taskshareurl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLowBond(Long lowBond) {
        this.lowBond = lowBond;
    }

    public void setPrincipleUrl(String principleUrl) {
        this.principleUrl = principleUrl;
    }

    public void setReceiptUrl(String receiptUrl) {
        this.receiptUrl = receiptUrl;
    }
}
