/*
 * Shows a terms-of-use page in a WebView and records whether the user agrees. onCreate parses the
 * UI model, styles the title, buttons and balloon through layoutViews, then loads the terms URL
 * with the intent's API key through setupWebView. The WebViewClient swaps the answer buttons for a
 * reload button on a main-frame error. On a clean finish it restores them, injects content colours
 * and font size by JavaScript, and after a one-second delay hooks scroll events on ScrollWebView.
 * With the scroll-to-agree extra set, the buttons stay disabled until the bottom is reached;
 * agreeing stores the current time and notifies the app, and either answer finishes the activity.
 */
package jp.valnerio.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import jp.valnerio.Define
import jp.valnerio.R
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dialog.BbDialog
import jp.valnerio.enumurate.DialogStyle
import jp.valnerio.enumurate.ResultStatusCode
import jp.valnerio.listener.BbDialogListener
import jp.valnerio.logic.ui.UiModel
import jp.valnerio.logic.ui.UiUtil
import jp.valnerio.manager.BbManager
import jp.valnerio.utils.LogUtil
import jp.valnerio.view.BbTermsBalloonView

/**
 * Implements BbDialogListener so that clicks on a BbDialog shown here are reported back to this
 * activity.
 */
class BbTermsActivity : AppCompatActivity(), BbDialogListener {

    private val TAG = BbTermsActivity::class.java.simpleName

    private var sslErrorHandler: SslErrorHandler? = null

    /**
     * Set by either onReceivedError overload and read in onPageFinished, so the finish of the
     * bundled error page does not bring back the answer buttons; only the reload button clears it.
     */
    private var isError = false

    /**
     * Stays null until onCreate parses it; every read goes through safe calls, so a missing model
     * falls back to the defaults.
     */
    private var uiModel: UiModel? = null

    companion object {
        /**
         * Intent extra keys a caller sets when starting this activity; the two boolean extras
         * default to false when absent.
         */
        const val KEY_API_KEY = "key.bb.apiKey"
        const val KEY_NOT_AGREE_BTN_ENABLE = "key.bb.AgreeBtnEnable"
        const val KEY_SCROLL_MESSAGE = "key.bb.ScrollMessage"
        const val KEY_NEED_SCROLL_TO_AGREE = "key.bb.NeedScrollToAgree"
    }

    /**
     * Applies optional styling from uiModel.terms; a colour counts only when getColorValue accepts
     * it, and a size counts only when it is not -1, which stands for "not set".
     */
    private fun layoutViews() {
        val titleBgColor = getColorValue(uiModel?.terms?.titleBgColor)
        val titleTextColor = getColorValue(uiModel?.terms?.titleTextColor)
        val titleTextSize = uiModel?.terms?.titleTextSize ?: -1

        LogUtil.d(
            TAG,
            "titleBGColor:$titleBgColor " +
                " titleTextColor:$titleTextColor" +
                "  titleTextSize:$titleTextSize"
        )

        // The custom title bar is used only if at least one title setting is present; then the
        // action bar is hidden so that the two titles are not shown together.
        if (titleBgColor != null || titleTextColor != null || titleTextSize != -1) {
            supportActionBar?.hide()
            val tvTitle = findViewById<TextView>(R.id.tv_bb_terms_title)
            tvTitle.visibility = View.VISIBLE

            titleBgColor?.let {
                tvTitle.setBackgroundColor(it)
            }
            titleTextColor?.let { tvTitle.setTextColor(it) }

            if (titleTextSize != -1) {
                tvTitle.textSize = titleTextSize.toFloat()
            }
        }

        val agreeBgColor = getColorValue(uiModel?.terms?.agreeBgColor)
        val agreeTextColor = getColorValue(uiModel?.terms?.agreeTextColor)
        val notAgreeBgColor = getColorValue(uiModel?.terms?.notAgreeBgColor)
        val notAgreeTextColor = getColorValue(uiModel?.terms?.notAgreeTextColor)
        val buttonTextSize = uiModel?.terms?.buttonTextSize ?: -1
        val btnAgree = findViewById<Button>(R.id.btn_agree)
        val btnNotAgree = findViewById<Button>(R.id.btn_notAgree)

        agreeBgColor?.let {
            btnAgree.setBackgroundColor(it)
        }

        agreeTextColor?.let {
            btnAgree.setTextColor(it)
        }

        notAgreeBgColor?.let {
            btnNotAgree.setBackgroundColor(it)
        }

        notAgreeTextColor?.let {
            btnNotAgree.setTextColor(it)
        }

        if (buttonTextSize != -1) {
            btnAgree.textSize = buttonTextSize.toFloat()
            btnNotAgree.textSize = buttonTextSize.toFloat()
        }

        // The not-agree button is hidden unless the caller explicitly enables it.
        if (!intent.getBooleanExtra(KEY_NOT_AGREE_BTN_ENABLE, false)) {
            btnNotAgree.visibility = View.GONE
        }

        val baloonView = findViewById<BbTermsBalloonView>(R.id.baloon_view)
        intent.getStringExtra(KEY_SCROLL_MESSAGE)?.let {
            baloonView.textView.text = it
        }

        val bubbleBgColor = getColorValue(uiModel?.terms?.scrollTextBgColor)
        val bubbleTextColor = getColorValue(uiModel?.terms?.scrollTextColor)
        val bubbleTextSize = uiModel?.terms?.scrollTextSize ?: -1

        bubbleBgColor?.let { baloonView.bgColor = it }
        bubbleTextColor?.let { baloonView.textView.setTextColor(it) }
        if (bubbleTextSize != -1) {
            baloonView.textView.textSize = bubbleTextSize.toFloat()
        }

        // In scroll-to-agree mode both buttons start disabled and dimmed to 0.6 alpha;
        // enableBtnAgreeIfReachedBottom restores them.
        if (intent.getBooleanExtra(KEY_NEED_SCROLL_TO_AGREE, false)) {
            btnAgree.isEnabled = false
            btnAgree.alpha = 0.6f
            btnNotAgree.isEnabled = false
            btnNotAgree.alpha = 0.6f
        }
    }

