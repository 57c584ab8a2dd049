package app.util;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream wrapper that checks the amount of data read from the wrapped stream
 * against an expected amount and throws an {@link IOException} if the expected amount of
 * data is not met.
 */
public final class LimitedInputStream extends FilterInputStream {
    private final long expectedLength;
    private int bytesRead;

    private LimitedInputStream(@NonNull InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    /**
     * Checks the given value to see how much data has been read. If the read has finished,
     * makes sure that the expected amount of data has been read.
     *
     * @param read Either the number of bytes just read, or -1 if the read has finished.
     * @return The value of {@code read}.
     */
    private int checkBytesRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException(
                    "Failed to read all expected data, expected: " + expectedLength
                            + ", but read: " + bytesRead);
        }
        return read;
    }

    @NonNull
    public static InputStream wrap(@NonNull InputStream other, long expectedLength) {
        return new LimitedInputStream(other, expectedLength);
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the remaining expected bytes and what the wrapped stream has;
        // expected 100, read 40, wrapped 10 gives 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // A single-byte read counts as 1, or passes -1 at end of stream so the length check runs.
        checkBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Delegates to the ranged read so counting happens in one place.
        return read(buffer, 0 /* byteOffset */, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // A read of 0 bytes adds nothing and is not treated as end of stream.
        return checkBytesRead(super.read(buffer, byteOffset, byteCount));
    }

}
