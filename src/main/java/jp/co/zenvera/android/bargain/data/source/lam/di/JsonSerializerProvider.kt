/*
 * Supplies the Json instance named lamSerializer that decodes ad API responses, tolerating unknown
 * keys and lenient input and writing default values.
 */
package jp.co.zenvera.android.bargain.data.source.lam.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import jp.co.zenvera.android.bargain.data.source.lam.response.JsonCreativeResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

@Module
@InstallIn(SingletonComponent::class)
object JsonSerializerProvider {
    @Provides
    @Named("lamSerializer")
    fun providesSerializer() = Json {
        configureJson(this)
    }

    private fun configureJson(jsonBuilder: JsonBuilder) {
        with(jsonBuilder) {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            // Polymorphic payloads name their concrete type in the json_creative_name field rather
            // than the default type key.
            classDiscriminator = "json_creative_name"
            serializersModule =  SerializersModule {
                polymorphic(JsonCreativeResponse::class) {
                    // Consulted when the discriminator names no registered subclass; this module
                    // registers none.
                    defaultDeserializer {
                        resolveDeserializer(it)
                    }
                }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun resolveDeserializer(name: String?): DeserializationStrategy<JsonCreativeResponse> {
        return JsonCreativeResponse.UnknownCreativeResponse.serializer()
    }
}
