package jp.co.zenvera.android.bargain.feature.shopdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

/** The sample shop the shop detail preview renders. */
class ShopModelPreviewParameterProvider : PreviewParameterProvider<ShopModel> {
    override val values = sequenceOf(ShopModel.createDummy())
}

/** Wraps preview content in the app theme. */
@Composable
fun ShopDetailScreenPreviewContent(content: @Composable () -> Unit) {
    ZenveraTheme { content() }
}
