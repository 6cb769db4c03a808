/*
 * Renders the recipe memo empty state by passing fixed resources to ZenveraEmptyContent, so each
 * screen that uses it shows the same icon, title, message and button label.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.patterns

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.common.tokubaidesignsystem.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyContent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.empty.ZenveraEmptyIconState

/**
 * Preset of ZenveraEmptyContent for recipe memos. Callers supply only the button action and
 * modifier. The icon, texts and 100 dp square icon size are fixed here.
 */
@Composable
fun ZenveraEmptyRecipeMemos(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The painter and all three strings are resolved from the current composition's resources, so
    // they follow the device locale and configuration; only the tap action and modifier come from
    // the caller.
    ZenveraEmptyContent(
        iconState = ZenveraEmptyIconState.PainterEmptyIcon(
            painter = painterResource(id = R.drawable.ic_empty_recipe_memos),
            iconSize = DpSize(100.dp, 100.dp),
        ),
        title = stringResource(id = R.string.empty_recipe_memos_title),
        message = stringResource(id = R.string.empty_recipe_memos_description),
        buttonText = stringResource(id = R.string.empty_recipe_memos_button_title),
        onClick = onClick,
        modifier = modifier,
    )
}
