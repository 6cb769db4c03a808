/*
 * Hosts a Compose web view screen whose URL and optional title come from the intent extras that
 * createIntent writes. webViewClient, appLinkHandler, title and url are lazy, so the intent and
 * the Hilt-injected navigationProvider are read only when the screen first composes, after
 * super.onCreate. The client relays page start, finish and error events to the ViewModel and sends
 * links to the app-link handler. Retry goes to the ViewModel, and back finishes the activity.
 */
package jp.co.zenvera.android.bargain.webview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.common.extension.logOnCreate
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.bargain.webview.ui.ZenveraWebViewScreen

/**
 * WEBビューActivity
 */
@AndroidEntryPoint
class ZenveraWebViewActivity : Hilt_ZenveraWebViewActivity() {

	/**
	 * ディープリンクハンドラ
	 */
	private val appLinkHandler by lazy { createAppLinkHandler(this) }

	/**
	 * ViewModel
	 */
	private val viewModel: ZenveraWebViewViewModel by viewModels()

	/**
	 * WEBビュークライアント
	 */
	private val webViewClient by lazy { createWebViewClient(this) }

	/**
	 * タイトル
	 */
	private val title: String? by lazy { createTitle(this) }

	/**
	 * URL
	 */
	private val url: String by lazy { createUrl(this) }

	/**
	 * ナビゲーションプロバイダ
	 */
	@Inject lateinit var navigationProvider: WebViewNavigationProvider

	/**
	 * enableEdgeToEdge runs before super.onCreate. The status bar is transparent with light
	 * styling, and the navigation bar uses the palette color for both its light and dark variants.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		/**
		 * エッジトゥエッジ表示設定
		 */
		enableEdgeToEdge(
			statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
			navigationBarStyle = SystemBarStyle.light(
				ZenveraPalette.navigationBarBackground.toArgb(),
				ZenveraPalette.navigationBarBackground.toArgb()
			)
		)
		super.onCreate(savedInstanceState)

		logOnCreate()

		// The lambda reads url, title and webViewClient, so their lazy creation happens here
		// rather than when the activity is constructed.
		setContent {
			ZenveraTheme {
				ZenveraWebViewScreen(
					viewModel = viewModel,
					url = url,
					client = webViewClient,
					onClickRetry = viewModel::onClickRetry,
					title = title,
					onBack = { finish() }
				)
			}
		}
	}

	companion object {
		/**
		 * インテント生成
		 *
		 * @param context コンテキスト
		 * @param url URL
		 * @param title タイトル
		 *
		 * @return インテント
		 */
		fun createIntent(
			context: Context,
			url: String,
			title: String? = null
		): Intent {
			// The keys "title" and "url" must match the ones read by createTitle and createUrl. A
			// null title is stored as a null extra.
			return Intent(context, ZenveraWebViewActivity::class.java).apply {
				putExtra("title", title)
				putExtra("url", url)
			}
		}

		/**
		 * ディープリンクハンドラ生成
		 *
		 * @param activity Activity
		 *
		 * @return ディープリンクハンドラ
		 */
		private fun createAppLinkHandler(
			activity: ZenveraWebViewActivity
		): ZenveraWebViewAppLinkHandler {
			// navigationProvider is lateinit, so reading it before Hilt injects it would throw.
			// The lazy delegate defers this call until the first use.
			return ZenveraWebViewAppLinkHandler(activity, activity.navigationProvider)
		}

		/**
		 * タイトル生成
		 *
		 * @param activity Activity
		 *
		 * @return タイトル
		 */
		private fun createTitle(
			activity: ZenveraWebViewActivity
		): String? {
			return activity.intent.getStringExtra("title")
		}

		/**
		 * URL生成
		 *
		 * @param activity Activity
		 *
		 * @return URL
		 */
		private fun createUrl(
			activity: ZenveraWebViewActivity
		): String {
			// A missing url extra becomes an empty string, which keeps url non-null.
			return activity.intent.getStringExtra("url").orEmpty()
		}

		/**
		 * WEBビュークライアント生成
		 *
		 * @param activity Activity
		 *
		 * @return WEBビュークライアント
		 */
		private fun createWebViewClient(
			activity: ZenveraWebViewActivity
		): ZenveraWebViewClient {
			val viewModel = activity.viewModel

			// Each page event is forwarded to the ViewModel.
			return ZenveraWebViewClient(
				linkHandler = activity.appLinkHandler,
				onPageStarted = viewModel::onPageStarted,
				onPageFinished = viewModel::onPageFinished,
				onReceivedError = viewModel::onReceivedError,
			)
		}
	}
}
