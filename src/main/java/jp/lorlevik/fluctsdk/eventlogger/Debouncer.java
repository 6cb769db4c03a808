/*
 * Collapses a burst of debounce calls into one callback run after delayMillis on a pooled thread;
 * a call made while a delay is pending does nothing.
 */
package jp.lorlevik.fluctsdk.eventlogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

class Debouncer {
    interface IDebounced {
        void onDebounced(InterruptedException exception);
    }

    private final long delayMillis;
    private final IDebounced callback;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final ReentrantLock lock = new ReentrantLock(true);

    Debouncer(long delayMillis, IDebounced callback) {
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    void debounce() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // tryLock ignores fairness and fails at once while another task holds the delay,
                // so that call is dropped rather than queued.
                if (lock.tryLock()) {
                    InterruptedException exception = null;
                    try {
                        Thread.sleep(delayMillis);
                    } catch (InterruptedException e) {
                        exception = e;
                    } finally {
                        // Releasing before the callback lets a debounce made inside it start a new
                        // delay.
                        lock.unlock();
                    }
                    callback.onDebounced(exception);
                }
            }
        });
    }
}
