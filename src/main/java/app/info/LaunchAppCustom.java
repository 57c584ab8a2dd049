/*
 * Read-only pair of a type code and the data string used to launch an in-app task.
 */
package app.info;

public class LaunchAppCustom {

    String data;    //调端内任务所需要的数据
    int type;   //调端内任务的类型

    public String getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
