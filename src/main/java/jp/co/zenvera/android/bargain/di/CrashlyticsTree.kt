/*
 * Forwards Timber logging to Crashlytics. Every message, at any priority, is written as a "tag:
 * message" breadcrumb. A throwable is recorded as a non-fatal exception only when the priority is
 * ERROR or higher and its cause chain contains no CancellationException. Kotlin coroutine
 * cancellations fall in that excluded group because their exception type aliases this one.
 */
package jp.co.zenvera.android.bargain.di

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import timber.log.Timber

class CrashlyticsTree(
    private val crashlytics: FirebaseCrashlytics
) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlytics.log("$tag: $message")
        val loggable = when {
            // エラー未満は例外を記録しない
            priority < Log.ERROR -> return
            // An IOException whose cause is a CancellationException is also skipped, because the
            // whole chain is checked.
            t == null || t.containsCancellationException() -> return
            else -> t
        }
        crashlytics.recordException(loggable)
    }

    companion object {
        /**
         * 原因の連鎖に CancellationException が含まれるかを判定する
         */
        tailrec fun Throwable.containsCancellationException(): Boolean = when (this) {
            is CancellationException -> true
            else -> {
                // Copying the member cause into a local lets the null check smart-cast it for the
                // recursive call.
                val cause = cause
                if (cause == null) {
                    false
                } else {
                    cause.containsCancellationException()
                }
            }
        }
    }
}
