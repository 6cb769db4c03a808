/*
 * Schedules and runs a periodic WorkManager job that keeps beacon scanning going in the
 * background. schedulePeriodicWorkRequest enqueues the job as unique work under TAG and requires a
 * connected network. Each doWork posts a main-thread task that either restarts the SDK when its
 * instance is gone or starts a scan, then parks the worker thread on a latch for most of the
 * period. onStopped releases that latch and stops scanning, and cancelWork removes the job by the
 * same TAG.
 */
package jp.dormelix.ssbp.lite.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.lite.SSBPScannerManager;
import jp.dormelix.ssbp.lite.SSBPSdkIF;
import jp.dormelix.ssbp.lite.SwitchSmile;

public class SSBPBeaconScanWorker extends Worker {

    @VisibleForTesting
    public static final String TAG = SSBPBeaconScanWorker.class.getSimpleName();

    private final Context mContext;
    private final SSBPScannerManager mSSBPScannerManager;
    /**
     * Recreated by every doWork and shared with onStopped; it stays null until doWork first runs,
     * hence the null check there.
     */
    private CountDownLatch countDownLatch;

    public SSBPBeaconScanWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
        this.mSSBPScannerManager = SSBPScannerManager.getInstance(mContext);
    }

    public static void cancelWork(@NonNull Context context) {
        WorkManager
                .getInstance(context)
                .cancelAllWorkByTag(TAG);
    }

    public static void schedulePeriodicWorkRequest(@NonNull Context context) {
        Constraints constraints = (new Constraints.Builder())
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // 15 * 60 seconds is 900 s, the 15-minute minimum that WorkManager allows for periodic
        // work.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(SSBPBeaconScanWorker.class, 15 * 60, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .addTag(TAG).build();

        // REPLACE cancels any job already enqueued under this name, so calling this again leaves
        // only one schedule.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, workRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        LogUtil.i(TAG, "- doWork", null);

        countDownLatch = new CountDownLatch(1);

        // The scan start or SDK restart runs on the main looper, while doWork keeps its background
        // thread so it can block below.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SSBPSdkIF.getInstance() == null) {
                    LogUtil.rawW(TAG, "SDK was kill, It will be start again");
                    SwitchSmile.initAndStart(mContext);
                } else {
                    mSSBPScannerManager.scanStart();
                }
            }
        }, 1);

        // Indicate whether the work finished successfully with the Result
        try {
            // Waits at most 898 s, two seconds short of the 900 s period, unless onStopped counts
            // down first; success is returned either way, and failure only on interruption.
            countDownLatch.await(15 * 60 - 2, TimeUnit.SECONDS);
            return Result.success();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return Result.failure();
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        if (countDownLatch != null) countDownLatch.countDown();
        if (mSSBPScannerManager != null) mSSBPScannerManager.scanStop();
    }
}
