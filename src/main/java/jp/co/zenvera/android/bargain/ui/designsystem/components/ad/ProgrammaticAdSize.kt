/*
 * These are fixed dp slots that ProgrammaticAd reads directly: RectAngle is 300 by 250 and
 * LandScape is 320 by 100.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.ad

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Deprecated("No longer recommended")
interface ProgrammaticAdSize {
    val width: Dp
    val height: Dp

    object RectAngle : ProgrammaticAdSize {
        override val width = 300.dp
        override val height = 250.dp
    }

    object LandScape : ProgrammaticAdSize {
        override val width = 320.dp
        override val height = 100.dp
    }
}
