/*
 * Supplies null to anything in the Singleton graph that injects a nullable LocalDateTime, so such
 * consumers always get null from this binding.
 */
package jp.co.zenvera.android.bargain.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import org.threeten.bp.LocalDateTime

@Module
@InstallIn(SingletonComponent::class)
object LocalDateTimeModule {

    @Provides
    @JvmName("providesLocalDateTime")
    fun provideLocalDateTime(): LocalDateTime? = null
}
