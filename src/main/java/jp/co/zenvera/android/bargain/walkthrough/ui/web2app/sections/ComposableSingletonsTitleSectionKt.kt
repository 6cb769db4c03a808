/*
 * Keeps a composable lambda that draws TitleSection with a fixed sample chain and shop name.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app.sections

import androidx.compose.runtime.Composable

object ComposableSingletonsTitleSectionKt {
    @JvmField
    val titleSectionLambda: @Composable () -> Unit =
        { TitleSection(chainAndShopName = "サンプルストア　すごい安い店") }
}
