package jp.dormelix.ssbp.core.network;

import com.android.volley.VolleyError;

/**
 * Result callback for one API call. SSBPRequestFactory wires Volley's response and error listeners
 * to these two methods.
 */
public interface Call<T> {
    /**
     * Success API
     * @param response Object response
     */
    void success(T response);

    /**
     * Error API
     * @param error VolleyError server returns unknown errors
     */
    void error(VolleyError error);
}
