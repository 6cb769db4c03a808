/*
 * Builds the kotlinx.serialization Json instances from one shared settings lambda. The unqualified
 * default carries only the base settings. The two @Named ones add a class discriminator, so an
 * injection site must write the matching name to get the right polymorphic key.
 */
package jp.co.zenvera.android.bargain.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * kotlinx.serializationのJsonインスタンスを提供するモジュール。
 * 用途別に異なる設定のJsonを提供。
 */
@Module
@InstallIn(SingletonComponent::class)
object SerializationModule {

    /**
     * 共通の基本設定。
     * 全てのJsonインスタンスで共通となる設定。
     */
    private val baseConfig: JsonBuilder.() -> Unit = {
        // APIレスポンスに未知のフィールドが含まれていても無視
        ignoreUnknownKeys = true
        // JSONの文法的に多少緩い形式でも受け入れる（寛容なパース）
        isLenient = true
        // デフォルト値を持つプロパティも常にJSONに含める
        encodeDefaults = true
    }

    /**
     * Resource用のJsonインスタンス。
     * resource_typeフィールドで具体的な型を判別。
     */
    @Provides
    @Named("publisherContentsSerializer")
    @JvmName("providesPublisherContentsSerializer")
    fun providePublisherContentsSerializer(): Json = Json {
        // The shared settings are applied first, so the discriminator line after them adds to the
        // configuration rather than being overwritten.
        baseConfig(this)
        // Polymorphic types are read from and written to the key "resource_type" instead of the
        // library default, "type".
        classDiscriminator = "resource_type"
    }

    /**
     * デフォルト用のJsonインスタンス。
     * 基本設定のみを適用。
     */
    @Provides
    @JvmName("providesSerializer")
    fun provideSerializer(): Json = Json {
        // With no discriminator set, this instance uses the library default key for any
        // polymorphic types.
        baseConfig(this)
    }

    /**
     * Section用のJsonインスタンス。
     * section_typeフィールドで具体的な型を判別。
     */
    @Provides
    @Named("topSectionsSerializer")
    @JvmName("providesTopSectionsSerializer")
    fun provideTopSectionsSerializer(): Json = Json {
        baseConfig(this)
        // Polymorphic top-screen sections name their subtype under "section_type".
        classDiscriminator = "section_type"
    }
}
