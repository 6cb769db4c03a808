/*
 * Builds a sample composable that shows one checked shop row with fixed names, a zero shop id and
 * coordinates, and no map icons.
 */
package jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow

import androidx.compose.runtime.Composable

import com.google.android.gms.maps.model.LatLng

import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

/**
 * onChange is not null, so the checkbox is shown, but the empty callback means a tap never changes
 * it.
 */
internal val checkboxListRowLambda: @Composable () -> Unit = {
    ShopCheckboxListRow(
        state = ShopCheckboxListRowState(
            checked = true,
            shopId = 0,
            chainName = "サンプルマート",
            shopName = "駅前店",
            avatarState = ZenveraAvatarState(null, "サンプルマート", ZenveraAvatarState.Sizes.SIZE_48),
            latLng = LatLng(0.0, 0.0),
            selectedMapIcon = null,
            unselectedMapIcon = null,
            hasProducts = false
        ),
        onChange = { _, _ ->

        }
    )
}
