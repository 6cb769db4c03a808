/*
 * Lets consumers inject the two data-source interfaces while Hilt builds the implementations
 * through their @Inject constructors, each given a LamService from LamModule.
 */
package jp.co.zenvera.android.bargain.data.source.lam.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.data.source.lam.datasource.creative.LamCreativeApiDataSource
import jp.co.zenvera.android.bargain.data.source.lam.datasource.creative.LamCreativeApiDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.lam.datasource.frequencycount.LamFrequencyCountApiDataSource
import jp.co.zenvera.android.bargain.data.source.lam.datasource.frequencycount.LamFrequencyCountApiDataSourceImpl

/**
 * Installed in SingletonComponent. Binds the LAM API data sources to their implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class LamApiDataSourceModule {
    /**
     * Unscoped here and on the class, so each injection gets a new LamCreativeApiDataSourceImpl.
     */
    @Binds
    abstract fun bindLamCreativeApiDataSource(impl: LamCreativeApiDataSourceImpl): LamCreativeApiDataSource

    /**
     * Likewise unscoped; each injection builds a new instance.
     */
    @Binds
    abstract fun bindLamFrequencyCountApiDataSource(impl: LamFrequencyCountApiDataSourceImpl): LamFrequencyCountApiDataSource
}
