/*
 * Shows a one-line picker for the current suggestion type with a divider underneath. Tapping the
 * row opens a menu of every SuggestionType except UNSELECTED. Picking one reports it through
 * onSelectSuggestionType and closes the menu. Only the open/closed flag is held here; the caller
 * owns the selected value, so the label changes only when the caller passes a new
 * selectedSuggestionType.
 */
package jp.co.zenvera.android.bargain.suggestion.ui.components.dropdownmenus

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.suggestion.SuggestionType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
internal fun SuggestionTypeSelectDropDown(
    selectedSuggestionType: SuggestionType,
    onSelectSuggestionType: (SuggestionType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept across recompositions by remember. Only a tap on the row sets it to true; dismissing
    // the menu or picking an item sets it back to false.
    var isMenuExpanded by remember { mutableStateOf(false) }

    // Stacks the tappable row above the divider within the caller's modifier.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The clickable comes before the padding, so the 4dp vertical padding is part of the tap
        // area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isMenuExpanded = true }
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier.padding(12.dp),
                tint = ZenveraColor.success,
            )
            // The color depends only on whether the selection is UNSELECTED, which gets the error
            // color; every other type gets the disabled color.
            val textColor =
                if (selectedSuggestionType == SuggestionType.UNSELECTED) ZenveraColor.error
                else ZenveraColor.disabled

            // Long labels are cut to one line with an ellipsis, so the row height does not grow.
            Text(
                text = stringResource(selectedSuggestionType.contentResId),
                style = ZenveraTypography.defaultStyle.copy(color = textColor),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The menu is declared inside the row, so it opens anchored to that row.
            DropdownMenu(
                expanded = isMenuExpanded,
                onDismissRequest = { isMenuExpanded = false },
                modifier = Modifier.background(ZenveraPalette.white),
            ) {
                // The menu follows the order of entries, minus UNSELECTED; with entries
                // UNSELECTED, A, B it lists A then B. The user can never pick UNSELECTED from the
                // menu.
                SuggestionType.entries.filter { it != SuggestionType.UNSELECTED }.forEach { suggestionType ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                modifier = Modifier.padding(vertical = 8.dp),
                                text = stringResource(suggestionType.contentResId),
                                style = ZenveraTypography.defaultStyle,
                            )
                        },
                        onClick = {
                            onSelectSuggestionType(suggestionType)
                            isMenuExpanded = false
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
        // Draws the underline below the row in the info color.
        Divider(color = ZenveraColor.info)
    }
}
