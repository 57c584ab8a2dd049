/*
 * Read-only shop details: id, icon, alias, owner id and a long shopUrl.
 */
package app.info;

public class ShopInfo {

    String id;
    String ico;
    String alias;
    String userId;
    /**
     * Starts at -1, which getShopUrl returns when no value was supplied.
     */
    long shopUrl = -1;

    public String getAlias() {
        return alias;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public long getShopUrl() {
        return shopUrl;
    }

    public String getUserId() {
        return userId;
    }
}
