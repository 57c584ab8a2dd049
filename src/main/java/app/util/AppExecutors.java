/*
 * Provides two shared executors: one runs each command synchronously on the calling thread, the
 * other hands each command to Glide's Util.postOnUiThread instead of running it directly.
 */
package app.util;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import com.bumptech.glide.util.Util;

public final class AppExecutors {
    /**
     * Runs commands through Util.postOnUiThread rather than on the caller's thread.
     */
    private static final Executor backgroundExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            Util.postOnUiThread(command);
        }
    };

    private static final Executor immediateExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            // Runs inline, so any exception from the command reaches the caller of execute.
            command.run();
        }
    };

    public static Executor getImmediateExecutor() {
        return immediateExecutor;
    }

    public static Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

}
