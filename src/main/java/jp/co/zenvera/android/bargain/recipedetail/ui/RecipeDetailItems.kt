/*
 * Provides the item composables of the recipe detail list, each a thin wrapper that maps recipe
 * data and callbacks onto one recipe component. Items that draw several rows share one rule: every
 * row but the last shows a divider, decided by comparing the row's index with the list's
 * lastIndex.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.tags.RecipeWithIngredientTag
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.recipedetail.ui.components.RecipeAnnotation
import jp.co.zenvera.android.bargain.recipedetail.ui.components.RecipeIngredient
import jp.co.zenvera.android.bargain.recipedetail.ui.components.RecipePrProduct
import jp.co.zenvera.android.bargain.recipedetail.ui.components.RecipeRelatedProduct
import jp.co.zenvera.android.bargain.recipedetail.ui.components.RecipeSectionTitle
import jp.co.zenvera.android.bargain.recipedetail.ui.components.RecipeStep
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

/** The rows of the recipe detail list, each drawn with the recipe components. */

@Composable
internal fun RecipeDetailHeaderItem(
    displayData: DisplayData,
    onImpIngredientTag: () -> Unit,
    onClickIngredientTag: (Long, Long) -> Unit,
    onClickAddMemo: (Boolean) -> Unit,
    isMemoAlreadySaved: Boolean,
) {
    // Only the first two ingredient tags are shown; getOrNull yields null when fewer exist, so a
    // list of one tag fills firstTag and leaves secondTag null.
    val recipe = displayData.recipe
    RecipeWithIngredientTag(
        recipeId = recipe.id,
        imageUrl = recipe.imageUrl,
        firstTag = displayData.ingredientTags.getOrNull(0),
        secondTag = displayData.ingredientTags.getOrNull(1),
        catchphrase = recipe.catchphrase,
        textColor = ZenveraColor.warning,
        isAddMemoEnabled = isMemoAlreadySaved,
        onImpIngredientTag = onImpIngredientTag,
        onClickIngredientTag = onClickIngredientTag,
        onClickAddMemo = onClickAddMemo,
    )
}

@Composable
internal fun PrProductSectionItem(caption: String, product: Recipe.PrProduct, onClickDetail: (Recipe.PrProduct) -> Unit) {
    Column {
        RecipeSectionTitle(text = caption)
        // The single product is drawn under its caption without a divider, since nothing follows
        // it within this item.
        RecipePrProduct(product = product, isPickup = product.isPickup, showDivider = false, onClickDetail = onClickDetail)
    }
}

@Composable
internal fun SectionTitle(text: String) {
    RecipeSectionTitle(text = text)
}

@Composable
internal fun RecipeProductsItem(product: Product, onClickRelatedProduct: (Product) -> Unit) {
    RecipeRelatedProduct(product = product, onClick = onClickRelatedProduct)
}

@Composable
internal fun RecipeDetailButtonItem(onClick: () -> Unit) {
    // The button fills the row's width and only forwards the tap to onClick.
    ZenveraTextButton(
        text = stringResource(R.string.recipe_detail_related_products_more),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
internal fun IngredientsItem(displayData: DisplayData, ingredients: List<Recipe.Ingredient>) {
    Column {
        RecipeSectionTitle(text = stringResource(R.string.recipe_detail_first_section_title))
        // With three ingredients lastIndex is 2, so rows 0 and 1 show a divider and row 2 does
        // not; mainly marks an ingredient to be drawn large.
        ingredients.forEachIndexed { index, ingredient ->
            RecipeIngredient(
                name = ingredient.name,
                quantity = ingredient.quantity,
                isLarge = ingredient.mainly,
                showDivider = index < ingredients.lastIndex,
            )
        }
    }
}

@Composable
internal fun LazyItemScope.RecipeDetailStepItem(number: Int, steps: List<Recipe.Step>, index: Int, step: Recipe.Step) {
    // The shown step number comes from number, while index checked against steps.lastIndex only
    // decides the divider, so the two values can differ.
    RecipeStep(index = number, title = step.title, description = step.description, showDivider = index < steps.lastIndex)
}

@Composable
internal fun AnnotationItem(annotation: String) {
    RecipeAnnotation(text = annotation)
}

@Composable
internal fun PrProductsItem(list: List<Recipe.PrProduct>, onClickDetail: (Recipe.PrProduct) -> Unit) {
    Column {
        // Same divider rule as the ingredients: an empty list draws nothing and a single product
        // draws no divider.
        list.forEachIndexed { index, product ->
            RecipePrProduct(product = product, isPickup = product.isPickup, showDivider = index < list.lastIndex, onClickDetail = onClickDetail)
        }
    }
}
