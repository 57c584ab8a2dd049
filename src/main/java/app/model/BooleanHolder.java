/*
 * Holds one boolean, set in the constructor and read back through getFlag.
 */
package app.model;

public class BooleanHolder {
    boolean flag;

    public BooleanHolder(boolean b) {
        this.flag = b;
    }

    public boolean getFlag() {
        return flag;
    }
}
