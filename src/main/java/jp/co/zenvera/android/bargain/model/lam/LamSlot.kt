package jp.co.zenvera.android.bargain.model.lam

/**
 * targetingData may be null, unlike jsonCreativeNames.
 */
data class LamSlot(
    val organizationId: Long,
    val unitKey: String,
    val limit: Int,
    val jsonCreativeNames: List<String>,
    val targetingData: List<LamTargetingKeyValues>?
)
