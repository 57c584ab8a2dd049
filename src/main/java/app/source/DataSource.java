/*
 * Declares a source with a path that can be opened as a stream and closed.
 */
package app.source;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface DataSource {

    void close();

    String getPath();

    InputStream open() throws FileNotFoundException;
}
