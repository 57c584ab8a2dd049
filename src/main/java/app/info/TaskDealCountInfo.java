package app.info;

/**
 * Event carrying the pending order count shown on the first tab of the order screen.
 */
public class TaskDealCountInfo {
    private int count;

    public TaskDealCountInfo(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
