/*
 * Runs a JobScheduler job that starts the background beacon scan and keeps it running until a
 * local broadcast asks it to stop. onStartJob registers the stop receiver, then either starts the
 * scan for job type 1 or unregisters at once and reports no remaining work. The receiver stops the
 * scan, finishes the job without rescheduling and unregisters itself. onStopJob only unregisters
 * and asks the system to reschedule.
 */
package jp.dormelix.ssbp.lite;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.dormelix.ssbp.core.logger.LogUtil;

@SuppressLint({"NewApi"})
@RequiresApi
@Deprecated
public class SSBPBeaconScanJob extends JobService {
    private static final String TAG = SSBPBeaconScanJob.class.getSimpleName();

    private SSBPScannerManager mSSBPScannerManager;
    // Kept from onStartJob so the stop receiver can hand it to jobFinished; null until a job has
    // started.
    private JobParameters mParams;

    public static final String KEY_JOB_TYPE = "key_job_type";
    public static final int KEY_JOB_ID = 11;
    // An action string, not a filter object: a local broadcast with this action reaches
    // mStopScanReceiver while a type 1 job runs.
    public static final String JOB_STOP_INTENT_FILTER = "StopJobIntentFilter";

    private final BroadcastReceiver mStopScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.rawI(TAG, "Broadcast receiver to cancel job.");
            stopScan();
            // false tells the scheduler the job is done and should not be rescheduled.
            jobFinished(mParams, false);

            //unregister
            LocalBroadcastManager.getInstance(SSBPBeaconScanJob.this)
                    .unregisterReceiver(SSBPBeaconScanJob.this.mStopScanReceiver);
        }
    };

    private void stopScan() {
        // Stop Background beacon scan
        try {
            // Failures are logged and swallowed so the receiver still reaches jobFinished and
            // unregisters.
            mSSBPScannerManager.scanStop();
        } catch (Exception e) {
            LogUtil.rawE(TAG, "Stop Background Scan Failed ::: ", e);
        }
    }

    private void startScan() {
        // Start Background beacon scan
        mSSBPScannerManager.scanStart();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The scanner is fetched once per service creation, before any onStartJob call uses it.
        mSSBPScannerManager = SSBPScannerManager.getInstance(this);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        LogUtil.rawI(TAG, "Start beacon scan job");
        this.mParams = params;

        //register
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mStopScanReceiver, new IntentFilter(JOB_STOP_INTENT_FILTER));
        
        // A missing extra defaults to 0, which takes the finish-at-once path.
        int jobType = params.getExtras().getInt(KEY_JOB_TYPE, 0);
        // Only the background scan job type has work to keep running
        if (jobType == 1) {
            startScan();
            // true keeps the job alive until jobFinished is called from the stop receiver.
            return true;
        }

        //unregister
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mStopScanReceiver);
        // false tells the system this job's work is already complete.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        LogUtil.rawI(TAG, "Stop beacon scan job");
        //unregister
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mStopScanReceiver);
        // return true for rescheduling job
        return true;
    }
}
