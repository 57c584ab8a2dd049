/*
 * Describes one picture in a step: its url, an optional title, a position, the isSimple and
 * isNeedUpload flags and a step hint text. It implements Serializable, so it can be written with
 * standard Java serialization. equals and hashCode use only the url, so two instances with the
 * same url but different titles or flags are equal, for example in a HashSet or in List.contains.
 */
package app.info.task;

import java.io.Serializable;

public class CheckPics implements Serializable {
    private String url;
    private String title;
    private int position;
    private boolean isSimple;
    private boolean isNeedUpload;
    private String stepHintInstructions;    // 步骤提示说明
    /**
     * The three constructors set url alone, url with title, or url with isNeedUpload; every field
     * they do not set stays null, zero or false.
     */
    public CheckPics(String url) {
        this.url = url;
    }

    public CheckPics(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public CheckPics(String url, boolean isNeedUpload) {
        this.url = url;
        this.isNeedUpload = isNeedUpload;
    }

    public boolean isNeedUpload() {
        return isNeedUpload;
    }

    public void setNeedUpload(boolean needUpload) {
        isNeedUpload = needUpload;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSimple() {
        return isSimple;
    }

    public void setSimple(boolean simple) {
        isSimple = simple;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * stepHintInstructions has a setter but no getter in this class.
     */
    public void setStepHintInstructions(String stepHintInstructions) {
        this.stepHintInstructions = stepHintInstructions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckPics)) return false;
        CheckPics pics = (CheckPics) o;
        // A null url equals only another null url, and two instances with url "a.png" are equal
        // whatever their title, position or flags.
        return getUrl() != null ? getUrl().equals(pics.getUrl()) : pics.getUrl() == null;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: a null url hashes to 0 and otherwise the url's own hash is
        // used, so equal objects share a hash code.
        return getUrl() != null ? getUrl().hashCode() : 0;
    }
}
