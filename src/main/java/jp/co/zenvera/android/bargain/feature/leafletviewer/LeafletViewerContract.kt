/*
 * Defines the contract between the leaflet viewer screen and its view model. ViewModel publishes
 * screen state through LiveData, StateFlow and Compose State properties, and takes user actions
 * through its methods. One-off navigation requests leave the view model as Router.Action values on
 * routerEvent. Router's navigate extension then carries each of them out on LeafletViewerActivity.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri

import androidx.compose.runtime.State
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData

import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.data.model.WelcomeCampaign
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModels
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerPublisherViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.overlay.LeafletImageOverlayState
import jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview.LeafletFloatingInfoCard
import jp.co.zenvera.android.bargain.log.log.leafletviewer.LeafletViewerLog
import jp.co.zenvera.android.bargain.log.log.shoppingmemo.ShoppingMemoLog
import jp.co.zenvera.android.bargain.ui.state.memo.MemoButtonViewState
import kotlinx.coroutines.flow.MutableStateFlow

interface LeafletViewerContract {
    /**
     * Because it extends DefaultLifecycleObserver, an implementation can be registered with a
     * lifecycle through addObserver. Its callbacks have empty default bodies, so only the ones
     * needed must be overridden.
     */
    interface ViewModel : DefaultLifecycleObserver {
        val viewerLeafletViewModels: LiveData<ViewerLeafletViewModels>
        val publisherViewModels: LiveData<List<ViewerPublisherViewModel>>
        val currentPosition: LiveData<Int>
        val currentPublisher: LiveData<ViewerPublisherViewModel>
        val currentLeaflet: LiveData<ViewerLeafletViewModel>
        val filteredLeaflets: LiveData<List<ViewerLeafletViewModel>>
        val messageEvent: LiveData<Int>
        val errorLiveData: LiveData<Throwable?>
        val memoButtonViewModel: MemoButtonViewState
        val routerEvent: LiveData<Router.Action>
        val leafletAd: LiveData<PublisherAd>
        /**
         * These three properties are typed as MutableStateFlow, so any holder of the interface can
         * write to them directly, unlike the read-only LiveData properties above.
         */
        val captureAnimating: MutableStateFlow<Boolean>
        val isVisibleHeaderAndNotZoomedFooter: MutableStateFlow<Boolean>
        val memoHintVisible: MutableStateFlow<Boolean>
        val floatingCardState: LiveData<LeafletFloatingInfoCard.VisibleState>
        val linkTagSwitch: LiveData<Boolean>
        /**
         * Exposed as Compose State, so composables that read its value recompose when it changes.
         */
        val sharingStateReadOnly: State<Boolean>
        val logViewerType: LeafletViewerLog.ViewerType

        fun showPopupIfNeeded()
        fun onClickLinkTag(state: LeafletImageOverlayState.LinkTag)
        fun onClickMemoDeleteButton(memoId: Long)
        /**
         * acrossType is nullable, so a position change can be requested without giving one.
         */
        fun selectLeafletPosition(newPosition: Int, acrossType: LeafletViewerLog.AcrossType?)
        fun selectPublisher(publisher: ViewerPublisherViewModel)
        fun selectLeaflet(leaflet: ViewerLeafletViewModel)
        fun onClickFooterToggle()
        fun showHeaderIfHidden()
        fun hideHeaderIfShown()
        fun showFloatingCardIfVisible()
        fun hideFloatingCard()
        /**
         * getRect is an optional lambda rather than a fixed point, so the point can be read when
         * it is needed instead of when this call is made.
         */
        fun showCaptureAnimation(
            capture: Bitmap,
            normalizedRect: RectF,
            getRect: (() -> PointF)?,
            addType: ShoppingMemoLog.AddLeafletMemoType
        )
        fun selectLeafletAt(position: Int)
        fun onClickShareLeaflet()
        fun onClickSubscribeOrUnsubscribeShop(source: String)
        fun retryLoadLeaflet()
    }

    interface Router {
        /**
         * This is a member extension, so it can be called only where a Router is in scope and with
         * an activity as the receiver, for example with(router) { activity.navigate(action) }.
         */
        fun LeafletViewerActivity.navigate(action: Action)

        /**
         * Action is sealed, so a when over it inside navigate can be exhaustive without an else
         * branch. The data objects and data classes compare by value, while plain classes such as
         * LaunchCustomTabs and GoToShop compare by identity.
         */
        sealed class Action {
            class LaunchCustomTabs(val url: String) : Action()
            class ShowCaptureAnimation(val captureFileUri: Uri, val captureMarginBottomPx: Float, val captureMarginRightPx: Float) : Action()
            data object ShowNetPromoterScoreDialog : Action()
            class GoToShop(val shopId: Long, val chainAndShopName: String) : Action()
            // As a data class, two GoToMemo actions with the same shopId are equal, unlike two
            // GoToShop actions with identical fields.
            data class GoToMemo(val shopId: Long) : Action()
            data object ShowReviewInductionDialog : Action()
            data object ShowFollowMaxSizeExceededErrorDialog : Action()
            class ShowWelcomeCampaignDialog(val welcomeCampaign: WelcomeCampaign) : Action()
            class GoToGaraponCampaignOrCustomTabs(val url: String) : Action()
            data object Finish : Action()
        }
    }
}
