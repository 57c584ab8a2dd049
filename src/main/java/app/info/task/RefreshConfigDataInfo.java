/*
 * Pairs a refresh config with an int named has, read-only.
 */
package app.info.task;

public class RefreshConfigDataInfo {
    int has;
    public int getHas() {
        return has;
    }
    RefreshConfigInfo config;

    public RefreshConfigInfo getConfig() {
        return config;
    }
}
