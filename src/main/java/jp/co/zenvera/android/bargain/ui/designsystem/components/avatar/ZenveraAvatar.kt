/*
 * Draws a circular avatar as a white circle with a border. It shows the initials label until Coil
 * reports a successful load, and the image is scaled by ZenveraAvatarImageTransformation.
 * showingPlaceholder is the only state shared between the onSuccess callback and the initials
 * branch. It starts true and, in this code, only ever changes to false. Circle, image and text
 * sizes all come from state.sizes.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.toDpTextUnit
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import jp.co.zenvera.android.common.extension.toPixels

/**
 * [ZenveraAvatarState]を描画する.
 * 画像の取得に成功するまでの間と,画像URLがない場合にinitialがDrawされる.
 */
@Composable
fun ZenveraAvatar(
    state: ZenveraAvatarState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Remembered, so after one successful load the initials stay hidden across recompositions.
    // Nothing here sets it back to true, even when state.imageUrl changes.
    val showingPlaceholder = remember { mutableStateOf(true) }

    // Clipping comes before clickable, background and border, so the ripple and the white fill
    // stay inside the circle. When onClick is null, clickable is disabled.
    val zenveraAvatarModifier = modifier
        .size(state.sizes.diameterDp.dp)
        .clip(CircleShape)
        .clickable(
            onClick = { onClick?.invoke() },
            enabled = onClick != null,
        )
        .background(ZenveraPalette.white)
        .border(1.dp, ZenveraColor.onSurfaceColor, CircleShape)

    Box(
        modifier = zenveraAvatarModifier,
        contentAlignment = Alignment.Center,
    ) {

        // With a null URL, the initials show regardless of the flag.
        if (showingPlaceholder.value || state.imageUrl == null) {
            Text(
                text = state.initialsLabel,
                color = ZenveraColor.warningColor,
                fontSize = toDpTextUnit(state.sizes.textSizeDp),
                lineHeight = 1.4.em,
            )
        }

        // The bitmap is sized from imageDiameterDp converted to pixels, which is separate from
        // diameterDp used for the circle itself.
        val imageTransformation = ZenveraAvatarImageTransformation(
            diameterPx = state.sizes.imageDiameterDp.toPixels(LocalContext.current),
            fitStyle = state.fitStyle,
        )
        val imageRequest = rememberImageRequest(
            data = state.imageUrl,
            null,
            transformations = listOf(imageTransformation),
        )


        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            onSuccess = { showingPlaceholder.value = false },
        )
    }
}

@Preview
@Composable
private fun ZenveraAvatarPreview() {
    ZenveraAvatar(
        state = ZenveraAvatarState(null, "サンプル", ZenveraAvatarState.Sizes.SIZE_24),
    )
}
