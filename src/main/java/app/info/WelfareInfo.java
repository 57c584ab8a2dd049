package app.info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Two lists of MenuInfo read from the JSON keys "6" and "5"; each list is null when its key is
 * absent.
 */
public class WelfareInfo {

    @SerializedName("6")
    List<MenuInfo> welfareList;
    @SerializedName("5")
    List<MenuInfo> welfareTopList;

    public List<MenuInfo> getWelfareList() {
        return welfareList;
    }
    public List<MenuInfo> getWelfareTopList() {
        return welfareTopList;
    }


}
