package jp.co.zenvera.android.bargain.usecase.recipedetail

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds each use case interface of this package to its implementation; the bindings are unscoped.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RecipeDetailUseCaseModule {
    @Binds
    abstract fun bindGetRecipeDetailUseCase(impl: GetRecipeDetailUseCaseImpl): GetRecipeDetailUseCase

    @Binds
    abstract fun bindGetRecipeIngredientTagUseCase(impl: GetRecipeIngredientTagUseCaseImpl): GetRecipeIngredientTagUseCase
}
