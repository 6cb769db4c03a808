/*
 * Holds two lazy-list item lambdas that render the recipe detail section headings, created once as
 * object properties and reused wherever they are passed.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import jp.co.zenvera.android.bargain.recipedetail.R
import jp.co.zenvera.android.bargain.recipedetail.ui.components.RecipeSectionTitle

internal object ComposableSingletons {

    /**
     * The title text is resolved from string resources at composition time, so it follows the
     * current configuration.
     */
    val firstSectionTitle: @Composable LazyItemScope.() -> Unit = {
        RecipeSectionTitle(text = stringResource(R.string.recipe_detail_first_section_title))
    }
    val secondSectionTitle: @Composable LazyItemScope.() -> Unit = {
        RecipeSectionTitle(text = stringResource(R.string.recipe_detail_second_section_title))
    }
}
