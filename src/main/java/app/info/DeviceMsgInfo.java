/*
 * Write-only device descriptor built on BaseHtmlData: setters record brand, model, OS version,
 * device IDs, channel, status-bar height, app ID and token, and no getters are defined here.
 */
package app.info;

public class DeviceMsgInfo  extends BaseHtmlData{

    int barHeight;
    String channel;
    String deviceBrand;
    /**
     * The string fields default to empty text and deviceType defaults to 2, so these fields are
     * non-null even when their setters are never called.
     */
    String deviceId="";
    int deviceType=2;
    String sysVer="";
    String mobileModel="";
    String oaid="";

    /**
     * appid starts with a fixed non-empty value and changes only through setAppid.
     */
    String appid="99";
    /**
     * The field name is capitalised, so setToken can assign it without this. because the parameter
     * name differs only in case.
     */
    String Token="";


    public void setToken(String token) {
        Token = token;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setSysVer(String sysVer) {
        this.sysVer = sysVer;
    }
}
