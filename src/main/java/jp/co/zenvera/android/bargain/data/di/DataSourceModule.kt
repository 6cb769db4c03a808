package jp.co.zenvera.android.bargain.data.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Empty module that adds no bindings to the graph.
 */
@Module
@InstallIn
interface DataSourceModule
