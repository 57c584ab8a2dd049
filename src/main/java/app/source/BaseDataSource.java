/*
 * Keeps at most one open stream from the subclass's createStream: open closes any previous stream
 * before creating and returning a new one, and close releases it, ignoring failures from closing.
 */
package app.source;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public abstract class BaseDataSource implements DataSource {
    private InputStream stream;

    public abstract InputStream createStream() throws FileNotFoundException;

    @Override
    public void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Ignored.
            } finally {
                // Cleared even when close throws, so a second close does nothing and open never
                // reuses a dead stream.
                stream = null;
            }
        }
    }

    @Override
    public InputStream open() throws FileNotFoundException {
        close();
        stream = createStream();
        return stream;
    }
}
