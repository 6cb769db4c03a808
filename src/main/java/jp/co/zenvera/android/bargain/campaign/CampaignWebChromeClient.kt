/*
 * This is a chrome client for a Compose WebView. It publishes the page title as Compose state and
 * sends a page's file input to an activity-result launcher. The page's file callback is handed out
 * through onCallbackSet before the picker opens, so whoever holds the callback can answer it with
 * the picked files.
 */
package jp.co.zenvera.android.bargain.campaign

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.accompanist.web.AccompanistWebChromeClient

/**
 * Campaign page chrome client: keeps the page title in [title] and answers a page's file input
 * through [filesLauncher], handing the page's callback to [onCallbackSet] first.
 */
class CampaignWebChromeClient(
    private val filesLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onCallbackSet: (ValueCallback<Array<Uri>>) -> Unit,
) : AccompanistWebChromeClient() {

    /**
     * The title is kept private and mutable behind the read-only title, so only this client writes
     * it. It is null until the first title arrives.
     */
    private val mutableTitle: MutableState<String?> = mutableStateOf(null)
    val title: State<String?> = mutableTitle

    override fun onReceivedTitle(view: WebView, title: String?) {
        mutableTitle.value = title
        super.onReceivedTitle(view, title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // Returning false leaves the request to the WebView's own handling.
        val callback = filePathCallback ?: return false
        val intent = fileChooserParams?.createIntent() ?: return false
        // The callback is stored before the launch, so it is in place when the picker result
        // returns.
        onCallbackSet(callback)
        filesLauncher.launch(intent)
        // Returning true makes the WebView wait for the stored callback to be called.
        return true
    }
}
