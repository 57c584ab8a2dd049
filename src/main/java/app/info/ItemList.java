/*
 * A label paired with an int value; despite the class name it holds one item, not a list.
 */
package app.info;

public class ItemList {
    private String label;
    private int value;

    public String getLabel() {
        return this.label;
    }

    public int getValue() {
        return this.value;
    }
}
