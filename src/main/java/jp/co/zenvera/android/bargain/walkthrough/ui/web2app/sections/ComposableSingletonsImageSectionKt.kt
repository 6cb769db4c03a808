/*
 * Keeps a composable lambda that draws ImageSection with fixed sample avatar data: a null image
 * URL, a sample chain name and the 48 size.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app.sections

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

object ComposableSingletonsImageSectionKt {
    @JvmField
    val imageSectionLambda: @Composable () -> Unit =
        { ImageSection(
        avatarState = ZenveraAvatarState(
            imageUrl = null,
            chainName = "サンプルショップ",
            sizes = ZenveraAvatarState.Sizes.SIZE_48,
        ),
    ) }
}
