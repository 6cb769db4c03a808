/*
 * Sends SSBP API requests through a Volley queue, reading the host, the app key and the decrypted
 * secret key from the shared preference cache on each call. call checks the credentials and
 * creates the queue on first use. SSBPRequestFactory then turns the SSBPRequest into a GsonRequest
 * wired to the Call callbacks, and call applies the timeout and retry policy and enqueues it.
 * getInstance supplies one shared manager. The test overload of call can build its queue from a
 * given Volley Cache, with responses delivered on a background thread.
 */
package jp.dormelix.ssbp.core.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.concurrent.Executors;

import jp.dormelix.ssbp.core.cache.SSBPCache;
import jp.dormelix.ssbp.core.cache.SharePrefCache;
import jp.dormelix.ssbp.core.logger.LogUtil;

public class SSBPHttpManager  {
    private static SSBPHttpManager instance;
    private final WeakReference<Context>  mWeakContext;
    private final SharePrefCache mSSBPCache;
    private RequestQueue mRequestQueue;
    private final SSBPRequestFactory mRequestFactory = new SSBPRequestFactory();
    /**
     * Each attempt may wait up to 60000 ms, and with MAX_RETRY at 0 a request is tried only once.
     * The setters affect only requests enqueued after them.
     */
    private Integer TIMEOUT_MS = 60000;
    private Integer MAX_RETRY = 0;

    /**
     * Call API
     * @param ssbpRequest SSBP Request
     * @param call Response Callback
     * @param <T> T Request Model
     */
    public <T> void call(SSBPRequest<T> ssbpRequest, Call<T> call) {

        // Set BASEURL
        mRequestFactory.setBaseUrl(mSSBPCache.getString("csv_config:host", ""));

        // The factory's base URL is reset on every call, so a host change in the cache applies to
        // the next request. An empty host leaves the URL as the request built it.
        String appKey = mSSBPCache.getString("csv_config:app_key", "");
        String secretKey = mSSBPCache.getDecrypt("csv_config:secret_key");
        // Missing credentials end the call after a log line, and the Call gets neither success nor
        // error.
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.e("AppKey must be not null");
            return;
        }
        if (TextUtils.isEmpty(secretKey)) {
            LogUtil.e("SecretKey must be not null");
            return;
        }
        // The queue is created on first use, from the application context held by the weak
        // reference.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mWeakContext.get());
        }

        Request<T> request = mRequestFactory.create(ssbpRequest, appKey, secretKey, call);

        mRequestQueue.add(request.setRetryPolicy(
                new DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ));
    }

    /**
     * Constructor
     * @param context Application Context
     * @param ssbpCache {@link SharePrefCache}
     * @see SSBPCache#getInstance(Context)
     */
    public SSBPHttpManager(Context context, SharePrefCache ssbpCache) {
        // Only the application context is kept, and it is held through a weak reference.
        mWeakContext = new WeakReference<>(context.getApplicationContext());
        mSSBPCache = ssbpCache;
    }

    /**
     * Singleton
     * @param context Application Context
     * @return {@link SSBPHttpManager#SSBPHttpManager(Context, SharePrefCache)}
     * @see SSBPCache#getInstance(Context)
     */
    public static SSBPHttpManager getInstance(Context context) {
        // Double-checked creation: the context from the first call builds the instance, and
        // contexts passed later are ignored.
        if (instance == null) {
            synchronized (SSBPHttpManager.class) {
                if (instance == null) {
                    instance = new SSBPHttpManager(context, SSBPCache.getInstance(context));
                }
            }
        }
        // Turns on redirect following for every HttpURLConnection in the process, and does so on
        // each getInstance call.
        HttpURLConnection.setFollowRedirects(true);
        return instance;
    }

    public void setTIMEOUT_MS(Integer TIMEOUT_MS) {
        this.TIMEOUT_MS = TIMEOUT_MS;
    }

    public void setMAX_RETRY(Integer MAX_RETRY) {
        this.MAX_RETRY = MAX_RETRY;
    }

    @VisibleForTesting
    public <T> void call(SSBPRequest<T> ssbpRequest, Cache cache, Call<T> call) {

        // Set BASEURL
        mRequestFactory.setBaseUrl(mSSBPCache.getString("csv_config:host", ""));

        String appKey = mSSBPCache.getString("csv_config:app_key", "");
        String secretKey = mSSBPCache.getDecrypt("csv_config:secret_key");
        if (TextUtils.isEmpty(appKey)) {
            LogUtil.e("AppKey must be not null");
            return;
        }
        if (TextUtils.isEmpty(secretKey)) {
            LogUtil.e("SecretKey must be not null");
            return;
        }
        // Only the first call creates the queue, so if the other overload ran first, the given
        // cache is not used.
        if (mRequestQueue == null) {
            mRequestQueue = newVolleyRequestQueueForTest(cache);
        }

        Request<T> request = mRequestFactory.create(ssbpRequest, appKey, secretKey, call);

        mRequestQueue.add(request.setRetryPolicy(
                new DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        ));
    }

    /**
     * Builds a started queue with the given cache and four network threads. Responses are
     * delivered on one background thread instead of Android's main thread.
     */
    public RequestQueue newVolleyRequestQueueForTest(Cache cache) {
        BasicNetwork network = new BasicNetwork(new HurlStack());
        ExecutorDelivery delivery = new ExecutorDelivery(Executors.newSingleThreadExecutor());
        RequestQueue mRequestQueue_ = new RequestQueue(cache, network, 4, delivery);
        mRequestQueue_.start();
        return mRequestQueue_;
    }
}
