/*
 * Drives the screen for editing the user's subscribed shops, with `onEvent` as the single entry
 * point for UI events. Loading fills the private `shops` working list and a snapshot of its id
 * order. Moves, check toggles and the auto-sort switch then edit that list, and each result is
 * republished to Compose through the `State` fields. Saving unsubscribes every unchecked shop in
 * parallel, persists the auto-sort flag and the remaining order, and reloads the home tab. A load
 * must finish before toggle events arrive, because toggling looks up the shop by id in `shops`
 * with `first`, which throws when no row matches.
 */
package jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.dialog.ShowDialogState
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.components.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.log.log.SubscribedShopEditLog
import jp.co.zenvera.android.bargain.preferences.SubscriptionShopEditState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.usecase.homereload.ReloadHomeTabImmediatelyUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.saveorder.SubscribedShopsSaveOrderUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopByIdUseCase
import jp.co.zenvera.android.common.extension.hasOrderChanged
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SubscribedShopEditViewModel @Inject constructor(
    private val subscribedShopsUseCase: GetSubscribedShopsUseCase,
    private val unsubscribeUseCase: UnsubscribeShopByIdUseCase,
    private val saveOrderUseCase: SubscribedShopsSaveOrderUseCase,
    private val reloadHomeTabUseCase: ReloadHomeTabImmediatelyUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
  /**
   * Starts as Loading. It later becomes ShowSubscribingShops, Error or Finish.
   */
  private val _state = mutableStateOf<SubscribedShopEditState>(SubscribedShopEditState.Loading)
  val state: State<SubscribedShopEditState> = _state

  // condition of modal show
  private val _isConfirmDiscardChangesDialogVisible = mutableStateOf<ShowDialogState>(
      ShowDialogState.NotShow
  )
  val isConfirmDiscardChangesDialogVisible: State<ShowDialogState> = _isConfirmDiscardChangesDialogVisible

  // in the current session, toggle arrangement automatically.
  private val _isAutoSort = mutableStateOf(SubscriptionShopEditState.isAutoShopSort)
  val isAutoSort: State<Boolean> = _isAutoSort

  private val _hasChanges = mutableStateOf(false)
  val hasChanges: State<Boolean> = _hasChanges

  /**
   * Plain var, so it is not observable by itself; every change is pushed to the UI by assigning
   * _state again.
   */
  private var shops = emptyList<ShopCheckboxListRowState>()
  /**
   * Shop ids in their loaded order, compared against the current order in hasUnsavedChanges.
   */
  private var originalShopOrder = emptyList<Long>()

  private val _progressState = mutableStateOf<ZenveraProgressState?>(null)
  val progressState: State<ZenveraProgressState?> = _progressState

  /**
   * Read from the navigation arguments on each access; when it is null, the move log is skipped.
   */
  private val fromPageName: String?
    get() = savedStateHandle["from_page_name"]

  private fun logTree(): Timber.Tree = Timber.tag("SubscribedShopEditVM")

  private fun loadSubscribedShops() {
    viewModelScope.launch {
      try {
        _state.value = SubscribedShopEditState.Loading

        // Every row starts checked; unchecking a row marks that shop for unsubscribe on save.
        shops = subscribedShopsUseCase.getSubscribedShops(true).map {
          ShopCheckboxListRowState(
              checked = true, shopId = it.shop.id, chainName = it.shop.chainName, shopName = it.shop.name, avatarState = ZenveraAvatarState(imageUrl = it.shop.logoUrl, chainName = it.shop.chainName, sizes = ZenveraAvatarState.Sizes.SIZE_40),
              subscribedId = it.subscribedId
          )
        }
        // Every OnResume reloads, which resets both shops and this snapshot and drops any unsaved
        // edits.
        originalShopOrder = shops.map { it.shopId }
        _state.value = SubscribedShopEditState.ShowSubscribingShops(shops)

      } catch (e: Exception) {
        _state.value = SubscribedShopEditState.Error(ErrorViewState.fromThrowable(e))
      }
    }
  }

  private fun saveSubscribedShops() {
    _isConfirmDiscardChangesDialogVisible.value = ShowDialogState.NotShow
    // Set before launching so the loading indicator appears immediately, while the unsubscribe
    // calls are still running.
    _progressState.value = ZenveraProgressState.Loading

    viewModelScope.launch {
      var error = false
      // Unchecked shops are keyed by shopId, and every unsubscribe starts concurrently through
      // async. They are then awaited one by one in map order.
      shops.filter { it.checked.not() }.associate {
        it.shopId to async {
          unsubscribeUseCase.unsubscribeShopById(
              subscribedId = it.subscribedId, shopId = it.shopId,
              from = "shop_edit",
              page = ShopSubscribeLog.Page.EDIT_SHOP,
              route = ShopSubscribeLog.Route.COMPLETED,
          )
        }

      }.forEach {
        val result = it.value.await()
        // Successful unsubscribes are removed from shops, so the order saved below holds only
        // shops still subscribed; failed ones stay in the list.
        if (result.isSuccess()) {
          // 失敗しない限りフォローから外したことが分かれば良い
          shops = shops.filter { x -> x.shopId != it.key }
        } else {
          // Only the first failure's exception is logged; the flag stays true for every later
          // result.
          if (error.not()) {
            result.exceptionOrNull()?.run {
              logTree().d(this)
            }
          }
          error = true
        }

      }

      if (SubscriptionShopEditState.isAutoShopSort != _isAutoSort.value) {
        SubscriptionShopEditState.isAutoShopSort = _isAutoSort.value
      }

      try {
        // Runs after the removals. For example, with [A,B,C] where B is unchecked and
        // unsubscribed, the saved order is [A,C]. A failure here does not change the outcome shown
        // to the user.
        saveOrderUseCase.saveOrder(shops.map { it.shopId })
      } catch(e: Exception) {
        // 失敗は無視する
      }
      // The screen finishes only when every unsubscribe succeeded. Otherwise the error indicator
      // is shown and a separate coroutine clears it after one second, leaving the user on the
      // screen.
      if (error.not()) {
        _progressState.value = ZenveraProgressState.Success
        _state.value = SubscribedShopEditState.Finish
      } else {
        _progressState.value = ZenveraProgressState.Error
        viewModelScope.launch {
          delay(1000L)
          _progressState.value = null
        }
      }
      // Runs whether or not any unsubscribe failed.
      reloadHomeTabUseCase.reload()
    }
  }

  /**
   * True when any shop is unchecked, the order differs from the loaded order, or the auto-sort
   * switch differs from the persisted value.
   */
  private fun hasUnsavedChanges(): Boolean {
    return shops.any { !it.checked } || originalShopOrder.hasOrderChanged(shops.map { it.shopId }) ||
        SubscriptionShopEditState.isAutoShopSort != _isAutoSort.value
  }

  private fun withShopChecked(
      shops: List<ShopCheckboxListRowState>,
      target: ShopCheckboxListRowState,
      checked: Boolean
  ): List<ShopCheckboxListRowState> {
    // Matches the target by whole-row equality rather than by id alone.
    return shops.map { shop ->
      if (shop == target) {
        shop.copy(checked = checked)
      } else {
        shop
      }
    }
  }

  private fun moveShop(
      fromIndex: Int,
      toIndex: Int
  ) {
    // Out-of-range indices are ignored without error.
    if (fromIndex < 0 || toIndex < 0 || fromIndex >= shops.size || toIndex >= shops.size) return

    val updatedShops = shops.toMutableList()
    // Removing first and then inserting at the target index performs the move; for example, moving
    // 0 to 2 in [A,B,C] gives [B,C,A].
    updatedShops.add(toIndex, updatedShops.removeAt(fromIndex))
    shops = updatedShops.toList()

    // hasChanges is not recomputed here; that happens once on OnDragCompleted, not on every
    // intermediate move.
    _state.value = SubscribedShopEditState.ShowSubscribingShops(shops)
  }

  fun onEvent(event: SubscribedShopEditEvent) {
    when (event) {
      is SubscribedShopEditEvent.OnResume, SubscribedShopEditEvent.OnRetry -> {
        // OnRetry shares this branch by object equality, while OnResume is matched by type.
        loadSubscribedShops()
      }

      is SubscribedShopEditEvent.OnSwitchAutoSort -> {
        _isAutoSort.value = event.isEnabledAutoSort
        _hasChanges.value = hasUnsavedChanges()

        SubscribedShopEditLog.switchAutoSort(isAutoSort = event.isEnabledAutoSort)
      }

      is SubscribedShopEditEvent.OnMoveItem -> {
        moveShop(
            fromIndex = event.fromIndex,
            toIndex = event.toIndex
        )
      }

      is SubscribedShopEditEvent.OnDragCompleted -> {
        _hasChanges.value = hasUnsavedChanges()
        fromPageName?.let { SubscribedShopEditLog.moveShop(from = it) }
      }

      is SubscribedShopEditEvent.OnToggleShopCheck -> {
        val state = shops.first { it.shopId == event.shopId }
        shops = withShopChecked(
            shops = shops,
            target = state,
            checked = event.checked
        )
        _hasChanges.value = hasUnsavedChanges()
        _state.value = SubscribedShopEditState.ShowSubscribingShops(shops)
      }

      is SubscribedShopEditEvent.OnConfirmChanges -> {
        saveSubscribedShops()
      }

      is SubscribedShopEditEvent.OnConfirmDiscardChanges -> {
        _isConfirmDiscardChangesDialogVisible.value = ShowDialogState.NotShow
        _state.value = SubscribedShopEditState.Finish
      }

      is SubscribedShopEditEvent.OnClickUnsubscribeAll -> {
        _isConfirmDiscardChangesDialogVisible.value =
          ShowDialogState.ShowConfirmUnsubscribeAllDialog
      }

      is SubscribedShopEditEvent.OnConfirmUnsubscribeAll -> {
        // Unchecking every row makes the save below unsubscribe all shops.
        shops = shops.map { it.copy(checked = false) }
        saveSubscribedShops()
      }

      is SubscribedShopEditEvent.OnDismissConfirmDialog -> {
        _isConfirmDiscardChangesDialogVisible.value = ShowDialogState.NotShow
      }

      is SubscribedShopEditEvent.OnCloseScreen -> {
        // Uses the cached flag, last recomputed on a toggle, the auto-sort switch or a completed
        // drag.
        if (hasChanges.value) {
          // モーダル表示したい
          _isConfirmDiscardChangesDialogVisible.value =
              ShowDialogState.ShowConfirmSubscribedShopsDialog
        } else {
          _state.value = SubscribedShopEditState.Finish
        }
      }
    }
  }
}
