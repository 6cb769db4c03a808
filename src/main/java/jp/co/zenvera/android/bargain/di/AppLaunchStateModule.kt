package jp.co.zenvera.android.bargain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

import jp.co.zenvera.android.bargain.preferences.AppLaunchState

@Module
@InstallIn
class AppLaunchStateModule {

    @Provides
    fun getAppLaunchState(): AppLaunchState {

        return releaseAppLaunchState
    }

    private val releaseAppLaunchState = ReleaseAppLaunchState()

    class ReleaseAppLaunchState : AppLaunchState {

        override fun isWalkThroughShown(): Boolean  {

            return super.isWalkThroughShown()
        }
    }
}
