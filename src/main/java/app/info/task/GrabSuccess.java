/*
 * Holds a single id string, read through getId, with no setter.
 */
package app.info.task;

public class GrabSuccess {

    /**
     * id : string
     */

    private String id;

    public String getId() {
        return id;
    }
}
