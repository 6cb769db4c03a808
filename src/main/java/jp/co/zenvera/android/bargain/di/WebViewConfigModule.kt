/*
 * Provides a fixed shop URL as an unqualified String, so every unqualified String injection
 * receives it.
 */
package jp.co.zenvera.android.bargain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class WebViewConfigModule {

    @Provides
    fun providesRecipeTabUrl(): String = "https://shop.example"
}
