/*
 * Events from the dispensing UI; the only one requests a retry.
 */
package jp.co.zenvera.android.bargain.feature.dispensing.ui

sealed interface DispensingEvent {
    data object OnRetry : DispensingEvent
}
