/*
 * Loads a URL from the intent into a JavaScript-enabled WebView, with a close button styled from
 * the UiModel and a reload button for failures. A main-frame load error swaps in a bundled
 * not-found page, sets isError and shows reload instead of close. onPageFinished shows close only
 * while isError is false, and reload clears the flag before loading the same URL again. Links with
 * a non-http(s) scheme or external_link=true are passed to an ACTION_VIEW intent and the screen
 * closes. An SSL error stores its handler and opens a BbDialog whose positive button proceeds and
 * whose negative button cancels.
 */
package jp.valnerio.activity

import android.graphics.Color
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import jp.valnerio.Define
import jp.valnerio.R
import jp.valnerio.dialog.BbDialog
import jp.valnerio.enumurate.DialogStyle
import jp.valnerio.listener.BbDialogListener
import jp.valnerio.logic.ui.UiModel
import jp.valnerio.logic.ui.UiUtil

class BbRichPushActivity : AppCompatActivity(), BbDialogListener {
    companion object {
        internal enum class IntentKey(val key: String) {
            CONTENT_RICH_URL("key.bb.notification.richUrl"),
        }
    }

    /**
     * variable
     */
    private val TAG: String = javaClass.simpleName
    private var uiModel: UiModel? = null
    /**
     * This is set by onReceivedSslError and used by the dialog callbacks, and only the latest
     * handler is kept.
     */
    private var sslErrorHandler: SslErrorHandler? = null

    /**
     * True after a load error. onPageFinished also fires for the not-found page, and this flag
     * stops it from hiding reload there.
     */
    private var isError = false
    /**
     * override
     */


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bb_rich_push)

        // This must run before layoutViews, which reads uiModel. A null model leaves all
        // close-button styling at the layout's values.
        uiModel = UiUtil.parseJsonIfNeeds(applicationContext)
        layoutViews()

        val webView: WebView = findViewById(R.id.wb_bb_rich_push)
        setupWebView(webView, url = intent.getStringExtra(IntentKey.CONTENT_RICH_URL.key))

        val closeButton = findViewById<Button>(R.id.btn_close)
        closeButton.setOnClickListener {
            close()
        }

        val reloadButton = findViewById<Button>(R.id.btn_reload)
        reloadButton.setOnClickListener {
            // The flag is cleared first so that a successful retry lets onPageFinished show close
            // again.
            isError = false
            findViewById<WebView>(R.id.wb_bb_rich_push).loadUrl(intent.getStringExtra(IntentKey.CONTENT_RICH_URL.key)!!)
        }

    }

    /**
     * BbDialogListener
     */
    override fun onDialogPositiveButtonClicked(dialog: BbDialog) {
        sslErrorHandler?.proceed()
    }

    override fun onDialogNegativeButtonClicked(dialog: BbDialog) {
        sslErrorHandler?.cancel()
    }

    /**
     * CLASS
     */
    private fun close() {
        finish()
    }

    private fun layoutViews() {
        val closeButton = findViewById<Button>(R.id.btn_close)

        val closeBgColor = getColorValue(uiModel?.richPush?.closeBgColor)
        val closeTextColor = getColorValue(uiModel?.richPush?.closeTextColor)
        val closeTextSize = uiModel?.richPush?.buttonTextSize ?: 0

        // 0 means no usable color was configured, so the layout's own value is kept.
        if (closeBgColor != 0) {
            closeButton.setBackgroundColor(closeBgColor)
        }
        if (closeTextColor != 0) {
            closeButton.setTextColor(closeTextColor)
        }
        if (closeTextSize > 0) {
            // The Int becomes a Float and is applied in sp by the textSize setter, so 14 gives
            // 14sp.
            closeButton.textSize = closeTextSize*(1.0F)
        }
    }

    // Parses a six-digit hex color, or returns 0 when it is missing or invalid
    private fun getColorValue(sample: String?): Int {
        // "FF0000" becomes "#FF0000". Any other length, including a value with its own '#',
        // returns 0.
        if (sample != null && sample.length == 6) {
            try {
                return Color.parseColor("#${sample}")
            } catch (ex: Exception) {
            }
        }
        return 0
    }

    private fun setupWebView(webView: WebView, url: String?) {
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {

            // This is the older error callback, with no main-frame check, so any error it gets
            // replaces the page and swaps the buttons.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                view?.loadUrl("file:///android_asset/notfound.html")
                isError = true
                findViewById<Button>(R.id.btn_close).visibility = View.GONE
                findViewById<Button>(R.id.btn_reload).visibility = View.VISIBLE
            }

            // Non-http(s) links and links marked external_link=true open outside and close this screen
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val uri = Uri.parse(url)
                if (uri.scheme != "http" && uri.scheme != "https") {
                    openUri(uri)
                    this@BbRichPushActivity.close()
                    return true
                }
                if (uri.getQueryParameter("external_link") == "true") {
                    openUri(uri)
                    this@BbRichPushActivity.close()
                    return true
                }
                return false
            }

            // Subresource failures, such as a broken image, are ignored. A null request counts as
            // main frame and replaces the page.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (request?.isForMainFrame == false) return
                view.loadUrl("file:///android_asset/notfound.html")
                isError = true
                findViewById<Button>(R.id.btn_close).visibility = View.GONE
                findViewById<Button>(R.id.btn_reload).visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val uri = request?.url
                // A null uri also takes this branch, and that is what makes uri non-null for the
                // query check below.
                if (uri?.scheme != "http" && uri?.scheme != "https") {
                    openUri(uri)
                    this@BbRichPushActivity.close()
                    return true
                }
                if (uri.getQueryParameter("external_link") == "true") {
                    openUri(uri)
                    this@BbRichPushActivity.close()
                    return true
                }
                return false
            }
            private fun openUri(uri: Uri?) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK is set on the view intent. If no app can handle the link, the exception
                // is swallowed, and the caller still closes this screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    this@BbRichPushActivity.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                }
            }

            // This also runs after the not-found page loads, so the isError check keeps reload
            // visible then.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!isError) {
                    findViewById<Button>(R.id.btn_close).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_reload).visibility = View.GONE
                }
            }

            // The WebView waits on the stored handler until the dialog's positive or negative
            // button calls proceed or cancel on it.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                sslErrorHandler = handler
                showSslErrorDialog()
            }

        }
        webView.loadUrl(url!!)
    }

    private fun showSslErrorDialog() {
        // Only a message and the NORMAL style are put in, so the dialog gets no title key.
        val bundle = Bundle()
        bundle.putString(
            Define.KEY_DIALOG_MESSAGE,
            this.getString(R.string.bb_dialog_message_ssl_error)
        )
        bundle.putSerializable(Define.KEY_DIALOG_STYLE, DialogStyle.NORMAL)
        val dialog = BbDialog.newInstance(bundle)
        dialog.show(supportFragmentManager, "SSL_ERROR")
    }
}
