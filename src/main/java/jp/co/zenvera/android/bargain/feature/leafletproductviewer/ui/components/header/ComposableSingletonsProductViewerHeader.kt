/*
 * Keeps three composable lambdas as single shared instances: a white close icon, a white more-menu
 * icon turned sideways, and a preview of ProductViewerHeader. Each is a val created once, so every
 * access returns the same lambda object.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components.header

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

object ComposableSingletonsProductViewerHeader {
    // Cache các lambda composable không có tham số
    @JvmField
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = "前の画面に戻る",
            tint = ZenveraPalette.white,
        )
    }

    /**
     * Rotating by 90 degrees turns the vertical MoreVert glyph sideways; its description is read
     * from resources at composition, unlike the fixed literal in backIconLambda.
     */
    @JvmField
    val moreIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = stringResource(R.string.more_menu_description),
            modifier = Modifier.rotate(90f),
            tint = ZenveraPalette.white,
        )
    }

    /**
     * Builds the header from dummy shop data with no-op callbacks, so it renders but ignores every
     * interaction.
     */
    @JvmField
    val previewLambda: @Composable () -> Unit = {
        val shopModels = ShopModel.createDummy()
        ProductViewerHeader(
            shop = shopModels,
            onClickClose = {},
            onClickShop = {},
            onClickSaveToMemo = { },
            onReportSelected = {},
        )
    }
}
