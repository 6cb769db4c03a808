/*
 * Decodes one autofill target from remote-config JSON. Both the form_id and dom_id keys are
 * required because neither field has a default.
 */
package jp.co.zenvera.android.bargain.data.entity.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlsAutofillTargetEntity(
    @SerialName("form_id")
    val formId: String,
    @SerialName("dom_id")
    val domId: String,
)
