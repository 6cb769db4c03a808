/*
 * Four beacon events whose flags 0 to 3 follow declaration order.
 */
package jp.valnerio.enumurate

enum class BeaconEvent (val flag: Int) {
    ENTER(0),
    EXIT(1),
    LOST(2),
    SCAN_ERROR(3)
}
