package jp.co.zenvera.android.bargain.core.android.feature.base.webview.parts.applink

/**
 * アプリリンクのディープリンクを、スキームが"zenvera://"のURLに変換する処理をWebViewClientに実装するインターフェース.
 *
 * [jp.co.zenvera.android.bargain.core.android.feature.base.webview.parts.applink.OpenAppLinkWebClientImpl]
 */
interface OpenAppLinkWebClient
