/*
 * Loads the shops related to one coupon and exposes the result as Compose state that moves between
 * Loading, ShowShopList and Error. The coupon ID is read once at construction, init starts the
 * first load, and later calls reload from Loading.
 */
package jp.co.zenvera.android.bargain.feature.couponrelatedshoplist.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.usecase.coupon.relatedshop.CouponRelatedShop
import jp.co.zenvera.android.bargain.usecase.coupon.relatedshop.GetCouponRelatedShopListUseCase
import kotlinx.coroutines.launch

@HiltViewModel
class CouponRelatedShopListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCouponRelatedShopListUseCase: GetCouponRelatedShopListUseCase,
) : ViewModel() {

    /**
     * Construction throws IllegalArgumentException when the key is missing or holds a non-String
     * value, so the screen needs a String couponID argument.
     */
    private val couponID: String = savedStateHandle.get<Any>("couponID") as? String
        ?: throw IllegalArgumentException("Extras don't have a value specified by key " + "couponID")

    private val _state = mutableStateOf<CouponRelatedShopListState>(CouponRelatedShopListState.Loading)
    val state: State<CouponRelatedShopListState> get() = _state

    init {
        getCouponRelatedShopList()
    }

    fun getCouponRelatedShopList() {
        viewModelScope.launch {
            // Reset on every call, so a retry after Error shows loading again before the new
            // result arrives.
            _state.value = CouponRelatedShopListState.Loading

            try {
                val relatedShops = getCouponRelatedShopListUseCase.getRelatedShops(couponId = couponID)
                val relatedShopItemStates = relatedShops.map { relatedShop -> relatedShop.toItemState() }

                _state.value = CouponRelatedShopListState.ShowShopList(
                    shopList = relatedShopItemStates,
                )
            } catch (error: Exception) {
                // An Exception thrown by the use case or by the mapping ends in this Error state.
                _state.value = CouponRelatedShopListState.Error(errorState = ErrorViewState.fromThrowable(error))
            }
        }
    }
}

/**
 * Maps one domain shop to a display row; the avatar is always size 48 and uses the shop's logo URL
 * and chain name.
 */
private fun CouponRelatedShop.toItemState(): CouponRelatedShopItemState {
    return CouponRelatedShopItemState(
        chainAndShopName = this.shop.displayName,
        avatarState = ZenveraAvatarState(
            sizes = ZenveraAvatarState.Sizes.SIZE_48,
            imageUrl = this.shop.logoUrl,
            chainName = this.shop.chainName,
        ),
        address = this.shop.address,
        isSubscribed = this.subscribed,
        coupon = this.coupon,
    )
}
