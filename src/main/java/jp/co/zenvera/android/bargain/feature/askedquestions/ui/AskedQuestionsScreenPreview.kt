/*
 * Supplies a Compose preview body that renders AskedQuestionContent with a sample announcement,
 * zero padding and a fixed Loading state. Its web view client forwards loading changes to a
 * function that discards them, so the preview never leaves the Loading state passed in.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.askedquestions.ui.webviewclient.LoadingStateAwareWebViewClient
import jp.co.zenvera.android.bargain.feature.askedquestions.ui.webviewclient.WebViewLoadingState
import jp.co.zenvera.android.bargain.model.supportannouncement.SupportAnnouncement

internal object AskedQuestionsScreenPreview {
    val previewLambda: @Composable () -> Unit = {
        val webViewClient = LoadingStateAwareWebViewClient(onLoadState = ::ignoreLoadingState)

        AskedQuestionContent(
            announcement = SupportAnnouncement.createYearEndNotice(),
            client = webViewClient,
            state = WebViewLoadingState.Loading,
            values = PaddingValues(0.dp),
        )
    }

    private fun ignoreLoadingState(state: WebViewLoadingState) {}
}
