/*
 * Draws the recipe row's read-more entry: a round button with the recipe icon, an 8dp gap, then a
 * short label, stacked left-aligned with 24dp padding on each side. Only the button reacts to taps
 * and passes them to onClick.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.recipes.rowitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ShopTopRecipeReadMoreListItem(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's onClick is wired only here, so tapping the label does nothing.
        FloatingActionButton(
            onClick = onClick,
            backgroundColor = ZenveraPalette.backgroundColor
        ) {
            // A null contentDescription leaves the icon unannounced by accessibility services, so
            // the label below is the only text describing the entry.
            Icon(
                painter = painterResource(id = R.drawable.ic_recipe),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // copy keeps every other attribute of the label style and swaps in only the warning
        // colour.
        Text(
            text = stringResource(R.string.recipe_read_more),
            style = ZenveraTypography.label.copy(color = ZenveraColor.warningColor)
        )
    }
}
