/*
 * Declares the single user action the Web2App screen reports: tapping next.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app

sealed interface Web2AppEvent {
    data object OnClickNext : Web2AppEvent
}
