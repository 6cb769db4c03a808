/*
 * Holds one stored composable lambda that gives MyAreaSubscribeUpdateListContent a fixed city
 * name, generated shop rows and callbacks that do nothing, so the content renders without real
 * data.
 */
package jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.subscribeupdate.contents

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState
import java.util.Random

// Sample list content with four randomly checked shop rows.
internal object ComposableSingletonsMyAreaSubscribeUpdateListContentKt {
    /**
     * The rows are built inside the lambda body, so each invocation draws new random check states;
     * 0..3 is inclusive.
     */
    val `lambda-1`: @Composable () -> Unit = {
        MyAreaSubscribeUpdateListContent(
            cityName = "芝浦",
            shops = (0..3).map { ShopCheckboxListRowState.create(Random().nextBoolean()) },
            onClickShowMap = {},
            onClickSubscribe = {},
            onClickNotSubscribe = {},
            onShopListRowCheckChanged = { _, _ -> },
        )
    }
}
