package jp.valnerio.enumurate

/**
 * Beacon target filter flags where ALL is -1, beside 0 and 1.
 */
enum class TargetBeaconFlag (val flag: Int) {
    ALL(-1),
    NOT_TARGET_BEACON(0),
    TARGET_BEACON(1)
}
