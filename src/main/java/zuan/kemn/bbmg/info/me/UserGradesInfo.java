/*
 * Describes one user grade: its id, numeric level and level name, friend and task counts, and two
 * bonus values. Every field is private with a matching getter and setter, so the object can be
 * built and changed entirely through its public methods. No setter checks its input, so negative
 * counts or a null level name are stored as given.
 */
package zuan.kemn.bbmg.info.me;

public class UserGradesInfo {

    private int friends;
    private int id;
    private int level;
    private String levelName;
    private int oneBons;
    private int tasks;
    private int twoBons;

    public int getFriends() {
        return friends;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getOneBons() {
        return oneBons;
    }

    public int getTasks() {
        return tasks;
    }

    public int getTwoBons() {
        return twoBons;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setOneBons(int oneBons) {
        this.oneBons = oneBons;
    }

    public void setTasks(int tasks) {
        this.tasks = tasks;
    }

    public void setTwoBons(int twoBons) {
        this.twoBons = twoBons;
    }
}
