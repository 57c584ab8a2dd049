/*
 * Wraps an Observer so that signals which may arrive from several threads reach the downstream one
 * at a time and in order. A thread that finds another one emitting stores its signal as a
 * NotificationLite entry in the queue. The emitting thread replays that queue after its own call
 * returns. emitting and queue are only touched under the lock on this, and done is volatile so the
 * checks outside the lock can return early. The wrapper is also the Disposable given downstream
 * and forwards dispose to upstream.
 */
package app.rx.serialized;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class
SerializedObserver<T> implements Observer<T>, Disposable {
    final Observer<? super T> downstream;
    final boolean delayErrors;

    /**
     * Set once by onSubscribe; dispose and isDisposed need it set first.
     */
    Disposable upstream;

    boolean emitting;
    /**
     * Created lazily in chunks of four; null means nothing is pending.
     */
    AppendOnlyLinkedArrayList<Object> queue;

    volatile boolean done;

    public SerializedObserver(Observer<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedObserver(Observer<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayErrors = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate rejects a null or second Disposable, so only the first subscription is kept.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        // A null item cancels upstream and is turned into an onError.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock so downstream work does not hold the monitor; signals from
        // other threads queue meanwhile and are replayed by drainQueue.
        downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination go to RxJavaPlugins.onError, never downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        // True when another thread terminated between the unlocked check and taking the lock.
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    // Sets done while another thread is emitting, so later signals are dropped;
                    // the emitting thread's drain delivers the queued error. delayErrors chooses
                    // q.add rather than q.setFirst for it.
                    done = true;

                    AppendOnlyLinkedArrayList<Object> q = queue;

                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<Object>(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(t);
                    if (delayErrors) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                // Setting both keeps every other thread from emitting after the error.
                done = true;
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);

    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // The complete is queued behind any items already waiting and is delivered by the
            // emitting thread.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    void drainQueue() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;

            synchronized (this) {
                // The whole queue is taken and cleared under the lock, and emitting is cleared in
                // the same block. A racing thread therefore either queues before this check and is
                // drained by the next pass, or sees emitting false and emits itself. Example: A is
                // inside downstream.onNext(1) while B sends 2 and 3; both are queued, A's next
                // pass delivers them, then it finds null and clears emitting.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // A true result from accept ends the drain and leaves emitting set.
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

}
