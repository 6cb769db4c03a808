/*
 * Holds a composable lambda that places two AiPlannerBottomBarMenuItem entries side by side in a
 * Row fixed at 100 dp square, with empty click handlers.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.bottombar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType

internal val menuItemLambda = 
    @Composable
    {
        Row(
            modifier = Modifier.size(100.dp),
        ) {
            // trimIndent strips the shared leading indent, so the title renders as two lines.
            AiPlannerBottomBarMenuItem(
                title = """
                    レシピ提案
                    を行う
                """.trimIndent(),
                painter = painterResource(id = R.drawable.ic_recipe_suggestion),
                onClick = {},
            )
            // Same title as above, but the icon comes from a symbol type rather than a drawable
            // painter.
            AiPlannerBottomBarMenuItem(
                title = """
                    レシピ提案
                    を行う
                """.trimIndent(),
                type = CookpadSymbolType.BOOKMARK_BLANK,
                onClick = {},
            )
        }
    }
