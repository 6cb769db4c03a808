/*
 * Declares an update checker that may start a flexible update, publishes download completion as
 * LiveData and lets the user install it.
 */
package jp.co.zenvera.android.bargain.update

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

interface InAppUpdateManager {
    suspend fun flexibleUpdateIfNeeded(activity: AppCompatActivity)
    fun showUpdateSnackbar(activity: Activity)
    val updateDownloaded: LiveData<Boolean>

    companion object
}
