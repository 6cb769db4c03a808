package jp.valnerio.enumurate

/**
 * Result codes with gaps between their values, so any lookup must match the code field and not the
 * ordinal.
 */
enum class ResultStatusCode(val code : Int) {
    BB_APIKEY_AUTHORIZED(10000),
    BB_ERROR_INVALID_APIKEY(1),
    BB_ERROR_PERMISSION_DENIED(2),
    BB_ERROR_REALM_UNAVAILABLE(3),
    BB_ERROR_NETWORK(1003),
    BB_TERMS_AGREED(100),
    BB_TERMS_NOTAGREED(101),
    BB_DEBUG(99),
    BB_ERROR_WORKER(999)
}
