/*
 * Wraps one shared Volley request queue for fetching images, raw bytes and strings and for posting
 * form data or JSON, plus helpers for URL file names, percent-encoding, network state and host
 * reachability. Every request method first calls setInit, which reloads timeout and retry settings
 * from stored integers and lazily builds the queue and an image loader backed by an in-memory LRU
 * bitmap cache. The anonymous request classes override deliverError so that a 301, 302 or 303
 * response queues the same call again against the Location header instead of reporting the error.
 * cancelRequest stops and discards the queue, and the next request rebuilds it.
 */
package jp.dormelix.ssbp.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.util.Map;

import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.network.SSBPApiService;

import org.json.JSONObject;

public class SSBPNetUtility {
    private final static String TAG = SSBPNetUtility.class.getSimpleName() + " - ";
    /**
     * Lazily created by getInstance and shared by every caller.
     */
    private static SSBPNetUtility instance = null;

    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    /**
     * Request timeout in milliseconds; setInit replaces it with the stored value, raised to at
     * least 60000.
     */
    private Integer TIMEOUT_MS = 60000;
    /**
     * Number of retries passed to DefaultRetryPolicy; setInit replaces it with the stored value.
     */
    private Integer MAX_RETRY = 0;

    private SSBPNetUtility() {}

    public static SSBPNetUtility getInstance() {
        if (instance == null) {
            synchronized (SSBPNetUtility.class) {
                if (instance == null)
                    instance = new SSBPNetUtility();
            }
        }
        // Runs on every getInstance call and sets the process-wide static default for all
        // HttpURLConnection instances.
        HttpURLConnection.setFollowRedirects(true);
        return instance;
    }

    /**
     * Called at the start of every request method, so values given to setTimeoutInterval or
     * setRetryCount hold only until the next request reloads the stored ones.
     */
    private void setInit(Context context){
        TIMEOUT_MS = SSBPUtility.storeInteger(context, "TimeoutInterval");

        // A stored 30000 becomes 60000; a stored 90000 is kept.
        if (TIMEOUT_MS < 60000) TIMEOUT_MS = 60000;
        MAX_RETRY = SSBPUtility.storeInteger(context, "RetryCount");
        // Any stored value below 1, including negatives, becomes 0, meaning no retries.
        if (MAX_RETRY < 1) MAX_RETRY = 0;

        // The application context is used so the long-lived queue does not hold on to an activity.
        // The queue and image loader are created when missing and then shared.
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        if (mImageLoader == null)
            mImageLoader = new ImageLoader(mRequestQueue, new ImageLruCache());
    }

    /**
     * Null, empty or malformed URL text gives an empty string; otherwise the URL overload does the
     * work.
     */
    public String getFileName(String path) {
        if (TextUtils.isEmpty(path)) return "";
        try {
            return getFileName(new URL(path));
        } catch (MalformedURLException e) {
            return "";
        }
    }

    public String getFileName(URL url) {
        String[] segments = url.getPath().split("/");
        if (segments.length > 0) {
            String fileName = segments[segments.length - 1];
            int index = fileName.indexOf("?");
            if (index > 1) {
                fileName = fileName.substring(0, index - 1);
            }
            return fileName;
        } else {
            return "";
        }
    }

