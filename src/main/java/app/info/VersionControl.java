/*
 * Describes an app release: version text, a numeric version, app type, a forceUpdate value,
 * publish time, notes and a download url, all read-only.
 */
package app.info;

public class VersionControl {

    private String version;
    /**
     * The Integer fields are boxed, so each one is null when absent and throws
     * NullPointerException if unboxed into an int.
     */
    private Integer id;
    private Integer appType;
    private Integer numVersion;
    private Integer forceUpdate;
    private String publishTime;
    private String remarker;
    private String url;

    public Integer getAppType() {
        return appType;
    }

    public Integer getForceUpdate() {
        return forceUpdate;
    }

    public Integer getId() {
        return id;
    }

    public Integer getNumVersion() {
        return numVersion;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRemarker() {
        return remarker;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }


}
