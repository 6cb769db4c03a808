/*
 * Holds recipe fields that row view models share: the name, the image URL exposed as description,
 * and a total-minutes string formatted from a resource. The Ingredient and Step lists are built
 * lazily, on first access.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.recipes.rowitems

import android.content.Context
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue

open class RecipeViewModel(val recipe: Recipe) {

    val title = recipe.name
    val description = recipe.imageUrl
    private val Context.totalMinutes: String by CacheContextValue {
        getString(R.string.b0, recipe.totalMinutes)
    }
    private val ingredients by lazy { buildIngredients() }
    private val steps by lazy { buildSteps() }

    /**
     * Formats recipe.totalMinutes into the b0 string through the CacheContextValue delegate on the
     * given Context.
     */
    fun getTotalMinutesText(context: Context): String {
        return context.totalMinutes
    }

    private fun buildIngredients(): List<Ingredient> {
        return recipe.ingredients?.map { Ingredient(it) } ?: listOf()
    }

    private fun buildSteps(): List<Step> {
        // Step numbers start at 1, so three steps are numbered 1, 2 and 3. A null list gives an
        // empty list.
        return recipe.steps?.mapIndexed { index, step ->
            Step(step, number = index + 1)
        } ?: listOf()
    }

    open class Ingredient internal constructor(ingredient: Recipe.Ingredient) {
        private val name = ingredient.name
    }

    class Step internal constructor(
        step: Recipe.Step,
        private val number: Int,
    ) {
        private val title = step.title
        private val description = step.description
    }

}