    /**
     * Delivers the decoded Bitmap to listener; a null context is reported straight to errListener
     * without queuing anything.
     */
    public void getImage(@NonNull final Context context,
                         final String url,
                         final Response.Listener<Bitmap> listener,
                         final Response.ErrorListener errListener) {
        if (context == null) {
            errListener.onErrorResponse(new VolleyError("@NonNull Context"));
            return;
        }
        setInit(context);

        // Max width and height of 0 tell Volley to decode the image at its full size.
        ImageRequest request = new ImageRequest(
                url,
                listener, 0, 0, ImageView.ScaleType.FIT_CENTER, Bitmap.Config.ARGB_8888, errListener) {
            @Override
            public void deliverError(VolleyError error) {
                // Errors without an HTTP response, such as timeouts or no connection, go straight
                // to the error listener.
                if (null != error.networkResponse) {
                    NetworkResponse response = error.networkResponse;
                    int sc = response.statusCode;
                    if (HttpURLConnection.HTTP_MOVED_PERM == sc ||
                            HttpURLConnection.HTTP_MOVED_TEMP == sc ||
                            HttpURLConnection.HTTP_SEE_OTHER == sc) {
                        String new_url = response.headers.get("Location");
                        // The original error is not delivered; the caller's listeners receive the
                        // outcome of the new request instead, which runs setInit again.
                        getImage(context, new_url, listener, errListener);
                    } else {
                        super.deliverError(error);
                    }
                } else {
                    super.deliverError(error);
                }
            }
        };
        // Built after setInit so the freshly loaded timeout and retry count are used.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS,
                MAX_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);

    }

    /**
     * Loads into an ImageView through the shared ImageLoader and its ImageLruCache; a null context
     * returns without touching the view.
     */
    public void getImage(@NonNull final Context context,
                         final String url,
                         final ImageView imageView,
                         int defaultImageResId, int errorImageResId) {
        if (context == null) return;
        setInit(context);
        // The view shows defaultImageResId while loading and errorImageResId on failure.
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView, defaultImageResId, errorImageResId);
        mImageLoader.get(url, listener);
    }

    /**
     * Encodes strValue in the charset strCode and percent-escapes each byte that is a control
     * character, space, DEL, non-ASCII, or one of the listed punctuation characters. For example
     * with UTF-8, a b becomes a%20b and é (bytes C3 A9) becomes %C3%A9.
     */
    public static String stringByAddingPercentEscapesUsingEncoding(String strValue, String strCode) {
        try {
            byte[] toEncode = strValue.getBytes(strCode);
            StringBuilder stringBuilder = new StringBuilder(toEncode.length);

            for (int i = 0; i < toEncode.length; i++) {
                int b = toEncode[i];
                // Java bytes are signed, so 0xC3 arrives as -61 and adding 256 restores 195 for
                // the range checks.
                if (b < 0) b += 256;
                if ((b <= 0x20 || b >= 0x7F) || // control chars, space, DEL and above
                        (b == 0x22 || b == 0x25 || b == 0x3C || b == 0x3E || // "%<>
                                b == 0x5B || b == 0x5C || b == 0x5D || b == 0x5E || // [\]^
                                b == 0x60 || // `
                                b == 0x7B || b == 0x7C || b == 0x7D)) {// {|}
                    // Writes a percent sign followed by two uppercase hex digits.
                    stringBuilder.append(String.format("%%%02X", b));
                } else {
                    // The cast is exact because only bytes 0x21 to 0x7E reach this branch.
                    stringBuilder.append((char) b);
                }
            }
            return stringBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            // Callers get null, not an exception, when the charset name is unsupported.
            return null;
        }
    }

    /**
     * Cancels every queued request and stops the queue. The queue and image loader are then
     * dropped, so setInit creates new ones for later requests.
     */
    public void cancelRequest() {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;   // returning true here cancels all requests
                }
            });
            mRequestQueue.stop();
            mRequestQueue = null;
            mImageLoader = null;
        }
    }

    /**
     * With isWifi false, only the first network with non-null NetworkInfo decides the result. With
     * isWifi true, any connected Wi-Fi network gives true. Any exception, such as a
     * missing permission, is logged and gives false.
     */
    public boolean checkConnected(@NonNull final Context context, boolean isWifi) {
        try {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Thrown so the catch below logs it and the method returns false.
            if (cm == null) throw new NullPointerException("ConnectivityManager is null");

            for (Network network : cm.getAllNetworks()) {
                NetworkInfo networkInfo = cm.getNetworkInfo(network);
                if (networkInfo != null) {
                    if (isWifi) {
                        // In Wi-Fi mode, non-Wi-Fi or disconnected networks are skipped and the
                        // loop keeps looking.
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnectedOrConnecting())
                            return true;
                        continue;
                    }
                    // Later networks are never examined once one with NetworkInfo is found.
                    return networkInfo.isConnectedOrConnecting();
                }
            }

        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }

        return false;
    }

    /**
     * Returns true only if a TCP connection to strUrl on port opens within 2000 ms; any failure,
     * including an unresolvable host, is printed and gives false.
     */
    public boolean checkHost(String strUrl, Integer port) {
        Socket socket = new Socket();
        boolean flg = false;
        try {
            InetSocketAddress sockaddr = new InetSocketAddress(strUrl, port);
            int timeout = 2000;
            // The same 2000 ms limit applies to reads on the socket and, below, to the connect
            // attempt.
            socket.setSoTimeout(timeout);
            socket.connect(sockaddr, timeout);
            flg = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Runs whether or not the connect succeeded, so the socket is released on every
                // path.
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return flg;
    }

    /**
     * Fetches the raw response body as bytes; no retry policy is set here, so Volley's default
     * policy applies rather than TIMEOUT_MS and MAX_RETRY.
     */
    public void getByte(@NonNull final Context context,
                        final String url,
                        final Response.Listener<byte[]> listener,
                        final Response.ErrorListener errListener) {
        if (context == null) {
            errListener.onErrorResponse(new VolleyError("@NonNull Context"));
            return;
        }
        setInit(context);

        InputStreamRequest request = new InputStreamRequest(
                Request.Method.GET,
                url,
                listener, errListener) {
            @Override
            public void deliverError(VolleyError error) {
                // When the error has no network response, reading its status code throws; the
                // exception is printed and control falls through to normal error delivery.
                try {
                    NetworkResponse response = error.networkResponse;
                    int sc = response.statusCode;
                    if (HttpURLConnection.HTTP_MOVED_PERM == sc ||
                            HttpURLConnection.HTTP_MOVED_TEMP == sc ||
                            HttpURLConnection.HTTP_SEE_OTHER == sc) {
                        String new_url = response.headers.get("Location");
                        getByte(context, new_url, listener, errListener);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.deliverError(error);
            }
        };
        mRequestQueue.add(request);
    }

    /**
     * GET request whose body is decoded to a String by StringRequest, using the configured timeout
     * and retry count.
     */
    public void getString(@NonNull final Context context,
                          final String url,
                          final Response.Listener<String> listener,
                          final Response.ErrorListener errListener) {
        if (context == null) {
            errListener.onErrorResponse(new VolleyError("@NonNull Context"));
            return;
        }
        setInit(context);

        final Request<String> request = new StringRequest(
                Request.Method.GET,
                url,
                listener, errListener) {
            @Override
            public void deliverError(VolleyError error) {
                NetworkResponse response = error.networkResponse;
                if (response == null) {
                    super.deliverError(error);
                    return;
                }
                int sc = response.statusCode;
                if (HttpURLConnection.HTTP_MOVED_PERM == sc ||
                        HttpURLConnection.HTTP_MOVED_TEMP == sc ||
                        HttpURLConnection.HTTP_SEE_OTHER == sc) {
                    String new_url = response.headers.get("Location");
                    getString(context, new_url, listener, errListener);
                } else {
                    super.deliverError(error);
                }
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS,
                MAX_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    /**
     * POSTs params as a form body through getParams and returns the raw response bytes; like
     * getByte it keeps Volley's default retry policy.
     */
    public void postByte(@NonNull final Context context,
                         final String url,
                         @NonNull final Map<String, String> params,
                         final Response.Listener<byte[]> listener,
                         final Response.ErrorListener errListener) {
        if (context == null || params == null) {
            errListener.onErrorResponse(new VolleyError("@NonNull context & params"));
            return;
        }
        setInit(context);

        InputStreamRequest request = new InputStreamRequest(
                Request.Method.POST,
                url,
                listener, errListener) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }

            @Override
            public void deliverError(VolleyError error) {
                NetworkResponse response = error.networkResponse;
                if (response == null) {
                    super.deliverError(error);
                    return;
                }
                int sc = response.statusCode;
                if (HttpURLConnection.HTTP_MOVED_PERM == sc ||
                        HttpURLConnection.HTTP_MOVED_TEMP == sc ||
                        HttpURLConnection.HTTP_SEE_OTHER == sc) {
                    String new_url = response.headers.get("Location");
                    // The same params are posted again to the redirect target.
                    postByte(context, new_url, params, listener, errListener);
                } else {
                    super.deliverError(error);
                }
            }
        };
        mRequestQueue.add(request);
    }

    /**
     * POSTs params as a JSON body and parses the reply as a JSONObject.
     */
    public void postJson(@NonNull final Context context,
                         final String url,
                         final JSONObject params,
                         final Response.Listener<JSONObject> listener,
                         final Response.ErrorListener errListener) {
        if (context == null) {
            errListener.onErrorResponse(new VolleyError("@NonNull Context"));
            return;
        }
        setInit(context);

        final Request<JSONObject> request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                params,
                listener, errListener) {
            @Override
            public void deliverError(VolleyError error) {
                try {
                    if (error != null && error.networkResponse != null) {
                        NetworkResponse response = error.networkResponse;
                        int sc = response.statusCode;
                        if (HttpURLConnection.HTTP_MOVED_PERM == sc ||
                                HttpURLConnection.HTTP_MOVED_TEMP == sc ||
                                HttpURLConnection.HTTP_SEE_OTHER == sc) {
                            String new_url = response.headers.get("Location");
                            postJson(context, new_url, params, listener, errListener);
                            return;
                        }
                    } else if (!url.contains(SSBPApiService.ENDPOINT_SET_CUSTOMER_ID)) {
                        postJson(context, url, params, listener, errListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The same re-queue rule applies when examining the error throws.
                    if (!url.contains(SSBPApiService.ENDPOINT_SET_CUSTOMER_ID)) {
                        postJson(context, url, params, listener, errListener);
                    }
                }
                // Reached for every non-redirect error, including after a re-queue, so errListener
                // can fire while the repeated request is still pending.
                super.deliverError(error);
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS,
                MAX_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    /**
     * POSTs params as a form body and returns the response as a String, with the configured
     * timeout and retry count.
     */
    public void postString(@NonNull final Context context,
                           final String url,
                           @NonNull final Map<String, String> params,
                           final Response.Listener<String> listener,
                           final Response.ErrorListener errListener) {
        if (context == null || params == null) {
            errListener.onErrorResponse(new VolleyError("@NonNull context & params"));
            return;
        }
        setInit(context);

        final Request<String> request = new StringRequest(
                Request.Method.POST,
                url,
                listener, errListener) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }

            @Override
            public void deliverError(VolleyError error) {
                NetworkResponse response = error.networkResponse;
                if (response == null) {
                    super.deliverError(error);
                    return;
                }
                int sc = response.statusCode;
                if (HttpURLConnection.HTTP_MOVED_PERM == sc ||
                        HttpURLConnection.HTTP_MOVED_TEMP == sc ||
                        HttpURLConnection.HTTP_SEE_OTHER == sc) {
                    String new_url = response.headers.get("Location");
                    postString(context, new_url, params, listener, errListener);
                } else {
                    super.deliverError(error);
                }
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS,
                MAX_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    /**
     * Request that hands the unmodified response body to its listener as a byte array.
     */
    public class InputStreamRequest extends Request<byte[]> {

        /**
         * Guards mListener between cancel and deliverResponse.
         */
        private final Object mLock = new Object();

        private Response.Listener<byte[]> mListener;

        public InputStreamRequest(String url, Response.Listener<byte[]> listener,
                                  Response.ErrorListener errorListener) {
            this(Method.GET, url, listener, errorListener);
        }

        public InputStreamRequest(int method, String mUrl, Response.Listener<byte[]> listener,
                                  Response.ErrorListener errorListener) {
            super(method, mUrl, errorListener);
            // Response caching is turned off for every byte request.
            setShouldCache(false);
            mListener = listener;
        }

        @Override
        public void cancel() {
            super.cancel();
            synchronized (mLock) {
                mListener = null;
            }
        }

        @Override
        public void deliverResponse(byte[] response) {
            Response.Listener<byte[]> listener;
            // The listener is copied under the lock and called outside it, so a slow callback does
            // not block cancel.
            synchronized (mLock) {
                listener = mListener;
            }
            if (listener != null) {
                listener.onResponse(response);
            }
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            // The body is passed through unchanged; cache metadata is still parsed from the
            // headers.
            return Response.success(
                    response.data,
                    HttpHeaderParser.parseCacheHeaders(response));
        }
    }

    /**
     * Bitmap memory cache for ImageLoader whose budget and entry sizes are both measured in
     * kilobytes.
     */
    public class ImageLruCache implements ImageLoader.ImageCache {
        private final LruCache<String, Bitmap> mMemoryCache;

        public ImageLruCache() {
            // With a 256 MB heap, maxMemory is 262144 KB and the cache holds up to 32768 KB.
            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            final int cacheSize = maxMemory / 8;
            mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
                @Override
                public int sizeOf(String key, Bitmap bitmap) {
                    // A 1000 by 1000 ARGB_8888 bitmap uses 4000000 bytes and counts as 3906 KB.
                    return bitmap.getByteCount() / 1024;
                }
            };
        }

        @Override
        public Bitmap getBitmap(String url) {
            return mMemoryCache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            mMemoryCache.put(url, bitmap);
        }
    }

    /**
     * Takes effect only until the next request method calls setInit.
     */
    public void setTimeoutInterval(Integer interval) {
        this.TIMEOUT_MS = interval;
    }

    /**
     * Takes effect only until the next request method calls setInit.
     */
    public void setRetryCount(Integer counter) {
        this.MAX_RETRY = counter;
    }
}
