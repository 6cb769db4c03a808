/*
 * Forwards each recipe passed to invoke unchanged to the listener's onClickRecipe.
 */
package jp.co.zenvera.android.bargain.top

import jp.co.zenvera.android.bargain.model.recipe.Recipe

internal class TopSectionRecipeClick(
    private val receiver: TopContract.TopSectionClickListener
) : (Recipe) -> Unit by { recipe -> receiver.onClickRecipe(recipe) }
