/*
 * Declares an empty use-case interface whose nested Factory carries Dagger's assisted-factory
 * annotation.
 */
package jp.co.zenvera.android.bargain.usecase.recipelist

import dagger.assisted.AssistedFactory

interface RecipeListUseCase {

    @AssistedFactory
    abstract class Factory
}
