/*
 * A labelled int value with a stepType that starts at 1 unless assigned.
 */
package app.info.task;

public class RefreshFeqInfo {

    String label;
    int stepType = 1;
    int value;

    public String getLabel() {
        return label;
    }

    public int getStepType() {
        return stepType;
    }

    public int getValue() {
        return value;
    }
}
