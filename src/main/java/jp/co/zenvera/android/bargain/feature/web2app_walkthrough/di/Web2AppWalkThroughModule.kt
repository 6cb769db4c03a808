package jp.co.zenvera.android.bargain.feature.web2app_walkthrough.di

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class Web2AppWalkThroughModule {

    companion object {

        /**
         * Unscoped, so every injection gets a new client built on the application context. No
         * connection is shared between consumers.
         */
        @Provides
        fun provideInstallReferrerClient(
            @ApplicationContext context: Context,
        ): InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()
    }
}
