package jp.co.zenvera.android.bargain.data.di

import android.app.Application

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

import java.io.File

@Module
@InstallIn
abstract class RepositoryModule {

    @Module
    @InstallIn
    object Include {

        /**
         * Each injection returns the app cache directory, which the system may clear.
         */
        @Provides
        fun provideCacheDir(
            application: Application
        ): File = application.cacheDir
    }
}
