/*
 * Builds a Gson configured with adapters for the threeten LocalDate and ZonedDateTime types and
 * for two enum types. Each registerTypeAdapter call routes one declared class to its adapter, and
 * create() fixes that configuration in the returned instance.
 */
package jp.co.zenvera.android.bargain.data.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import jp.co.zenvera.android.bargain.data.enums.ProductCornerLayoutPattern
import jp.co.zenvera.android.bargain.data.gson.LocalDateAdapter
import jp.co.zenvera.android.bargain.data.gson.ProductCornerLayoutPatternAdapter
import jp.co.zenvera.android.bargain.data.gson.ProductLabelTypeAdapter
import jp.co.zenvera.android.bargain.data.gson.ZonedDateTimeAdapter
import jp.co.zenvera.android.bargain.model.enums.ProductLabelType

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

@Module
@InstallIn(SingletonComponent::class)
object GsonModule {

    /**
     * This method is unscoped, so Dagger calls it for each injection, and every consumer may
     * receive its own Gson built with the same four adapters.
     */
    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(
            LocalDate::class.java,
            LocalDateAdapter()
        )
        .registerTypeAdapter(
            ProductCornerLayoutPattern::class.java,
            ProductCornerLayoutPatternAdapter()
        )
        .registerTypeAdapter(
            ProductLabelType::class.java,
            ProductLabelTypeAdapter()
        )
        .registerTypeAdapter(
            ZonedDateTime::class.java,
            ZonedDateTimeAdapter()
        )
        .create()
}
