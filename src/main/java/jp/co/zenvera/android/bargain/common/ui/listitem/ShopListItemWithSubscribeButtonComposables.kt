/*
 * Sample content that stacks two shop rows with subscribe buttons, eight dp apart, so their states
 * can be compared; every click handler ignores both of its arguments.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState

private val contentLambda: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // This row's state is built from true.
        ShopListItemWithSubscribeButton(
            state = ShopCheckboxListRowState.create(true),
            onClickShopItem = { _, _ -> },
            onClickSubscribeButton = { _, _ -> }
        )
        // Same row, but with state built from false.
        ShopListItemWithSubscribeButton(
            state = ShopCheckboxListRowState.create(false),
            onClickShopItem = { _, _ -> },
            onClickSubscribeButton = { _, _ -> }
        )
    }
}
