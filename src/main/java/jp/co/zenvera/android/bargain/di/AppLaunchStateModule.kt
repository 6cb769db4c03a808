/*
 * Hands Hilt's singleton component one AppLaunchState. The provider returns the instance kept in a
 * module field rather than building a new object on each request.
 */
package jp.co.zenvera.android.bargain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import jp.co.zenvera.android.bargain.preferences.AppLaunchState

@Module
@InstallIn(SingletonComponent::class)
class AppLaunchStateModule {

    @Provides
    fun provideAppLaunchState(): AppLaunchState {

        return releaseAppLaunchState
    }

    private val releaseAppLaunchState = ReleaseAppLaunchState()

    class ReleaseAppLaunchState : AppLaunchState {

        // Delegates to the interface's default getter, so the walkthrough flag comes from
        // AppLaunchState itself.
        override val isWalkThroughShown: Boolean get() {

            return super.isWalkThroughShown
        }
    }
}
