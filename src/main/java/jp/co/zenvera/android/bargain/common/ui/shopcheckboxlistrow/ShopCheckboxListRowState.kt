package jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import java.util.Random
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

/**
 * checked and both map icons are var but still part of the generated equals, so mutating them
 * changes which list entry setShopChecked matches.
 */
data class ShopCheckboxListRowState(
    var checked: Boolean,
    val shopId: Long,
    val chainName: String,
    val shopName: String,
    val avatarState: ZenveraAvatarState,
    val latLng: LatLng,
    var selectedMapIcon: BitmapDescriptor?,
    var unselectedMapIcon: BitmapDescriptor?,
    val hasProducts: Boolean
) {

    companion object {
        // Builds sample data; default names are repeated to produce long text.
        fun create(
            checked: Boolean,
            chainName: String = "サンプルスーパー".repeat(10),
            shopName: String = "三田店".repeat(10)
        ): ShopCheckboxListRowState {
            return ShopCheckboxListRowState(
                checked = checked,
                shopId = Random().nextLong(),
                chainName = chainName,
                shopName = shopName,
                avatarState = ZenveraAvatarState.createPlaceholder(
                    ZenveraAvatarState.Sizes.SIZE_48,
                    chainName
                ),
                latLng = LatLng(35.0, 135.0),
                selectedMapIcon = null,
                unselectedMapIcon = null,
                hasProducts = true
            )
        }
    }
}
