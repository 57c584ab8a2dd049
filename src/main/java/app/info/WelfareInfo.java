package app.info;

import json.FieldName;

import java.util.List;

public class WelfareInfo {

    /**
     * The source names "6" and "5" cannot be Java identifiers, so the annotation maps them to
     * these fields.
     */
    @FieldName("6")
    List<MenuInfo> welfareList;
    @FieldName("5")
    List<MenuInfo> welfareTopList;

    public List<MenuInfo> getWelfareList() {
        return welfareList;
    }
    public List<MenuInfo> getWelfareTopList() {
        return welfareTopList;
    }


}
