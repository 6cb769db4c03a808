/*
 * Batches logged records for a callback once logging has been quiet for delayMillis. log stores a
 * record and schedules a debounce, whose firing calls flush: up to batchSize records go to the
 * callback, and whatever it returns is requeued at the front of the buffer.
 */
package jp.lorlevik.fluctsdk.eventlogger;

import java.util.List;

public class EventLogger<T> {
    public interface ICallback<T> {
        List debounced(List<T> records);
    }

    private final Debouncer.IDebounced debouncedCallback = new Debouncer.IDebounced() {
        @Override
        public void onDebounced(InterruptedException exception) {
            flush(exception);
        }
    };
    private final Debouncer debouncer;
    private final int batchSize;
    private final ICallback<T> callback;

    private final InMemoryRecorder<T> recorder = new InMemoryRecorder<>();
    private final InMemoryRecorder.IRecordedCallback recordedCallback = new InMemoryRecorder.IRecordedCallback<T>() {
        @Override
        public void onRecorded(T record) {
            scheduleDebounce();
        }
    };

    public EventLogger(long delayMillis, ICallback<T> callback, int batchSize) {
        this.debouncer = new Debouncer(delayMillis, this.debouncedCallback);
        this.callback = callback;
        this.batchSize = batchSize;
    }

    private void flush(Exception exception) {
        recorder.take(this.batchSize, new InMemoryRecorder.ITookCallback<T>() {
            @Override
            public void onTook(List<T> snapshot, boolean hasMore, InMemoryRecorder.IFinalizer finalizer) {
                // This runs on the recorder's single thread, so new logs wait until it returns; it
                // must return a list, empty when nothing needs retrying.
                List requeue = callback.debounced(snapshot);
                finalizer.requeue(requeue);
                // Example: with batchSize 10, 25 buffered records and no new logs, the buffer
                // drains as 10, 10, then 5, each batch after another delay.
                if (requeue.size() > 0 || hasMore) {
                    scheduleDebounce();
                }
            }
        });
    }

    private void scheduleDebounce() {
        debouncer.debounce();
    }

    public void log(T record) {
        recorder.record(record, recordedCallback);
    }
}
