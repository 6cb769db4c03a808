/*
 * Reads the JSON string under the remote config key local_notification_conditions and decodes it
 * into Conditions, which holds an id and a list of radius and business category pairs. When
 * decoding fails for any reason, callers get a shared empty fallback instead of an exception.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig

import com.chibatching.remotekonfig.KonfigModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Singleton
class LocalNotificationConfig @Inject constructor(
    private val json: Json
) : KonfigModel {

    private val conditionsRaw by string("local_notification_conditions", "")

    private val defaultConditions: Conditions by lazy { createDefaultConditions() }

    /**
     * The raw string is decoded again on each call. Any exception returns the lazily built
     * default, whose id is empty_condition and whose list has no conditions.
     */
    fun getConditions(): Conditions = try {
        json.decodeFromString(Conditions.serializer(), conditionsRaw)
    } catch (e: Exception) {
        defaultConditions
    }

    @Serializable
    class Conditions(
        val id: String,
        val conditions: List<Condition>
    ) {
        @Serializable
        class Condition(
            val radius: Double,
            @SerialName("business_category") val businessCategory: String
        )
    }

    private fun createDefaultConditions() = Conditions(
        id = "empty_condition",
        conditions = emptyList()
    )
}