    /**
     * Accepts exactly six hex digits without '#': "ff0000" becomes Color.parseColor("#ff0000"), an
     * opaque red int; "#ff0000" or "f00" has the wrong length and gives null, and "zzzzzz" makes
     * parseColor throw, which is caught and also gives null.
     */
    private fun getColorValue(colorValueHex: String?): Int? {
        if (colorValueHex != null && colorValueHex.length == 6) {
            try {
                return Color.parseColor("#$colorValueHex")
            } catch (e: Exception) {
                // ignore
            }
        }

        return null
    }

    /**
     * Same check as getColorValue but returns a flag, because the JavaScript in onPageFinished
     * needs the hex text itself rather than a colour int.
     */
    private fun isValidColorCode(colorCode: String?): Boolean {
        if (colorCode != null && colorCode.length == 6) {
            try {
                Color.parseColor("#$colorCode")
                return true
            } catch (e: Exception) {
                // ignore
            }
        }

        return false
    }

    /**
     * 同意
     */
    private fun agreed() {
        // Only the third argument is given, the current time in milliseconds; every other argument
        // is null.
        BbSettingsDao.getInstance()
            .setBbSettings(
                null,
                null,
                System.currentTimeMillis(),
                null,
                null,
                null
            )
        // The app is notified with an empty message before the activity closes.
        BbManager.getInstance(applicationContext)
            .sendNotificationToApp(ResultStatusCode.BB_TERMS_AGREED, "")

        finish()
    }

    /**
     * 非同意
     */
    private fun notAgreed() {
        BbManager.getInstance(applicationContext)
            .sendNotificationToApp(ResultStatusCode.BB_TERMS_NOTAGREED, "")

        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView, url: String) {
        // JavaScript must be on for the evaluateJavascript call that restyles the page body in
        // onPageFinished.
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // Shows the bundled error page and sets isError, so that page's own onPageFinished
                // leaves the answer buttons hidden while the reload button is shown.
                view?.loadUrl("file:///android_asset/notfound.html")
                isError = true
                findViewById<Button>(R.id.btn_agree).visibility = View.GONE
                findViewById<Button>(R.id.btn_notAgree).visibility = View.GONE
                findViewById<Button>(R.id.btn_reload).visibility = View.VISIBLE
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Errors for subresources such as images or scripts are ignored; only a main-frame
                // failure, or a null request, switches to the error page.
                if (request?.isForMainFrame == false) return
                view.loadUrl("file:///android_asset/notfound.html")
                isError = true
                findViewById<Button>(R.id.btn_agree).visibility = View.GONE
                findViewById<Button>(R.id.btn_notAgree).visibility = View.GONE
                findViewById<Button>(R.id.btn_reload).visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!isError) {
                    findViewById<Button>(R.id.btn_agree).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_notAgree).visibility =
                        if (intent.getBooleanExtra(KEY_NOT_AGREE_BTN_ENABLE, false))
                            View.VISIBLE else View.GONE
                    findViewById<Button>(R.id.btn_reload).visibility = View.GONE

