/*
 * Feed response made of a follow flag, the list of dynamic items and a list of shops, each read
 * through its own getter.
 */
package app.info;

import java.util.List;

public class DynamicDataInfo {

    int followed;   //是否关注
    List<DynamicInfo> itemsList;    //动态数据列表
    List<ShopInfo> shopLists;   //商家列表

    public int getFollowed() {
        return followed;
    }

    public List<DynamicInfo> getItemsList() {
        return itemsList;
    }

    public List<ShopInfo> getShopLists() {
        return shopLists;
    }
}
