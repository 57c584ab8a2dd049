package app.rx.serialized;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

import e5.a_2;

import q4.j_2;

import t4.b_2;

/**
 * Serialises signals from several threads into one downstream. Only the thread that set emitting
 * delivers; other threads leave their signals in queue for that thread to drain.
 */
public final class
SerializedObserver<T> implements j_2<T>, b_2 {
    final j_2<? super T> downstream;
    final boolean delayErrors;

    b_2 upstream;

    boolean emitting;
    a_2<Object> queue;

    volatile boolean done;

    public SerializedObserver(j_2<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedObserver(j_2<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayErrors = delayError;
    }

    @Override
    public void onSubscribe(b_2 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // This unlocked read of the volatile flag skips the lock once terminated. The check is
        // repeated inside the lock.
        if (done) {
            return;
        }

        // A null item disposes upstream and is turned into an error.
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
                a_2<Object> q = queue;
                if (q == null) {
                    q = new a_2<Object>(4);
                    queue = q;
                }
                q.b(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock. Signals that arrive meanwhile are queued and handled by
        // drainQueue.
        downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination go to g5.a_2.n, never downstream.
        if (done) {
            g5.a_2.n(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    // Sets done while another thread is emitting, so later signals are dropped;
                    // the emitting thread's drain delivers the queued error. delayErrors chooses
                    // q.b rather than q.c for it.
                    done = true;

                    a_2<Object> q = queue;

                    if (q == null) {
                        q = new a_2<Object>(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(t);
                    if (delayErrors) {
                        q.b(err);
                    } else {
                        q.c(err);
                    }
                    return;
                }
                done = true;
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            g5.a_2.n(t);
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
            if (emitting) {
                a_2<Object> q = queue;
                if (q == null) {
                    q = new a_2<Object>(4);
                    queue = q;
                }
                q.b(NotificationLite.complete());
                return;
            }

            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    void drainQueue() {
        for (; ; ) {
            a_2<Object> q;

            synchronized (this) {
                q = queue;
                if (q == null) {
                    // emitting is cleared under the same lock that found the queue empty, so no
                    // queued signal can be stranded.
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // A true result from a ends the drain and leaves emitting set.
            if (q.a(downstream)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

}
