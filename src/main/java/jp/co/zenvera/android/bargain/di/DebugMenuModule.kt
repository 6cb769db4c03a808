package jp.co.zenvera.android.bargain.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * This module declares no bindings, so it adds nothing to the graph.
 */
@Module
@InstallIn
interface DebugMenuModule {

}
