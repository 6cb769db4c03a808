/*
 * Shows a titled section with a read-more action that holds a horizontally scrolling row of recipe
 * cards, one card for each entry in recipes. onImp is handed to SimpleOnResumeEventListener rather
 * than called directly. Each card's click is logged under the RECIPES content type and the given
 * groupType, then the recipe is passed to onClickRecipe.
 */
package jp.co.zenvera.android.bargain.top.section.recipes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.log.log.top.TopContentsLog
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.enums.TopSectionContentType
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithReadMore
import jp.co.zenvera.android.bargain.ui.composable.common.carousel.carouselItemWidth36Per
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener

@Composable
fun TopRecipesSection(
    recipes: List<TopRecipeViewState>,
    groupType: TopGroupDefinition.TopGroupType,
    onImp: () -> Unit,
    onClickReadMore: () -> Unit,
    onClickRecipe: (TopSectionContent.Recipes.TopRecipe) -> Unit,
    modifier: Modifier = Modifier
) {
    // onImp runs only from this listener's block, never directly in the composable body.
    SimpleOnResumeEventListener { onImp() }
    // The width modifier is built once here and shared by every card, so all cards get the same
    // width from carouselItemWidth36Per.
    val itemModifier = Modifier.width(carouselItemWidth36Per())
    TopSectionWithReadMore(
        stringResource(R.string.top_recipes_title),
        modifier = modifier,
        onReadMore = onClickReadMore
    ) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keying by recipe id ties each card to its recipe when the list changes. Ids must be
            // unique within recipes, because LazyRow rejects duplicate keys.
            items(
                items = recipes,
                key = { it.topRecipe.recipe.id }
            ) {
                val recipe = it.topRecipe
                // The click is logged before onClickRecipe runs, with the recipe id as the content
                // id, so it is recorded even if the callback navigates away.
                val onClick = {
                    TopContentsLog.logClick(
                        sectionContentType = TopSectionContentType.RECIPES,
                        groupType = groupType,
                        contentId = it.topRecipe.recipe.id.toString()
                    )
                    onClickRecipe(it.topRecipe)
                }
                // The day and dayOfWeek parameters get dayNumber and formattedDate from the view
                // state unchanged.
                TopRecipeCard(
                    recipe = recipe,
                    day = it.dayNumber,
                    dayOfWeek = it.formattedDate,
                    modifier = itemModifier,
                    onClick = onClick
                )
            }
        }
    }
}
