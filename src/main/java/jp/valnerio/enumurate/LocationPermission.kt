package jp.valnerio.enumurate

/**
 * Location permission levels whose codes 1, 2, 0 differ from declaration order.
 */
enum class LocationPermission(val permission : Int)  {
    ALWAYS(1),
    USING_APP(2),
    NOT(0)
}
