package jp.co.zenvera.android.bargain.geoinfo.di

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn
@Module
abstract class GeoInfoModule
