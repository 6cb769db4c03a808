/*
 * Persisted preference that holds the version code whose flexible update started, default 0.
 */
package jp.co.zenvera.android.bargain.update.remoteconfig

import com.chibatching.kotpref.KotprefModel

object InAppUpdateState : KotprefModel() {
    var startedFlexibleUpdateVersionCode by intPref(0)
}
