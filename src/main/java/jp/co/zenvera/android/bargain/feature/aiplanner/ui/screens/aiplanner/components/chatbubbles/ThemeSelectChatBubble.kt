/*
 * Renders a non-user chat bubble where the user picks a recipe theme: a cropped banner image, a
 * prompt, then one full-width outlined button for each entry in RecipeTheme.themes, in that
 * collection's iteration order. Clicking a button passes that button's theme to onThemeSelected.
 * The single enabled flag turns every theme button on or off together. No selection state is kept
 * here; the caller reacts to the callback.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.ChatBubble
import jp.co.zenvera.android.bargain.model.aiplanner.RecipeTheme
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun ThemeSelectChatBubble(
    enabled: Boolean,
    onThemeSelected: (RecipeTheme) -> Unit,
) {
    ChatBubble(
        isFromUser = false,
        content = {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ai_planner_theme_select),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(id = R.string.ai_planner_theme_select_message),
                    style = ZenveraTypography.body
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The inner Column spaces the theme buttons 8dp apart, so three themes give two
                // gaps, 16dp in total, tighter than the 16dp steps of the outer layout.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each button is labelled with its theme's title. If themes is empty, only the
                    // image and the prompt appear.
                    RecipeTheme.themes.forEach {
                        // remember, keyed on both the callback and the theme, reuses the same
                        // click lambda across recompositions. It builds a new one whenever either
                        // key changes, so a button never calls a stale onThemeSelected or passes
                        // the wrong theme.
                        val onConfirm =
                            remember(onThemeSelected, it) { { onThemeSelected(it) } }
                        ZenveraOutlinedButton(
                            text = it.title,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onConfirm,
                            enabled = enabled
                        )
                    }
                }
            }
        }
    )
}
