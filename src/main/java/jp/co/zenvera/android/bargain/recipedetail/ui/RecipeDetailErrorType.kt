/*
 * Separates a not-found error from other failures, which keep their Throwable.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

sealed class RecipeDetailErrorType {

    data object NotFound : RecipeDetailErrorType()

    data class Other(
        val error: Throwable,
    ) : RecipeDetailErrorType()
}
