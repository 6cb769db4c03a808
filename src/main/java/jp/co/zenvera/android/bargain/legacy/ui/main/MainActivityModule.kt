/*
 * Hilt module that supplies MainDialogRouter wherever the main screen's dialog router interface is
 * injected inside an activity's scope.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import jp.co.zenvera.android.bargain.legacy.ui.main.router.MainDialogRouter

/**
 * Binds the main screen's dialog router into Hilt's ActivityComponent.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class MainActivityModule {

    @Binds
    internal abstract fun bindDialogRouter(router: MainDialogRouter): MainContract.DialogRouter
}
