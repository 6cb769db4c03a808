package jp.co.zenvera.android.bargain.feature.leafletviewer

import android.net.Uri

import androidx.lifecycle.DefaultLifecycleObserver

import jp.co.zenvera.android.bargain.data.model.WelcomeCampaign

interface LeafletViewerContract {
    interface ViewModel : DefaultLifecycleObserver {
    }

    interface Router {
        /**
         * Declared as an extension, so navigate can only be called with a LeafletViewerActivity
         * receiver.
         */
        fun LeafletViewerActivity.navigate(action: Action)

        /**
         * Sealed, so a when over Action must handle every case listed here.
         */
        sealed class Action {
            class LaunchCustomTabs(val url: String) : Action()
            // The margins are in pixels, not dp.
            class ShowCaptureAnimation(val captureFileUri: Uri, val captureMarginBottomPx: Float, val captureMarginRightPx: Float) : Action()
            data object ShowNetPromoterScoreDialog : Action()
            class GoToShop(val shopId: Long, val chainAndShopName: String) : Action()
            data class GoToMemo(val shopId: Long) : Action()
            data object ShowReviewInductionDialog : Action()
            data object ShowFollowMaxSizeExceededErrorDialog : Action()
            class ShowWelcomeCampaignDialog(val welcomeCampaign: WelcomeCampaign) : Action()
            class GoToGaraponCampaignOrCustomTabs(val url: String) : Action()
            data object Finish : Action()
        }
    }
}
