package jp.co.zenvera.android.bargain.preferences.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings, so installing it adds nothing to the graph.
 */
@Module
@InstallIn
abstract class PreferencesModule {

}
