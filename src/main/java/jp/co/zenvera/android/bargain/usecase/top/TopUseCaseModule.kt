package jp.co.zenvera.android.bargain.usecase.top

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds each use case interface of this package to its implementation; the bindings are unscoped.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TopUseCaseModule {
    @Binds
    abstract fun bindGetTopSectionContentUseCase(impl: GetTopSectionContentUseCaseImpl): GetTopSectionContentUseCase
}
