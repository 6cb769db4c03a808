/*
 * An empty Hilt module in the singleton component that contributes no bindings.
 */
package jp.co.zenvera.android.bargain.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DebugMenuModule {

}
