package jp.dormelix.ssbp.core.cache;

import android.content.Context;

/**
 * The process-wide SharePrefCache of the SDK.
 */
public class SSBPCache extends SharePrefCache {

    private static volatile SSBPCache instance;

    private SSBPCache(Context context) {
        super(context);
    }

    /**
     * The context counts only on the first call, which creates the store.
     */
    public static SSBPCache getInstance(Context context) {
        if (instance == null) {
            synchronized (SSBPCache.class) {
                if (instance == null) {
                    instance = new SSBPCache(context);
                }
            }
        }
        return instance;
    }
}
