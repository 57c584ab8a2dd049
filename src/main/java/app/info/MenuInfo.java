/*
 * Holds one menu entry's display, ordering and launch data as the list model for a multi-type
 * recycler adapter. getItemType hands back menuType, so the adapter picks a layout for each entry
 * from that value alone. Most fields have a getter and a setter. fnew and isRed are
 * package-private, and fnew and simpleDetail are exposed only through getters. Nothing is checked
 * or derived here; every value passes through exactly as stored.
 */
package app.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MenuInfo implements MultiItemEntity {
    private String code;
    private String id;
    private String ico;
    private String name;
    private String linkUrl;
    private int indexNo;
    private int showed;
    private String ptCode;
    private int pageType;
    private int openMethod;
    private String pkgName;
    private String params;
    private int menuType;
    private int ctrled;
    private String simpleDetail;
    /**
     * The field keeps the is prefix while its accessors drop it (isMessageCount, setMessageCount),
     * so bean-style tools see a property named messageCount while name-based JSON mapping sees
     * isMessageCount.
     */
    private boolean isMessageCount;
     /**
      * Package-private with no setter, so only code in app.info or reflection, such as a JSON
      * deserializer, can assign it; otherwise it stays 0.
      */
     int fnew;
    private String loadWebUrl;
    /**
     * Package-private like fnew, but it can also be set through setIsRed.
     */
    int isRed;

    // the list item type follows the menu type
    @Override
    public int getItemType() {
        // The adapter uses this value as the view type, so every menuType that reaches it needs a
        // layout registered for that type.
        return getMenuType();
    }

    public boolean isMessageCount() {
        return isMessageCount;
    }

    public void setMessageCount(boolean messageCount) {
        isMessageCount = messageCount;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }


    public int getCtrled() {
        return ctrled;
    }

    public void setCtrled(int ctrled) {
        this.ctrled = ctrled;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public int getOpenMethod() {
        return openMethod;
    }

    public void setOpenMethod(int openMethod) {
        this.openMethod = openMethod;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getPtCode() {
        return ptCode;
    }

    public void setPtCode(String ptCode) {
        this.ptCode = ptCode;
    }

    public int getShowed() {
        return showed;
    }

    public void setShowed(int showed) {
        this.showed = showed;
    }

    public int getIndexNo() {
        return indexNo;
    }

    public void setIndexNo(int indexNo) {
        this.indexNo = indexNo;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIsRed() {

        return isRed;
    }

    public String getLoadWebUrl() {
        return loadWebUrl;
    }

    public void setLoadWebUrl(String loadWebUrl) {
        this.loadWebUrl = loadWebUrl;
    }

    public int getFnew() {
        return fnew;
    }

    public void setIsRed(int isRed) {
        this.isRed = isRed;
    }

    /**
     * There is no setter, so simpleDetail stays null unless reflection fills it.
     */
    public String getSimpleDetail() {
        return simpleDetail;
    }
}
