/*
 * Draws a pill-shaped floating banner for a shop front: an avatar, then the name above the title,
 * then a close icon on the right. Tapping the bar or the avatar calls onClick, and the close
 * button calls only onClickCloseBanner. The caller's modifier comes first, so its placement and
 * size rules apply before the padding and styling added here.
 */
package jp.co.zenvera.android.bargain.top.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ShopFrontFloatingBar(
    modifier: Modifier,
    onClick: () -> Unit,
    avatarState: ZenveraAvatarState,
    name: String,
    title: String,
    onClickCloseBanner: () -> Unit,
) {
    // Order matters here. The outer 12dp padding comes before the shadow, leaving a margin around
    // the pill. The shadow clips to the 100dp rounded shape, and 100dp is more than half of any
    // likely bar height, so the ends are fully round. The background is clipped to that shape too.
    // Clickable comes after the background, so the ripple stays inside the pill. The inner padding
    // comes after clickable, so the padded area also responds to taps.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(12.dp)
            .fillMaxWidth()
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(100.dp)
            )
            .background(ZenveraPalette.background)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 20.dp)
    ) {
        // Shop front avatar image
        ZenveraAvatar(
            state = avatarState,
            onClick = onClick,
        )
        // This 4dp spacer plus the column's 4dp horizontal padding gives an 8dp gap between the
        // avatar and the text.
        Spacer(Modifier.width(4.dp))

        // Shop front information
        Column(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The column has weight(1f), so it takes whatever width is left and the close button
            // stays on the right edge. With maxLines = 1, a long name or title is cut to one line
            // instead of growing the bar.
            Text(
                text = name,
                maxLines = 1,
                style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = title,
                maxLines = 1,
                style = ZenveraTypography.caption
            )
        }

        // Close button
        IconButton(
            onClick = onClickCloseBanner,
            modifier = Modifier
                .size(32.dp)
                .padding(horizontal = 4.dp)
        ) {
            // The icon has a null contentDescription, so no spoken label is set on it here.
            Icon(
                painter = painterResource(R.drawable.ic_close_24dp),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
        }
    }
}
