/*
 * Holds two composable lambdas as single shared instances: one draws the no-match row inside a
 * lazy list, the other draws the content with an empty ingredient list and a callback that does
 * nothing.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.adddislikeingredients.components.NoMatchingIngredientsListItem

internal object ComposableSingletons {
    /** 該当する食材がない場合のリスト項目 */
    val noMatchingIngredientsItem: @Composable LazyItemScope.() -> Unit = {
        NoMatchingIngredientsListItem()
    }

    /** 空の食材リスト */
    val emptyIngredientList: @Composable () -> Unit = {
        AddDislikeIngredientsContent(emptyList(), { _, _ -> })
    }
}
