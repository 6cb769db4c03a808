/*
 * Holds the state behind the asked-questions screen: a flow of support announcements from the use
 * case and the current web view loading state. The view model's own web view client writes each
 * loading change into a Compose state, which the UI reads through the read-only state property.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvera.android.bargain.feature.askedquestions.ui.webviewclient.LoadingStateAwareWebViewClient
import jp.co.zenvera.android.bargain.feature.askedquestions.ui.webviewclient.WebViewLoadingState
import jp.co.zenvera.android.bargain.usecase.supportannouncement.GetSupportAnnouncementUseCase
import kotlinx.coroutines.flow.catch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class AskedQuestionsViewModel @Inject constructor(
    getSupportAnnouncementUseCase: GetSupportAnnouncementUseCase
) : ViewModel() {
    private val logger = Timber.tag("AskedQuestionsViewModel")

    /**
     * catch logs any upstream error at debug level and does not rethrow it, so collectors see the
     * flow complete instead of failing.
     */
    val supportAnnouncements = getSupportAnnouncementUseCase.getSupportAnnouncements()
        .catch {
            logger.d(it)
        }

    /**
     * Starts at Loading so the screen shows progress before the web view reports its first page
     * start.
     */
    private val loadingState = mutableStateOf<WebViewLoadingState>(WebViewLoadingState.Loading)

    val state: State<WebViewLoadingState> = loadingState

    val webViewClient = LoadingStateAwareWebViewClient(
        onLoadState = ::updateLoadingState
    )

    private fun updateLoadingState(state: WebViewLoadingState) {
        loadingState.value = state
    }
}
