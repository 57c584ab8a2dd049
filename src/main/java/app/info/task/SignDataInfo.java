/*
 * Read-only state of a sign-in series: completed and total item counts, current index and
 * submission, total reward as a long, a list of SignInfo items, and rule text.
 */
package app.info.task;

import java.util.List;

public class SignDataInfo {

    int cmpItem;
    int curSubmit;
    int currentIndex;
    int totalItem;
    long totalReward;
    List<SignInfo> itemList;
    String signRule;

    public int getCmpItem() {
        return cmpItem;
    }

    public int getCurSubmit() {
        return curSubmit;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public long getTotalReward() {
        return totalReward;
    }

    public List<SignInfo> getItemList() {
        return itemList;
    }

    public String getSignRule() {
        return signRule;
    }
}
