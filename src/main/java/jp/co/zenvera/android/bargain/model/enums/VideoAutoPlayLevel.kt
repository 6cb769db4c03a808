/*
 * Ties video autoplay settings to integer levels; fromLevel maps 1 to CELLULAR, 2 to WIFI, and -1
 * or any other number to DISABLED.
 */
package jp.co.zenvera.android.bargain.model.enums

enum class VideoAutoPlayLevel(val level: Int) {
    CELLULAR(1),
    WIFI(2),
    DISABLED(-1);

    companion object {
        fun fromLevel(level: Int): VideoAutoPlayLevel =
            values().firstOrNull { it.level == level } ?: DISABLED
    }
}
