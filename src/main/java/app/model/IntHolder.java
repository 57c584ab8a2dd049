/*
 * Holds one int, set in the constructor and read through getValue.
 */
package app.model;

public class IntHolder {
    int value;

    public IntHolder(int n) {
        this.value = n;
    }

    public int getValue() {
        return value;
    }
}
