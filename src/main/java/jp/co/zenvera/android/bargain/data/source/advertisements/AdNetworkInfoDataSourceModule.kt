package jp.co.zenvera.android.bargain.data.source.advertisements

import dagger.Module
import dagger.hilt.InstallIn

/**
 * This module holds no bindings and provides none of these data sources.
 */
@Module
@InstallIn
abstract class AdNetworkInfoDataSourceModule
