/*
 * Wires the install referrer lookup into the app-wide Hilt graph. Requests for the detector
 * interface resolve to InstallReferrerDetectorImpl, and the referrer client is built from the
 * application context.
 */
package jp.co.zenvera.android.bargain.feature.web2app_walkthrough.di

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import jp.co.zenvera.android.bargain.feature.web2app_walkthrough.install_referrer.InstallReferrerDetector
import jp.co.zenvera.android.bargain.feature.web2app_walkthrough.install_referrer.InstallReferrerDetectorImpl
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class Web2AppWalkThroughModule {

    @Binds
    internal abstract fun bindInstallReferrerDetector(impl: InstallReferrerDetectorImpl): InstallReferrerDetector

    companion object {

        /**
         * Unscoped, so every Provider.get() in the detector builds a fresh client instead of
         * reusing one.
         */
        @Provides
        fun provideInstallReferrerClient(
            @ApplicationContext context: Context,
        ): InstallReferrerClient = InstallReferrerClient.newBuilder(context).build()
    }
}
