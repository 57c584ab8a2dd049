/*
 * Runs a wrapped task and swallows any throwable, printing all but NoClassDefFoundError. The task
 * is cleared only after it returns normally, so a later run repeats a failed task but not a
 * finished one.
 */
package app.ui.util;

public class SafeRunnable implements Runnable {
    private Runnable task;
    public long delayMillis;

    public SafeRunnable(final Runnable task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            Runnable t = task;
            if (t != null) {
                t.run();
                task = null;
            }
        } catch (Throwable throwable) {
            if (!(throwable instanceof NoClassDefFoundError)) {
                throwable.printStackTrace();
            }
        }
    }
}
