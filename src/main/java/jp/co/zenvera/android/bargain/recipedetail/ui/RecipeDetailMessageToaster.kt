/*
 * Turns a Context into a suspend function that shows a toast for a given message resource id
 * through showToastById.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

import android.content.Context
import jp.co.zenvera.android.common.extension.showToastById

private class RecipeDetailMessageToaster(
    private val context: Context
) : suspend (Int) -> Unit {
    override suspend fun invoke(messageResId: Int) {
        context.showToastById(messageResId)
    }
}
