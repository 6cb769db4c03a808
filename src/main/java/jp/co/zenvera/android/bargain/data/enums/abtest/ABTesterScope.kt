/*
 * Enumerates which users an A/B test applies to, all users or new users. They are serialized as
 * "all" and "new_user" through a serializer that is given ALL.
 */
package jp.co.zenvera.android.bargain.data.enums.abtest

import jp.co.zenvera.android.bargain.data.serialization.HasDefaultEnumSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ABTesterScope.ESerializer::class)
enum class ABTesterScope {
    @SerialName("all") ALL, @SerialName("new_user") NEW_USER;

    object ESerializer : HasDefaultEnumSerializer<ABTesterScope>(ABTesterScope::class, ALL)
}
