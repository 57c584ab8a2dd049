/*
 * Three read-only values: amout and totalAmout as long and news as int; nothing in this class sets
 * them.
 */
package app.info.task;

public class HelpRedResultInfo {

    /**
     * amout : long
     * news : int
     * totalAmout : long
     */

    long amout;
    int news;
    long totalAmout;

    public long getAmout() {
        return amout;
    }

    public int getNews() {
        return news;
    }

    public long getTotalAmout() {
        return totalAmout;
    }
}
