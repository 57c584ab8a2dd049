/*
 * Instances come from a shared pool guarded by its own lock: obtain reuses a pooled instance or
 * creates one and binds it to a stream, reads and skips pass through while recording any
 * IOException before rethrowing it, and recycle unbinds the stream, clears the recorded exception
 * and returns the instance to the pool. Closing only closes the wrapped stream and does not return
 * the wrapper to the pool, so callers close and recycle separately.
 */
package app.util;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

import com.bumptech.glide.util.Util;

/**
 * Wraps an input stream, remembers the last exception thrown while reading from it, and can be
 * recycled into a pool for reuse.
 */
public final class ExceptionPassingInputStream extends InputStream {
    /**
     * Shared by all instances; every access happens inside synchronized (pool), so concurrent
     * obtain and recycle calls see a consistent queue.
     */
    @GuardedBy("POOL")
    private static final Queue<ExceptionPassingInputStream> pool =
            Util.createQueue(0);

    private InputStream wrapped;
    private IOException exception;

    ExceptionPassingInputStream() {
        // Do nothing.
    }

    @NonNull
    public static ExceptionPassingInputStream obtain(@NonNull InputStream toWrap) {
        ExceptionPassingInputStream result;
        // Only the poll is locked; init runs afterwards on an instance that no other caller can
        // now receive.
        synchronized (pool) {
            result = pool.poll();
        }

        if (result == null) {
            result = new ExceptionPassingInputStream();
        }

        result.init(toWrap);

        return result;
    }

    /**
     * Returns the last exception thrown while reading or skipping, or {@code null}.
     */
    @Nullable
    public IOException getException() {
        return exception;
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    /**
     * After this call the instance must not be used until obtain hands it out again, because
     * wrapped is null; clearing exception keeps an old failure from showing up for the next user.
     */
    public void recycle() {
        exception = null;
        wrapped = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    void init(@NonNull InputStream wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            // Recorded before rethrowing, so code that sees only the outcome of a read can check
            // getException afterwards.
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
