/*
 * Renders one recipe as an outlined, clickable card: a cropped image with overlays for cooking
 * time, an overflow menu and a memo toggle, followed by an optional sale marker, the name, an
 * ingredient caption and an optional per-serving price. The composable takes the recipe plus a
 * sale flag and a memo flag bundled in a Triple, and hands every user action back to the caller
 * through callbacks without altering the recipe. The only state it owns is whether the dropdown is
 * open. Each menu action closes the dropdown after invoking its callback.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.recipecard

import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.composable.common.memo.AddMemoButtonSize
import jp.co.zenvera.android.bargain.ui.composable.common.pricetext.RecipePriceText
import jp.co.zenvera.android.bargain.ui.composable.common.recipe.AddMyRecipeButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.icon.ZenveraIconButtonColorOption
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.icon.ZenveraIconButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * Recipe card with cooking time, memo button, dislike/exclude-ingredient
 * dropdown, ingredient summary and price.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AiPlannerRecipeCard(
    recipeHasProductsExistsMemo: Triple<Recipe, Boolean, Boolean>,
    onClick: (Recipe, hasSaleProducts: Boolean) -> Unit,
    onClickMemo: (Recipe, isInMemo: Boolean) -> Unit,
    onClickDislikeRecipe: (Recipe) -> Unit,
    onClickAddDislikeIngredient: (List<RecipeIngredientTag>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Destructuring relies on Triple order: the first boolean is the sale flag forwarded to
    // onClick and the second is the memo flag, so swapping them at a call site compiles but
    // mislabels the card.
    val (recipe, hasSaleProducts, isInMemo) = recipeHasProductsExistsMemo
    // These tags feed only the exclude-ingredient menu item; they are separate from
    // recipe.ingredients, which supplies the names in the caption line further down.
    val ingredients = recipe.ingredientTags
    // remember keeps the menu's open state across recompositions; it is not keyed on the recipe.
    val isDropdownMenuExpanded = remember { mutableStateOf(false) }

    // Elevation is zero, so the hairline border alone outlines the card; tapping the card reports
    // the recipe together with its sale flag.
    Card(
        onClick = { onClick(recipe, hasSaleProducts) },
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        elevation = 0.dp,
        border = BorderStroke(Dp.Hairline, ZenveraColor.onSurfaceColor),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Children of this Box draw in declaration order over the image: the timer label at
            // the default top-start position, the menu at top-end and the memo button at
            // bottom-end.
            Box {
                // aspectRatio 1.5 makes height two thirds of width, e.g. a 300dp wide card gives a
                // 200dp tall image; Crop fills that area and trims the overflow.
                AsyncImage(
                    model = recipe.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.5f),
                    placeholder = painterResource(R.drawable.recipe_placeholder),
                    contentScale = ContentScale.Crop,
                )
                // Only the bottom-end corner is rounded, so the label sits flush against the
                // image's top-left edges.
                ZenveraLabel(
                    modifier = Modifier.clip(RoundedCornerShape(bottomEnd = 4.dp)),
                    color = ZenveraPalette.timerLabelBackground,
                ) {
                    CookpadSymbol(
                        type = CookpadSymbolType.TIMER,
                        size = 12.dp,
                        color = ZenveraPalette.timerIconColor,
                    )
                    SpacingSize(size = 2.dp)
                    // totalMinutes is interpolated as-is, e.g. 25 renders as 25 followed by the
                    // suffix, with no formatting here.
                    Text(text = "${recipe.totalMinutes}分")
                }
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp),
                ) {
                    // The click toggles rather than only opens, so a second tap on the icon closes
                    // an open menu; the 90-degree rotation turns the dots icon sideways.
                    ZenveraIconButton(
                        onClick = { isDropdownMenuExpanded.value = !isDropdownMenuExpanded.value },
                        imageVector = Icons.Filled.MoreVert,
                        colorOption = ZenveraIconButtonColorOption.Black,
                        contentDescription = stringResource(id = R.string.more_options),
                        modifier = Modifier.rotate(90f),
                        iconPadding = 12.dp,
                        iconSize = 24.dp,
                    )
                    // Anchored to the enclosing top-end Box; onDismissRequest resets the state on
                    // outside taps or back press so the toggle stays in sync.
                    DropdownMenu(
                        expanded = isDropdownMenuExpanded.value,
                        onDismissRequest = { isDropdownMenuExpanded.value = false },
                        modifier = Modifier.widthIn(min = 270.dp),
                    ) {
                        // The callback runs first, then the menu closes, both inside the same
                        // click handler.
                        DropdownMenuItem(onClick = {
                            onClickDislikeRecipe(recipe)
                            isDropdownMenuExpanded.value = false
                        }) {
                            Text(text = "このレシピを表示しない")
                        }

                        // When the tags are null or empty, both the divider and the second item
                        // are omitted, leaving a single-item menu; inside the branch the smart
                        // cast lets the list go to the callback as non-null.
                        if (!ingredients.isNullOrEmpty()) {
                            Divider(color = ZenveraColor.onSurfaceColor, thickness = Dp.Hairline)

                            // The whole tag list is passed at once; selecting particular tags is
                            // left to the callback.
                            DropdownMenuItem(onClick = {
                                onClickAddDislikeIngredient(ingredients)
                                isDropdownMenuExpanded.value = false
                            }) {
                                Text(text = "苦手な食材に追加")
                            }
                        }
                    }
                }
                // isInMemo is passed back unchanged, so the callback receives the state before the
                // tap and must decide whether to add or remove.
                AddMyRecipeButton(
                    size = AddMemoButtonSize.MEDIUM,
                    isBookmarked = isInMemo,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp),
                    onClick = { onClickMemo(recipe, isInMemo) },
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The sale line and its 4dp spacer appear together only when the flag is true.
            if (hasSaleProducts) {
                Text(
                    text = "★特売品あり",
                    modifier = Modifier.padding(horizontal = 8.dp),
                    style = ZenveraTypography.body.copy(
                        color = ZenveraPalette.textColor,
                        fontWeight = FontWeight.Bold,
                    ),
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            Text(
                text = recipe.name,
                modifier = Modifier.padding(horizontal = 8.dp),
                style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
            )
            // The lambda parameter shadows the outer tag list; when non-null this list becomes a
            // one-line caption, and an empty list still adds the spacer with empty text.
            recipe.ingredients?.let { ingredients ->
                Spacer(modifier = Modifier.height(4.dp))
                // Names are joined with comma and space, e.g. A, B and C become "A, B, C", then
                // cut with an ellipsis past one line.
                val allProductNameText = ingredients.joinToString(", ") { it.name }
                Text(
                    text = allProductNameText,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ZenveraTypography.caption,
                )
            }
            // The price appears only when perPrice is non-null and isDivideWithServingFor is true;
            // otherwise no price text or padding is added.
            recipe.perPrice?.let { price ->
                if (price.isDivideWithServingFor) {
                    // The label is wrapped in parentheses, e.g. label X shows as "(X)", and the
                    // block aligns to the column's end.
                    RecipePriceText(
                        priceServingFor = "(${price.priceLabel})",
                        priceServingForTextStyle = ZenveraTypography.priceStyle,
                        price = price.value,
                        textSize = 18f,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(horizontal = 12.dp)
                            .padding(top = 4.dp),
                    )
                }
            }
            // Keeps an 8dp gap below whichever element ends the column, whether price, caption or
            // name.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
