/*
 * Shows a modal dialog listing the given ingredient tags by name under a title, and reports the
 * tapped tag through onIngredientSelected. Dismissal goes to onDismissRequest. Selecting a tag
 * does not close the dialog by itself, so the caller must stop composing it.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.PopupDialogContent
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun DislikeIngredientSelectDialog(
    ingredients: List<RecipeIngredientTag>,
    onIngredientSelected: (RecipeIngredientTag) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The same dismiss callback is also passed to PopupDialogContent, so every dismiss path the
    // two wrappers offer ends in one handler.
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        PopupDialogContent(
            onDismissRequest = onDismissRequest,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.aiplanner_result_search_ingredient_dialog_title),
                    modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                    style = ZenveraTypography.title.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                // Rows are composed lazily as they scroll into view. An empty ingredients list
                // leaves only the title visible.
                LazyColumn {
                    items(ingredients) { ingredient ->
                        Column(modifier = Modifier.clickable {
                            onIngredientSelected(ingredient)
                        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            Text(
                                text = ingredient.name,
                                modifier = Modifier.padding(16.dp))
                            // A hairline divider follows every row, including the last one.
                            Divider(color = ZenveraColor.onSurfaceColor, thickness = Dp.Hairline)
                        }
                    }
                }
            }
        }
    }
}
