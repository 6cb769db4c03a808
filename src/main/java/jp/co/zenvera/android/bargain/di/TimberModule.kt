/*
 * Constructing this plants a CrashlyticsTree in Timber, and each new instance plants another.
 */
package jp.co.zenvera.android.bargain.di

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class TimberModule(crashlytics: FirebaseCrashlytics) {

    init {
        Timber.plant(CrashlyticsTree(crashlytics))
    }
}
