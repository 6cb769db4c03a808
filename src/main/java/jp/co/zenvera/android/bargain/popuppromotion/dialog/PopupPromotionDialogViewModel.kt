/*
 * Backs a popup promotion dialog. It holds the promotion content passed to setPromotion and turns
 * header, image and button clicks into navigation actions, each tagged with the promotion's
 * tracking ids and the click source. It also runs shop follow requests and reports their outcome
 * as further actions or a toast. The view observes three one-shot event streams: actions,
 * dismissEvents and toastEvents.
 */
package jp.co.zenvera.android.bargain.popuppromotion.dialog

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionDuplicateException
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionOverMaxSizeException
import jp.co.zenvera.android.bargain.log.log.PopupPromotionLog
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.model.PopupPromotionContent
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.common.aac.ScopedViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PopupPromotionDialogViewModel @Inject constructor(
    private val subscribeShopUseCase: SubscribeShopUseCase
) : ScopedViewModel(), PopupPromotionDialogContract.ViewModel {

    /**
     * Must be set through setPromotion before any click handler or isImageVisible runs, because
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var content: PopupPromotionContent
    /**
     * The private sources are fed with postValue, which works from the followShop coroutine as
     * well as from the main thread, and LiveEvent hands each posted value to observers once.
     */
    private val actionEvent = LiveEvent<PopupPromotionNavigationProvider.Action>()
    override val actions: LiveEvent<PopupPromotionNavigationProvider.Action>
        get() = actionEvent
    private val dismissEvent = LiveEvent<Unit>()
    override val dismissEvents: LiveEvent<Unit>
        get() = dismissEvent
    private val toastEvent = LiveEvent<PopupPromotionDialogContract.ViewModel.ToastFollowShop>()
    override val toastEvents: LiveEvent<PopupPromotionDialogContract.ViewModel.ToastFollowShop>
        get() = toastEvent

    /**
     * Does nothing when the header is absent or carries no action.
     */
    override fun onHeaderClicked() {
        content.header?.action?.let { action ->
            postNavigationAction(action, PopupPromotionLog.ActionSource.HEADER)
        }
    }
    /**
     * The image is shown only when tapping it would lead somewhere, that is, when its action is
     * non-null.
     */
    override fun isImageVisible() = content.image.action != null
    override fun onImageDismissed() {
        dismissEvent.postValue(Unit)
    }
    override fun onImageClicked() {
        // The elvis return skips posting entirely when the image has no action.
        postNavigationAction(content.image.action ?: return, PopupPromotionLog.ActionSource.IMAGE)
    }
    override fun onActionClicked() {
        // With no button, or a button without an action, nothing is posted.
        postNavigationAction(content.button?.action ?: return, PopupPromotionLog.ActionSource.BUTTON)
    }
    /**
     * Wraps a content action in the matching navigation action. It copies the action's own target
     * (shop id, keyword or url) plus the promotion id, display control id, popup type and the
     * given click source. Any other action type becomes UnknownAction, so each click with an
     * action still yields exactly one event.
     */
    private fun postNavigationAction(action: PopupPromotionContent.Action, source: PopupPromotionLog.ActionSource) {
        actionEvent.postValue(
            when (action) {
                is PopupPromotionContent.Action.OpenShop -> PopupPromotionNavigationProvider.Action.GoToShop(
                    shopId = action.shopId,
                    popupPromotionId = content.id,
                    displayControlId = content.displayControlId,
                    actionSource = source,
                    popupType = content.popupType.type
                )
                is PopupPromotionContent.Action.FollowShop -> PopupPromotionNavigationProvider.Action.LaunchFollowShop(
                    shopId = action.shopId,
                    popupPromotionId = content.id,
                    displayControlId = content.displayControlId,
                    actionSource = source,
                    popupType = content.popupType.type
                )
                is PopupPromotionContent.Action.OpenShopSearch -> PopupPromotionNavigationProvider.Action.GoToShopSearch(
                    keyword = action.keyword,
                    popupPromotionId = content.id,
                    displayControlId = content.displayControlId,
                    actionSource = source,
                    popupType = content.popupType.type
                )
                is PopupPromotionContent.Action.OpenWebPage -> PopupPromotionNavigationProvider.Action.GoToWebPage(
                    url = action.url,
                    popupPromotionId = content.id,
                    displayControlId = content.displayControlId,
                    actionSource = source,
                    popupType = content.popupType.type
                )
                else -> PopupPromotionNavigationProvider.Action.UnknownAction
            }
        )
    }

    override fun setPromotion(content: PopupPromotionContent) {
        this.content = content
    }

    /**
     * Subscribes to the shop, tagging the request with the popup promotion page and popup route,
     * then reports the outcome through the event streams.
     */
    override fun followShop(shopId: Long) {
        viewModelScope.launch {
            // The subscription finishes even if the view model's scope is cancelled meanwhile
            withContext(NonCancellable) {
                val result = subscribeShopUseCase.subscribeShop(
                    shopId = shopId,
                    from = "popup_promotion_action",
                    page = ShopSubscribeLog.Page.POPUP_PROMOTION,
                    route = ShopSubscribeLog.Route.POPUP
                )
                // A non-null success value posts InvalidateFollowShop on actions and a
                // confirmation toast on toastEvents, naming the shop and its chain from the
                // subscribed shop entity.
                result.getOrNull()?.let { subscribedResult ->
                    actionEvent.postValue(PopupPromotionNavigationProvider.Action.InvalidateFollowShop)
                    toastEvent.postValue(PopupPromotionDialogContract.ViewModel.ToastFollowShop(
                        toastResId = R.string.K,
                        name = subscribedResult.shopEntity.name,
                        chainName = subscribedResult.shopEntity.chainName
                    ))
                }
                // Failures map to specific actions: exceeding the subscription limit gives
                // ShopSubscribeMaxSizeError, a duplicate subscription gives DuplicateFollowShop,
                // and any other exception gives a generic ShowToast.
                result.exceptionOrNull()?.let {
                    when (it) {
                        is BargainShopSubscriptionOverMaxSizeException -> actionEvent.postValue(PopupPromotionNavigationProvider.Action.ShopSubscribeMaxSizeError)
                        is BargainShopSubscriptionDuplicateException -> actionEvent.postValue(PopupPromotionNavigationProvider.Action.DuplicateFollowShop)
                        else -> actionEvent.postValue(PopupPromotionNavigationProvider.Action.ShowToast(jp.co.zenvera.android.bargain.common.res.R.string.v))
                    }
                }
            }
        }
    }
}
