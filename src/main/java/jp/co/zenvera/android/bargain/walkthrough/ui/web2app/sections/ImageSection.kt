/*
 * Draws a filled circle covered by a decorative image, with an avatar near its top center. The
 * caller's avatar state goes straight to ZenveraAvatar.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.walkthrough.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

@Composable
internal fun ImageSection(
    avatarState: ZenveraAvatarState,
    modifier: Modifier = Modifier,
) {
    // The circle fill comes before the 244 dp size. The children then draw over it in order: the
    // background image first, then the avatar.
    Box(
        modifier = modifier
            .background(
                shape = CircleShape,
                color = Color(0xFFFEE686),
            )
            .size(244.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(R.drawable.web2app_image_background),
            contentDescription = null, // decorative
            modifier = Modifier.fillMaxSize(),
        )
        // Its own TopCenter alignment overrides the box's TopStart default, and the 66 dp top
        // padding pushes it down inside the 244 dp circle.
        ZenveraAvatar(
            state = avatarState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 66.dp),
        )
    }
}
