/*
 * Holds a tag's id, name and repeat count. The id has no setter, so it stays null unless assigned
 * directly.
 */
package app.info.task;

public class TagNameInfo {
    String  id,name;
    int     repeated;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRepeated() {
        return repeated;
    }



    public void setName(String name) {
        this.name = name;
    }

    public void setRepeated(int repeated) {
        this.repeated = repeated;
    }

}
