/*
 * Draws a circular white avatar with a border, showing the display name as text until Coil loads
 * the image, which ZenveraAvatarImageTransformation scales first. The only local state is a
 * remembered flag that starts true and is cleared by the painter's success callback. The circle
 * uses diameterDp while the bitmap is scaled to imageDiameterDp, so the two sizes are set
 * independently.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.toDpTextUnit

@Composable
fun ZenveraAvatar(
    state: ZenveraAvatarState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // 画像のロード状態のフラグ
    var isLoading by remember { mutableStateOf(true) }
    val context = LocalContext.current
    // The transformation works in whole pixels: 41 dp at density 2.5 is 102.5 px, truncated to
    // 102.
    val diameterPx = LocalDensity.current.run { state.sizes.imageDiameterDp.dp.toPx() }.toInt()

    // Size and circle clip come before clickable and background, so the ripple and white fill stay
    // inside the circle; clicks are disabled when onClick is null.
    Box(
        modifier = modifier
            // アバター全体の幅を設定
            .size(state.sizes.diameterDp.dp)
            .clip(CircleShape)
            .clickable(onClick != null, onClick = onClick ?: {})
            .background(ZenveraPalette.white)
            .border(     // 枠線
                width = 1.dp,
                color = ZenveraColor.info,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // 画像が読み込まれる前/URLがない場合、displayNameを表示
        if (isLoading || state.imageUrl == null) {
            Text(
                text = state.displayName,
                color = ZenveraColor.warning,
                fontSize = state.sizes.textSizeDp.toDpTextUnit(),
                lineHeight = 1.4.em,
            )
        }
        // 画像をロード
        val imageRequest = ImageRequest.Builder(context)
            .data(state.imageUrl)
            .transformations(
                ZenveraAvatarImageTransformation(diameterPx, state.fitStyle),
            )
            .build()

        // Drawn after the text, so it covers it; onSuccess is the only place the flag turns false,
        // so on a failed load the name stays visible.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageRequest,
                onSuccess = {
                    isLoading = false
                },
            ),
            contentDescription = null,
        )
    }
}
