/*
 * Starts the Adjust SDK and sends app Events through it; the implementation queues events sent
 * early.
 */
package jp.co.zenvera.android.bargain.adjust

import android.app.Application

interface AdjustManager {
    fun initialize(application: Application)
    fun trackEvent(event: Event)
}
