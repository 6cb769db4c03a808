/*
 * Holds the state of a recommended-shop popup and handles its taps: showing, dismissing, opening a
 * shop, and following or unfollowing one. showRecommendList must run first, because it publishes
 * the list and sets the promotion ids and popup type that every later log call reads; reading them
 * earlier fails. Follow taps run the subscribe use cases on viewModelScope. Each matching row's
 * button moves to Loading, then to the result, through updateFollowButtonState. The list is
 * exposed as a StateFlow, while navigation and error messages leave as one-shot LiveEvent values.
 */
package jp.co.zenvera.android.bargain.recommendlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.data.exeption.BargainShopSubscriptionOverMaxSizeException
import jp.co.zenvera.android.bargain.data.model.RecommendList
import jp.co.zenvera.android.bargain.log.log.PopupPromotionLog
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.model.PopupPromotionContent
import jp.co.zenvera.android.bargain.recommendlist.compose.shopitem.ShopItemState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe.ZenveraSubscribeButtonState
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopByIdUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlin.properties.Delegates

import timber.log.Timber

@HiltViewModel
class RecommendListViewModel @Inject constructor(
    private val subscribeShopUseCase: SubscribeShopUseCase,
    private val unsubscribeShopByIdUseCase: UnsubscribeShopByIdUseCase,
    private val checkShopSubscribedUseCase: CheckShopSubscribedUseCase
) : ViewModel() {

    /**
     * Assigned only in showRecommendList; reading it before then throws IllegalStateException
     * because notNull has no starting value.
     */
    private var popupPromotionId: Long by Delegates.notNull()
    private var displayControlId: Long by Delegates.notNull()
    /**
     * Reading popupType.type before showRecommendList throws UninitializedPropertyAccessException.
     */
    private lateinit var popupType: PopupPromotionContent.PopupType

    /**
     * Starts as Dismissed, so nothing is shown until showRecommendList replaces it.
     */
    private val mutableState: MutableStateFlow<RecommendedListState?> =
        MutableStateFlow(value = RecommendedListState.Dismissed)

    val state: StateFlow<RecommendedListState?> = mutableState.asStateFlow()

    /**
     * LiveEvent hands each value to observers once, so a navigation is not replayed when an
     * observer re-subscribes.
     */
    val routerActionEvent: LiveEvent<RecommendListRouter.Action> = LiveEvent()

    /**
     * Carries string resource ids for the host to show; here only R.string.error_message is sent.
     */
    val messageEvent: LiveEvent<Int> = LiveEvent()

    /**
     * Sets the button state of every row with a matching shopId in both the pickup and normal
     * lists, so a shop that appears in both stays in sync. If the state is not ShowList, for
     * example Dismissed because the popup closed while a request was running, the update is
     * dropped.
     */
    private fun updateFollowButtonState(shopId: Long, followButtonState: ZenveraSubscribeButtonState) {
        val state = mutableState.value
        if (state is RecommendedListState.ShowList) {
            mutableState.value = state.copy(
                pickupShops = state.pickupShops.map {
                    if (it.shopId == shopId) {
                        it.copy(subscribedState = followButtonState)
                    } else {
                        it
                    }
                },
                normalShops = state.normalShops.map {
                    if (it.shopId == shopId) {
                        it.copy(subscribedState = followButtonState)
                    } else {
                        it
                    }
                }
            )
        }
    }

    /**
     * Logs DISMISS with the ids set by the most recent showRecommendList call.
     */
    fun dismissPopup() {
        mutableState.value = RecommendedListState.Dismissed

        PopupPromotionLog.send(
            action = PopupPromotionLog.Action.DISMISS,
            popupPromotionId = popupPromotionId,
            displayControlId = displayControlId,
            actionSource = PopupPromotionLog.ActionSource.OTHER,
            popupType = popupType.type
        )
    }

    /**
     * Logs the tap before emitting navigation, passing "recommend_list" as the event source for
     * the shop preview.
     */
    fun onClickGoToShop(state: ShopItemState) {
        PopupPromotionLog.send(
            action = PopupPromotionLog.Action.GO_TO_SHOP,
            popupPromotionId = popupPromotionId,
            displayControlId = displayControlId,
            actionSource = PopupPromotionLog.ActionSource.OTHER,
            popupType = popupType.type,
            shopId = state.shopId
        )
        routerActionEvent.setValue(
            RecommendListRouter.Action.GoToShopPreview(
                state.shopId,
                state.chainAndShopName,
                "recommend_list"
            )
        )
    }

    /**
     * Toggles the follow state of one shop. A tap while the button is Loading makes no request,
     * but it still reaches the LAUNCH_FOLLOW_SHOP log.
     */
    fun onClickShopSubscribe(state: ShopItemState) {
        viewModelScope.launch {
            try {
                // The branch follows the state captured in the tapped item, not the current flow
                // value. For example, Subscribed(42) becomes Loading, then 42 is unsubscribed,
                // then the button becomes Unsubscribed.
                when (state.subscribedState) {
                    is ZenveraSubscribeButtonState.Subscribed -> {
                        updateFollowButtonState(
                            state.shopId,
                            ZenveraSubscribeButtonState.Loading
                        )
                        unsubscribeShopByIdUseCase.unsubscribeShopById(
                            (state.subscribedState as ZenveraSubscribeButtonState.Subscribed).subscribedId,
                            state.shopId,
                            from = "recommend_list",
                            page = ShopSubscribeLog.Page.POPUP_PROMOTION,
                            route = ShopSubscribeLog.Route.RECOMMEND_LIST
                        )
                        updateFollowButtonState(
                            state.shopId,
                            ZenveraSubscribeButtonState.Unsubscribed
                        )
                    }

                    is ZenveraSubscribeButtonState.Unsubscribed -> {
                        updateFollowButtonState(
                            state.shopId,
                            ZenveraSubscribeButtonState.Loading
                        )
                        // getOrThrow turns a failed Result into an exception so it reaches the
                        // catch block. The returned subscribedId is kept in the button so a later
                        // unfollow can pass it back.
                        val result = subscribeShopUseCase.subscribeShop(
                            state.shopId,
                            from = "recommend_list",
                            page = ShopSubscribeLog.Page.POPUP_PROMOTION,
                            route = ShopSubscribeLog.Route.RECOMMEND_LIST
                        ).getOrThrow()
                        updateFollowButtonState(
                            state.shopId,
                            ZenveraSubscribeButtonState.Subscribed(
                                result.subscribedId
                            )
                        )
                    }

                    is ZenveraSubscribeButtonState.Loading -> Unit
                }
                PopupPromotionLog.send(
                    action = PopupPromotionLog.Action.LAUNCH_FOLLOW_SHOP,
                    popupPromotionId = popupPromotionId,
                    displayControlId = displayControlId,
                    actionSource = PopupPromotionLog.ActionSource.OTHER,
                    popupType = popupType.type,
                    shopId = state.shopId
                )
            } catch (e: Throwable) {
                // Catches any Throwable from either use case, including failures raised by
                // getOrThrow.
                logger().d(e)
                // Restore the button from the actual subscription state
                val isSubscribed = runCatching {
                    checkShopSubscribedUseCase.isShopSubscribed(shopId = state.shopId).getOrThrow()
                }.getOrElse(onFailure = {
                    logger().d(it)
                    false
                })
                updateFollowButtonState(
                    state.shopId,
                    if (isSubscribed) {
                        // The check returns only a Boolean, so Subscribed is rebuilt with id 0. A
                        // later unfollow from this row passes 0 to unsubscribeShopById.
                        ZenveraSubscribeButtonState.Subscribed(0)
                    } else {
                        ZenveraSubscribeButtonState.Unsubscribed
                    }
                )
                // Hitting the subscription limit routes to its own navigation action; every other
                // failure shows the generic error message.
                if (e is BargainShopSubscriptionOverMaxSizeException) {
                    routerActionEvent.setValue(RecommendListRouter.Action.ShopSubscribeMaxSizeError)
                } else {
                    messageEvent.setValue(R.string.error_message)
                }
            }
        }
    }

    /**
     * Replaces any previous state, including an earlier list. It then records the ids and popup
     * type that all later logs read.
     */
    fun showRecommendList(recommendList: RecommendList) {
        mutableState.update {
            RecommendedListState.ShowList.create(recommendList)
        }
        popupPromotionId = recommendList.id
        displayControlId = recommendList.displayControlId
        popupType = recommendList.popupType
        PopupPromotionLog.send(
            action = PopupPromotionLog.Action.SHOW_POPUP_PROMOTION,
            popupPromotionId = popupPromotionId,
            displayControlId = displayControlId,
            actionSource = PopupPromotionLog.ActionSource.OTHER,
            popupType = popupType.type
        )
    }

    /**
     * Gives every log line from this class the same Timber tag.
     */
    private fun logger():Timber.Tree {
        return Timber.tag("RecommendListViewModel")
    }
}
