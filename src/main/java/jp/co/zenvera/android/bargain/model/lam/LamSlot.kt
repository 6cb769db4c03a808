package jp.co.zenvera.android.bargain.model.lam

/**
 * List elements are untyped; targetingData may be null, unlike jsonCreativeNames.
 */
data class LamSlot(
    val organizationId: Long,
    val unitKey: String,
    val limit: Int,
    val jsonCreativeNames: List<Any?>,
    val targetingData: List<Any?>?
)
