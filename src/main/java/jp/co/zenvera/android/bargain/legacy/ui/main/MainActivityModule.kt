package jp.co.zenvera.android.bargain.legacy.ui.main

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Declares no bindings. Anything added here is installed into Hilt's ActivityComponent.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class MainActivityModule
