/*
 * Holds a user's level, friend and task counts, a long amount and a list of UserGradesInfo
 * entries, all exposed only through getters.
 */
package zuan.kemn.bbmg.info.me;

import java.util.List;

public class GradeInfo {


    int friends;
    long amout;
    List<UserGradesInfo> userGrades;
    int tasks;
    int level;

    public long getAmout() {
        return amout;
    }

    public int getFriends() {
        return friends;
    }

    public int getLevel() {
        return level;
    }

    public int getTasks() {
        return tasks;
    }

    public List<UserGradesInfo> getUserGrades() {
        return userGrades;
    }
}
