/*
 * Backs a suggestion form: screen events go through onEvent into private state flows, and the
 * read-only views of those flows feed both the UI and the combined sendable check. The initial
 * suggestion type, the preselected shop and the coupon request history come from navigation
 * arguments in SavedStateHandle. On creation a coroutine loads subscribed shops into the shop
 * menu. On send, a coroutine picks a request shape from the chosen category and shop, posts it,
 * and reports failures as string resource ids through a one-slot channel. Sending, completion and
 * inquiry-dialog visibility are Compose states rather than flows.
 */
package jp.co.zenvera.android.bargain.suggestion.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.log.log.SuggestionLog
import jp.co.zenvera.android.bargain.model.enums.SuggestionCategory
import jp.co.zenvera.android.bargain.model.supportannouncement.SupportAnnouncement
import jp.co.zenvera.android.bargain.suggestion.R
import jp.co.zenvera.android.bargain.suggestion.SuggestionType
import jp.co.zenvera.android.bargain.suggestion.data.CouponAddRequestHistory
import jp.co.zenvera.android.bargain.suggestion.ui.states.ShopSelectMenuItemState
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import jp.co.zenvera.android.bargain.usecase.suggestion.PostSuggestionUseCase
import jp.co.zenvera.android.bargain.usecase.supportannouncement.GetSupportAnnouncementUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SuggestionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val postSuggestionUseCase: PostSuggestionUseCase,
    getSupportAnnouncementUseCase: GetSupportAnnouncementUseCase,
    private val subscribedShopsUseCase: GetSubscribedShopsUseCase
) : ViewModel() {

    private val logger = Timber.tag("SuggestionViewModel")

    // サポートのお知らせ
    val supportAnnouncement: Flow<SupportAnnouncement?> =
        getSupportAnnouncementUseCase.getSupportAnnouncements().catch { logger.d(it) }

    // 遷移元から渡されたお店の情報
    private val initialShop by lazy {
        // The preselected shop exists only when both the shop_id and shop_name arguments are
        // present. With either one missing it is null, so the menu starts with a null first entry
        // and nothing selected.
        with(savedStateHandle) {
            val id = get<Long>("shop_id")
            val name = get<String>("shop_name")
            if (id != null && name != null) {
                ShopSelectMenuItemState.DefinedShop(
                    shopId = id,
                    chainAndShopName = name
                )
            } else null
        }
    }

    // ご意見の種類選択
    private val suggestionTypeState =
        MutableStateFlow(savedStateHandle.get<SuggestionType>("type") ?: SuggestionType.UNSELECTED)
    /**
     * Selecting a type through onEvent changes only this flow and never writes back to the saved
     * "type" argument.
     */
    val suggestionTypeFlow: Flow<SuggestionType> = suggestionTypeState

    // 購読店選択ドロップダウンメニュー項目
    private val shopMenuItemsState = MutableStateFlow(
        listOf<ShopSelectMenuItemState?>(
            initialShop,
            ShopSelectMenuItemState.Other
        )
    )
    /**
     * Starts as [initialShop, Other] so the menu has entries before subscribed shops load; the
     * first entry may be null.
     */
    val shopMenuItemsFlow: Flow<List<ShopSelectMenuItemState?>> = shopMenuItemsState

    // 購読店選択
    private val selectedShopState = MutableStateFlow<ShopSelectMenuItemState?>(initialShop)
    val selectedShopFlow: Flow<ShopSelectMenuItemState?> = selectedShopState

    // 任意店名
    private val shopNameState = MutableStateFlow("")
    val shopNameFlow: Flow<String> = shopNameState

    // ご意見の内容
    private val suggestionTextState = MutableStateFlow("")
    val suggestionTextFlow: Flow<String> = suggestionTextState

    /**
     * Read only when logging a coupon add request; when it is absent, the log falls back to
     * defaults.
     */
    private val couponAddRequestHistory: CouponAddRequestHistory? =
        savedStateHandle["coupon_add_request_history"]

    // 送信可否
    val sendable = combine(
        suggestionTypeFlow,
        selectedShopFlow,
        shopNameFlow,
        suggestionTextFlow
    ) { suggestionType, selectedShop, shopName, suggestionText ->
        // お店への意見 かつ 購読店が未選択の場合
        val isShopSelected =
            if (suggestionType == SuggestionType.FEEDBACK_FOR_SHOP && selectedShop !is ShopSelectMenuItemState.DefinedShop) {
                // Reached only for a missing shop or Other. With Other, a free-text shop name must
                // be non-blank, so a name of "  " keeps sending disabled.
                when (selectedShop) {
                    is ShopSelectMenuItemState.DefinedShop -> true
                    is ShopSelectMenuItemState.Other -> shopName.isNotBlank()
                    null -> false
                }
            } else {
                // Other suggestion types, or a shop feedback with a defined shop, need no further
                // shop check.
                true
            }
        // For example, COUPON_ADD_REQUEST with text "abc" gives true whatever the shop is, while
        // UNSELECTED or blank text always gives false.
        suggestionType != SuggestionType.UNSELECTED && isShopSelected && suggestionText.isNotBlank()
    }

    // 送信中かどうか
    private val isSendingState = mutableStateOf(false)
    val isSending: State<Boolean> = isSendingState

    // 送信完了かどうか
    private val isSendCompletedState = mutableStateOf(false)
    val isSendCompleted: State<Boolean> = isSendCompletedState

    // 問い合わせダイアログ表示有無
    private val isInquiryDialogVisibleState = mutableStateOf(false)
    val isInquiryDialogVisible: State<Boolean> = isInquiryDialogVisibleState

    // エラーメッセージ用
    private val messageChannel = Channel<Int>(1)
    /**
     * Capacity 1 lets one error wait without a collector. receiveAsFlow hands each id to a single
     * collector once, so a consumed message is not seen again.
     */
    val messages = messageChannel.receiveAsFlow()

    init {
        // Runs once per ViewModel and replaces the initial two-entry menu when subscribed shops
        // load.
        updateShopSelectMenuItems()
    }

    // 遷移元から渡されたお店
    @JvmName("initialShopOrNull") // the lazy initialShop's getter has the plain name
    private fun getInitialShop(): ShopSelectMenuItemState.DefinedShop? {
        return initialShop
    }

    /**
     * Only coupon add requests are logged. Without history, the source is OTHER and the
     * coordinates are null.
     */
    private fun logSuggestionType(suggestionType: SuggestionType) {
        when (suggestionType) {
            SuggestionType.COUPON_ADD_REQUEST -> {
                SuggestionLog.CouponAddRequest.send(
                    couponAddRequestHistory?.transitionSource ?: SuggestionLog.TransitionSource.OTHER,
                    couponAddRequestHistory?.searchedLatitude,
                    couponAddRequestHistory?.searchedLongitude
                )
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun sendSuggestion() {
        viewModelScope.launch {
            try {
                // A type with a null category aborts here, before the sending flag is set; the
                // catch still posts the error message and finally still clears the flag.
                val suggestionCategory = suggestionTypeState.value.category
                    ?: throw IllegalStateException("Suggestion type not selected")

                isSendingState.value = true

                when (suggestionCategory) {
                    SuggestionCategory.FEEDBACK_FOR_SHOP -> {
                        val selectedShopItem = selectedShopState.value

                        // A defined shop posts by id, Other posts the typed shop name, and no
                        // selection throws into the error path.
                        when (selectedShopItem) {
                            is ShopSelectMenuItemState.DefinedShop -> {
                                postSuggestionUseCase.postSuggestion(
                                    PostSuggestionUseCase.Request.SuggestionToShopWithShopId(
                                        message = suggestionTextState.value,
                                        shopId = selectedShopItem.shopId
                                    ))
                            }
                            is ShopSelectMenuItemState.Other -> {
                                postSuggestionUseCase.postSuggestion(
                                    PostSuggestionUseCase.Request.SuggestionToShopWithoutShopId(
                                        message = suggestionTextState.value,
                                        shopName = shopNameState.value
                                    ))
                            }
                            null -> {
                                throw IllegalStateException("Shop not selected")
                            }
                        }
                    }
                    // Every non-shop category shares one request type that carries the category
                    // itself.
                    SuggestionCategory.FEEDBACK_FOR_SERVICE,
                    SuggestionCategory.SHOP_ADD_REQUEST,
                    SuggestionCategory.COUPON_ADD_REQUEST -> {
                        postSuggestionUseCase.postSuggestion(
                            PostSuggestionUseCase.Request.SuggestionOtherThanToShop(
                                message = suggestionTextState.value,
                                category = suggestionCategory
                            ))
                    }
                }
                // Set only after the post returns normally, so a thrown failure leaves the form
                // not completed; logging happens only after completion.
                isSendCompletedState.value = true

                logSuggestionType(suggestionType = suggestionTypeState.value)
            } catch (e: Exception) {
                // The id reaches the screen as a message; send suspends if an earlier message is
                // still unread.
                messageChannel.send(R.string.suggestionStringId08)
                logger.d(e)
            } finally {
                // Runs on both success and failure, so the sending indicator is cleared either
                // way.
                isSendingState.value = false
            }
        }
    }

    private fun updateShopSelectMenuItems() {
        viewModelScope.launch {
            try {
                val subscribedShops = subscribedShopsUseCase.getSubscribedShops()

                // Drops the subscribed shop that matches the preselected one so it is not listed
                // twice. For example, initial id 5 with subscriptions 3, 5 and 7 gives [5, 3, 7,
                // Other].
                val menuItems = subscribedShops
                    .map { subscribedShop ->
                        val currentShop = getInitialShop()
                        if (currentShop != null && subscribedShop.shop.id == currentShop.shopId) {
                            null
                        } else {
                            ShopSelectMenuItemState.DefinedShop(subscribedShop.shop.id, subscribedShop.shop.name)
                        }
                    }.filterNotNull()

                shopMenuItemsState.value = listOf(getInitialShop()) + menuItems + ShopSelectMenuItemState.Other
            } catch (e: Exception) {
                // On failure the menu keeps its initial [initialShop, Other] entries.
                logger.d(e)
            }
        }
    }

    /**
     * Single entry point for screen events; every event except send writes just one state value.
     */
    fun onEvent(event: SuggestionEvent) {
        when (event) {
            is SuggestionEvent.OnClickSend -> {
                // Each click starts its own send coroutine.
                sendSuggestion()
            }
            is SuggestionEvent.OnSelectSuggestionType -> {
                suggestionTypeState.value = event.suggestionType
            }
            is SuggestionEvent.OnSelectShop -> {
                selectedShopState.value = event.shopItem
            }
            is SuggestionEvent.OnInputShopName -> {
                shopNameState.value = event.shopName
            }
            is SuggestionEvent.OnInputSuggestion -> {
                suggestionTextState.value = event.suggestion
            }
            is SuggestionEvent.OnClickInquiryHere,
            is SuggestionEvent.OnClickAskedQuestions -> {
                // Both inquiry links open the same dialog, and confirming or dismissing closes it.
                isInquiryDialogVisibleState.value = true
            }
            is SuggestionEvent.OnConfirmDoInquiry,
            is SuggestionEvent.OnDismissInquiryDialog -> {
                isInquiryDialogVisibleState.value = false
            }
        }
    }
}
