/*
 * Holds one stored composable lambda that renders RecipeProductListItem with a dummy product and a
 * fixed store name in a 32-size avatar state.
 */
package jp.co.zenvera.android.bargain.recipeproduct.composable

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState

object ComposableSingletonsRecipeProductListItemKt {
    @JvmField
    val contentLambda: @Composable () -> Unit = { RecipeProductListItem(Product.createDummy(), ZenveraAvatarState("", "サンプルストア", ZenveraAvatarState.Sizes.SIZE_32)) }
}
