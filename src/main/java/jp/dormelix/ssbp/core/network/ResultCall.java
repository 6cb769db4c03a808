package jp.dormelix.ssbp.core.network;

import com.android.volley.VolleyError;

import jp.dormelix.ssbp.core.logger.LogUtil;

/**
 * A Call that only logs: override success or error where the outcome matters.
 */
public abstract class ResultCall<T> implements Call<T> {

    @Override
    public void success(T response) {
    }

    @Override
    public void error(VolleyError error) {
        LogUtil.e("Request failed :: [error= %s]", error == null ? "null" : error.getMessage());
    }
}
