package app.info;

/**
 * Startup settings: a type, a start image, a nested CutConfigInfo and two further int values, all
 * read through getters only.
 */
public class StartConfigInfo {

    int type;
    String startImg;
    CutConfigInfo cutConfig;
    int showNp;
    int openRecommend;

    public CutConfigInfo getCutConfig() {
        return cutConfig;
    }

    public int getOpenRecommend() {
        return openRecommend;
    }

    public int getShowNp() {
        return showNp;
    }

    public String getStartImg() {
        return startImg;
    }

    public int getType() {
        return type;
    }
}