                    // Invalid or missing settings fall back to white background, black text and
                    // 12pt; for example contentBgColor "00ff00" yields backgroundColor "#00ff00",
                    // while "00ff0" yields "#ffffff". The size is truncated by toInt.
                    val bgColor = uiModel?.terms?.contentBgColor ?: "ffffff"
                    val bgColorCode = if (isValidColorCode(bgColor)) bgColor else "ffffff"
                    val text = uiModel?.terms?.contentTextColor ?: "000000"
                    val textColorCode = if (isValidColorCode(text)) text else "000000"
                    val textSize = uiModel?.terms?.contentTextSize?.toInt() ?: 12
                    val jsText = "javascript:" +
                        "document.body.style.color = \"#$textColorCode\"; " +
                        "document.body.style.backgroundColor = \"#$bgColorCode\"; " +
                        "document.body.style.fontSize = \"${textSize}pt\";"
                    view?.evaluateJavascript(jsText, null)

                    // The balloon is revealed only in scroll-to-agree mode, after the content has
                    // loaded.
                    if (intent.getBooleanExtra(KEY_NEED_SCROLL_TO_AGREE, false)) {
                        findViewById<BbTermsBalloonView>(R.id.baloon_view).visibility = View.VISIBLE
                    }

                    // リスナー登録後、直後にscrollが発生しないため、遅延後に一度処理を呼び出す
                    val handler = Handler()
                    handler.postDelayed(
                        {
                            // The view handed to the client is the layout's ScrollWebView. Both
                            // checks run on every scroll and also once here, so a page too short
                            // to scroll still enables the buttons and hides the balloon without
                            // any scroll.
                            val scrollWebView = view as ScrollWebView

                            scrollWebView.listenr = object : ScrollWebView.ScrollWebViewListener {
                                override fun onScrollChange() {
                                    enableBtnAgreeIfReachedBottom()
                                    hideBaloonViewIfScrolled10Percent()
                                }
                            }
                            enableBtnAgreeIfReachedBottom()
                            hideBaloonViewIfScrolled10Percent()
                        },
                        1000
                    )
                }
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                // Basic-auth credentials from Define are supplied only when the challenging host
                // matches the terms URL's host; challenges from any other host are cancelled.
                if (host != null && host == Uri.parse(Define.ATBMS_SERVER_REQUEST_TERMSOFUSE).host) {
                    handler?.proceed(
                        Define.ATBMS_SERVER_BASICAUTH_USER,
                        Define.ATBMS_SERVER_BASICAUTH_PASS
                    )
                } else {
                    handler?.cancel()
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling rejects the certificate, so the page does not load; the dialog only
                // tells the user why.
                handler?.cancel()

                showSslErrorDialog()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView follow links itself inside this screen instead
                // of handing them to another app.
                return false
            }
        }
        // Loading starts only after both clients are set, so the first load already reports errors
        // and page finishes.
        webView.loadUrl(url)
    }

    /**
     * The dialog reports its button clicks back through the BbDialogListener methods of this
     * activity.
     */
    private fun showSslErrorDialog() {
        val bundle = Bundle()
        bundle.putString(
            Define.KEY_DIALOG_MESSAGE,
            getString(R.string.bb_dialog_message_ssl_error)
        )
        bundle.putSerializable(
            Define.KEY_DIALOG_STYLE,
            DialogStyle.NORMAL
        )

        val dialog = BbDialog.newInstance(bundle)
        dialog.show(supportFragmentManager, "SSL_ERROR")
    }

    /**
     * Enables both buttons once the bottom is reached in scroll-to-agree mode; nothing disables
     * them again if the user scrolls back up.
     */
    fun enableBtnAgreeIfReachedBottom() {
        val scrollWebView = findViewById<ScrollWebView>(R.id.wb_bb_terms)
        if (scrollWebView.isScrollReachedBottom()) {
            if (intent.getBooleanExtra(KEY_NEED_SCROLL_TO_AGREE, false)) {
                val btnAgree = findViewById<Button>(R.id.btn_agree)
                btnAgree.isEnabled = true
                btnAgree.alpha = 1.0f
                val btnNotAgree = findViewById<Button>(R.id.btn_notAgree)
                btnNotAgree.isEnabled = true
                btnNotAgree.alpha = 1.0f
            }
        }
    }

    /**
     * Hides the balloon once the user has scrolled past 10% or reached the bottom; the bottom
     * check also covers pages with no scroll range.
     */
    fun hideBaloonViewIfScrolled10Percent() {
        val scrollWebView = findViewById<ScrollWebView>(R.id.wb_bb_terms)
        if (scrollWebView.isScrollReachedBottom() || scrollWebView.isScrolled10Percent()) {
            val baloonView = findViewById<BbTermsBalloonView>(R.id.baloon_view)
            baloonView.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bb_terms)

        // Must run before layoutViews and setupWebView, which both read uiModel.
        uiModel = UiUtil.parseJsonIfNeeds(applicationContext)
        Log.d(TAG, "uiModel:$uiModel")

        layoutViews()
        setupWebView(
            findViewById(R.id.wb_bb_terms),
            Define.ATBMS_SERVER_REQUEST_TERMSOFUSE +
                "?key=" + intent.getStringExtra(KEY_API_KEY)
        )

        findViewById<Button>(R.id.btn_agree).setOnClickListener {
            agreed()
        }

        findViewById<Button>(R.id.btn_notAgree).setOnClickListener {
            notAgreed()
        }

        // Clears isError before reloading so a successful load can restore the buttons; another
        // failure sets it again through onReceivedError.
        findViewById<Button>(R.id.btn_reload).setOnClickListener {
            isError = false
            findViewById<WebView>(R.id.wb_bb_terms).loadUrl(
                Define.ATBMS_SERVER_REQUEST_TERMSOFUSE +
                    "?key=" + intent.getStringExtra(KEY_API_KEY)
            )
        }
    }

    override fun onDialogNegativeButtonClicked(dialog: BbDialog) {
        sslErrorHandler?.cancel()
    }

    override fun onDialogPositiveButtonClicked(dialog: BbDialog) {
        sslErrorHandler?.proceed()
    }

    /**
     * Custom WebView for Scrolled on Bottom
     */
    class ScrollWebView(context: Context?, attrs: AttributeSet?) : WebView(context!!, attrs) {
        private val TAG = ScrollWebView::class.java.simpleName

        /**
         * The range is content height minus view height; with content 3000 and view 1000 the range
         * is 2000, so an offset of 2000 counts as the bottom. Content shorter than the view gives
         * a negative range, which is true at offset 0.
         */
        fun isScrollReachedBottom(): Boolean {
            val offset = computeVerticalScrollOffset()
            val range = computeVerticalScrollRange() - measuredHeight

            return range <= offset
        }

        /**
         * With range 2000, an offset of 250 gives 0.125 and returns true; an offset of 200 gives
         * exactly 0.1 and returns false because the test is strictly greater.
         */
        fun isScrolled10Percent(): Boolean {
            val offset = computeVerticalScrollOffset()
            val range = computeVerticalScrollRange() - measuredHeight

            return offset * 1.0f / range > 0.1f
        }

        /**
         * Every scroll change is forwarded to the listener, which reruns both checks in the
         * activity.
         */
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            super.onScrollChanged(l, t, oldl, oldt)
            if (isScrollReachedBottom()) {
                LogUtil.d(TAG, "ScrollToBottom")
            }

            listenr?.onScrollChange()
        }

        interface ScrollWebViewListener {
            fun onScrollChange()
        }

        /**
         * Stays null until the delayed task in onPageFinished sets it, so scrolling before then
         * triggers no checks.
         */
        var listenr: ScrollWebViewListener? = null
    }
}
