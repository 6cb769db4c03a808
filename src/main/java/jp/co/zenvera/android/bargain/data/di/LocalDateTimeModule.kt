package jp.co.zenvera.android.bargain.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

import org.threeten.bp.LocalDateTime

@Module
@InstallIn
object LocalDateTimeModule {

    /**
     * Always provides null, so any injected LocalDateTime? is null.
     */
    @Provides
    fun provideLocalDateTime(): LocalDateTime? = null
}
