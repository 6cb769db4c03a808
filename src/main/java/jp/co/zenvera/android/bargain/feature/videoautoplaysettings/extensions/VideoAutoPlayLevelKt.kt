/*
 * Maps each VideoAutoPlayLevel to a string resource ID; the exhaustive when forces any new level
 * to be added here before the code compiles.
 */
package jp.co.zenvera.android.bargain.feature.videoautoplaysettings.extensions

import jp.co.zenvera.android.bargain.feature.videoautoplaysettings.R
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel

val VideoAutoPlayLevel.videoAutoPlayChoiceResId: Int
    get() = when (this) {
        VideoAutoPlayLevel.CELLULAR -> R.string.a
        VideoAutoPlayLevel.WIFI -> R.string.c
        VideoAutoPlayLevel.DISABLED -> R.string.b
    }
