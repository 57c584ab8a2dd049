/*
 * Wraps a single label string, read through getLabel.
 */
package app.info;

public class CommonWordInfo {

    String label;

    public String getLabel() {
        return label;
    }
}
