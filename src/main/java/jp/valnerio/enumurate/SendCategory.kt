package jp.valnerio.enumurate

/**
 * Send categories where ALL uses -1, outside the specific 0 and 1.
 */
enum class SendCategory (val category: Int) {
    ALL(-1),
    LOCATION(0),
    REMOTE(1)
}
