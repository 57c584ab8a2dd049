/*
 * State behind a game button: an activity ID, the game URL, an opened flag, a code string, and
 * counters for completable, completed, pending and total task orders.
 */
package app.info;

public class GameBtnInfo {

    /**
     * acId starts empty, so getAcId returns non-null text unless the field is set otherwise.
     */
    String acId = "";
    int cmpCount; //可完成任务数
    int cmped;    //已完成任务数
    String gameUrl;
    int opened;
    String ptCode;
    int sended; //待发送任务数
    int totalCount;//总可发任务单数

    public String getAcId() {
        return acId;
    }

    public int getCmpCount() {
        return cmpCount;
    }

    public int getCmped() {
        return cmped;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public int getOpened() {
        return opened;
    }

    public String getPtCode() {
        return ptCode;
    }

    public int getSended() {
        return sended;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * sended is the only counter with a setter, so it alone can change after the object is filled.
     */
    public void setSended(int sended) {
        this.sended = sended;
    }
}
