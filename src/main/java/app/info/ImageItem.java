package app.info;

import java.io.Serializable;

/**
 * A picked image: its local file path.
 */
public class ImageItem implements Serializable {
    public String path;
    public boolean isSimple;

    public void setPath(String path) {
        this.path = path;
    }
}
