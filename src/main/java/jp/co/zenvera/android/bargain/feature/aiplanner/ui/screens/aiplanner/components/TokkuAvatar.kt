/*
 * Draws the shared avatar drawable as a 32dp circle, with its description taken from the AI
 * planner's own string resources.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.aiplanner.R as AiPlannerR

@Composable
fun TokkuAvatar(modifier: Modifier = Modifier) {
    // The caller's modifier is applied before clip and size, so padding it adds sits outside the
    // circular clip rather than shrinking the 32dp image.
    Image(
        painter = painterResource(R.drawable.ic_tokku_avatar),
        contentDescription = stringResource(AiPlannerR.string.aiplanner_avatar_description),
        modifier = modifier
            .clip(CircleShape)
            .size(32.dp)
    )
}
