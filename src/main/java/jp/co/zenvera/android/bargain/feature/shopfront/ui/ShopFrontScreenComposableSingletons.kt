/*
 * Renders ShopFrontScreen with fixed arguments: id 1, the information tab, a null value, true, and
 * callbacks that do nothing.
 */
package jp.co.zenvera.android.bargain.feature.shopfront.ui

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.ShopFrontTabType
import kotlinx.coroutines.flow.flow

internal object ShopFrontScreenComposableSingletons {
    @Composable
    fun ComposableLambda() = ShopFrontScreen(
        1L,
        ShopFrontTabType.INFORMATION,
        null,
        flow<Unit> { },
        true,
        {},
        {},
        {},
        { _ -> },
        { _ -> },
        {},
        { _, _ -> },
        {},
        {},
        {},
    )
}
