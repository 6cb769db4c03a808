/*
 * Declares a marker interface with no members for WebView view models.
 */
package jp.co.zenvera.android.bargain.core.android.feature.base.webview.parts.others

interface OpenSpecificPageViewModel
