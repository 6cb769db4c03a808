/*
 * Backs the campaign web view with the signed-in user's id and at most one pending file chooser
 * callback. initialize loads the id on a background dispatcher, builds the custom headers, then
 * moves the UI state to Loading on the main thread. A newly set chooser callback replaces any
 * earlier one, which is answered with null first, and a result answers the stored one once and
 * clears it.
 */
package jp.co.zenvera.android.bargain.campaign

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider
import jp.co.zenvera.android.bargain.usecase.auth.GetUserIdUseCase
import jp.co.zenvera.android.bargain.webview.ZenveraWebViewViewModel
import jp.co.zenvera.android.bargain.webview.ui.ZenveraWebViewUiState
import jp.co.zenvera.android.common.extension.launchOnDefault
import jp.co.zenvera.android.common.extension.launchOnMain

@HiltViewModel
class CampaignViewModel @Inject constructor(
    private val getUserIdUseCase: GetUserIdUseCase,
    webViewHeaderProvider: WebViewHeaderProvider,
) : ZenveraWebViewViewModel(webViewHeaderProvider) {

    /**
     * Stays null until initialize loads it, so the activity's web client sends the text "null" for
     * a link followed before then.
     */
    private var mutableUserIdState: MutableState<Long?> = mutableStateOf(null)

    val userIdState: State<Long?> = mutableUserIdState


    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The callback is cleared after use so it is answered only once; no Uri (a cancelled pick)
     * answers it with null.
     */
    fun sendFileChooserResult(uri: Uri?) {
        fileChooserCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        fileChooserCallback = null
    }

    fun updateFileChooserCallback(callback: ValueCallback<Array<Uri>>) {
        // Answering the replaced callback with null ensures no earlier chooser request is left
        // waiting.
        fileChooserCallback?.onReceiveValue(null)
        fileChooserCallback = callback
    }

    /**
     * 初期化処理。
     *
     * 親クラスの [initialize] をオーバーライドして独自の初期化処理を行う。
     */
    override fun initialize() {
        viewModelScope.launchOnDefault {
            // Set before the headers are built and before the state turns to Loading.
            mutableUserIdState.value = getUserIdUseCase.getUserId()
            createCustomHeaders()

            // Compose state for the screen is written back on the main thread.
            launchOnMain { mutableUiState.value = ZenveraWebViewUiState.Loading }
        }
    }
}
