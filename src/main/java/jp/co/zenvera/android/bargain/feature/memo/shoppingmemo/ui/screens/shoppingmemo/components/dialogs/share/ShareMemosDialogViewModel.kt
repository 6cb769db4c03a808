/*
 * Backs the share-memos dialog, where the share type read from SavedStateHandle decides which memo
 * kinds count. memoCountFlow reports whether any such memos exist, and memoShopsFlow lists the
 * shops holding them. The selected shop is Compose state that the UI reads through
 * selectedShopIdState and changes through setSelectedShopId.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.ShoppingMemoDialogState
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsWithAvatarUrlUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@HiltViewModel
internal class ShareMemosDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getMemoShopsWithAvatarUrlUseCase: GetMemoShopsWithAvatarUrlUseCase,
    getMemoCountUseCase: GetMemoCountUseCase,
) : ViewModel() {
    /**
     * Although lazy, this is resolved during construction because memoCountFlow's initializer
     * reads it; a missing "share_type" argument makes requireNotNull throw there.
     */
    private val shareType: ShareType by lazy {
        requireNotNull(savedStateHandle.get<ShareType>("share_type"))
    }

    /**
     * The text and product flags are set together and the leaflet flag alone, so one kind set is
     * counted. A count of 0 maps to false and 3 to true.
     */
    val memoCountFlow = getMemoCountUseCase
        .getMemoCount(
            shopId = 0,
            includeTextMemo = shareType == ShareType.TEXT_AND_PRODUCT_MEMOS,
            includeProductMemo = shareType == ShareType.TEXT_AND_PRODUCT_MEMOS,
            includeLeafletMemo = shareType == ShareType.LEAFLET_MEMOS,
        )
        .map { count -> count > 0 }

    private val selectedShopId = mutableStateOf<Long?>(null)
    val selectedShopIdState: State<Long?> get() = selectedShopId

    // Keeps only the shops that have memos of the shared type.
    val memoShopsFlow = getMemoShopsWithAvatarUrlUseCase().map { it.filter { (shopWithCount, _) ->
        when (shareType) {
            // first() takes one value from each shop's count flow on every emission of the shop
            // list. For text and product memos, the product count is read only when the text count
            // is not positive.
            ShareType.LEAFLET_MEMOS -> shopWithCount.leafletMemoCount.first() > 0
            ShareType.TEXT_AND_PRODUCT_MEMOS -> shopWithCount.textMemoCount.first() > 0 || shopWithCount.productMemoCount.first() > 0
        }
    } }

    fun setSelectedShopId(shopId: Long?) {
        selectedShopId.value = shopId
    }

    enum class ShareType {
        LEAFLET_MEMOS,
        TEXT_AND_PRODUCT_MEMOS,
        ;

        companion object {
            /**
             * Maps the dialog state's share-type subtype to the matching constant.
             */
            fun fromDialogShareType(dialogShareType: ShoppingMemoDialogState.ShowShareMemosDialog.ShareType) =
                when (dialogShareType) {
                    is ShoppingMemoDialogState.ShowShareMemosDialog.ShareType.LeafletMemo -> LEAFLET_MEMOS
                    is ShoppingMemoDialogState.ShowShareMemosDialog.ShareType.TextAndProductMemo -> TEXT_AND_PRODUCT_MEMOS
                }

        }
    }

    companion object
}
