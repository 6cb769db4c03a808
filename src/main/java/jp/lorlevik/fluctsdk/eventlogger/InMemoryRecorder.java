/*
 * Buffers records in a list that this class touches only on one single-thread executor, so record,
 * take and requeue apply in submission order without locks. take removes the oldest records and
 * hands them over with a hasMore flag and a finalizer whose requeue restores returned records.
 */
package jp.lorlevik.fluctsdk.eventlogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class InMemoryRecorder<T> {
    final List<T> records = new ArrayList<>();
    private final ExecutorService recordExecutor = Executors.newSingleThreadExecutor();
    final ExecutorService callbackExecutor = Executors.newCachedThreadPool();

    interface IFinalizer<T> {
        void requeue(List<T> records);
    }

    interface ITookCallback<T> {
        void onTook(List<T> snapshot, boolean hasMore, IFinalizer finalizer);
    }

    interface IRecordedCallback<T> {
        void onRecorded(T record);
    }

    private final IFinalizer<T> finalizer = new IFinalizer<T>() {
        @Override
        public void requeue(final List<T> items) {
            recordExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Index 0 keeps retried records ahead of those recorded since the take.
                    if (items.size() > 0) records.addAll(0, items);
                }
            });
        }
    };

    void record(final T record, final IRecordedCallback callback) {
        recordExecutor.execute(new Runnable() {
            @Override
            public void run() {
                records.add(record);
                // Notifying on the pooled executor keeps a slow callback from delaying later
                // records.
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRecorded(record);
                    }
                });
            }
        });
    }

    void take(final int count, final ITookCallback callback) {
        recordExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Example: count 10 with 4 records yields all 4 and hasMore false; with 25 records
                // it yields 10 and hasMore true.
                int size = Math.min(records.size(), count);
                List<T> snapshot = new ArrayList<>(records.subList(0, size));
                records.subList(0, size).clear();
                callback.onTook(snapshot, !records.isEmpty(), finalizer);
            }
        });
    }
}
