/*
 * Holds one stored composable lambda that renders MyAreaSubscribeUpdateMapContent at a fixed
 * coordinate with generated shop rows and callbacks that do nothing, so the map content shows
 * without real data.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.contents

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState
import java.util.Random

// Sample map content with four randomly checked shop rows.
internal object ComposableSingletonsMyAreaSubscribeUpdateMapContentKt {
    /**
     * LatLng takes latitude then longitude in degrees; the rows are built inside the lambda body,
     * so every invocation draws fresh random check states.
     */
    val `lambda-1`: @Composable () -> Unit = {
        MyAreaSubscribeUpdateMapContent(
            latLng = LatLng(35.681236, 139.767125),
            shops = (0..3).map { ShopCheckboxListRowState.create(Random().nextBoolean()) },
            onClickShowList = {},
            onShopMarkerCheckChanged = { _, _ -> },
            onClickSubscribe = {},
            onClickNotSubscribe = {},
        )
    }
}
