/*
 * Extends RecipeListUseCase.Factory and adds no members of its own.
 */
package jp.co.zenvera.android.bargain.usecase.recipelist;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RecipeListUseCase_Factory_Impl extends RecipeListUseCase.Factory {
}
