/*
 * Defines how the app starts, stops and refreshes an SDK integration, and passes intents to it.
 */
package jp.co.zenvera.android.bargain.switchsmile

import android.content.Intent

interface SwitchSmileManager {
    suspend fun initialize()

    fun stop()

    suspend fun refreshNotificationSetting()

    fun handleIntent(
        intent: Intent,
    ): Boolean

    companion object
}
