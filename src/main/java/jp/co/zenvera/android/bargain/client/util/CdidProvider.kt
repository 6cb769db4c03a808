package jp.co.zenvera.android.bargain.client.util

import android.content.Context

/**
 * Provides the cdid, creating and storing a new one when none is stored yet.
 */
interface CdidProvider {
    /**
     * Returns the stored cdid, or creates, saves and returns a new one.
     */
    fun getCdid(context: Context): String
}
