/*
 * Read-only entry holding a name, a numeric task id and an int named dided.
 */
package app.info.task;

public class NewPeopleInfo {

    private int dided;
    private String name;
    private int taskId;

    public int getDided() {
        return dided;
    }

    public String getName() {
        return name;
    }

    public int getTaskId() {
        return taskId;
    }
}
