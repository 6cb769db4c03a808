/*
 * Holds the raw color values, grouped by hue, that ZenveraColor draws on, plus second names for
 * some of them at the end. Each entry is a Compose Color built once when the object is first used.
 * The last group defines no new values.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color

import androidx.compose.ui.graphics.Color

object ZenveraPalette {

    // Grays
    val tint01 = Color(0xFFE0E0E0)
    val tint02 = Color(0xFFFAFAFA)
    val tint03 = Color(0xFF757575)
    /**
     * This Int constructor takes red, green, blue and alpha from 0 to 255, so an alpha of 230
     * leaves white slightly see-through.
     */
    val whiteTranslucent = Color(255, 255, 255, 230)

    // Reds
    val tint05 = Color(0xFF3C1C1C)
    val tint06 = Color(0xFF850306)
    val tint07 = Color(0xFFAB0003)
    val tint08 = Color(0xFFCE030B)
    val tint09 = Color(0xFFF70816)
    val tint10 = Color(0xFFFA4944)
    val tint11 = Color(0xFFFC685C)
    val tint12 = Color(0xFFFD9283)
    val tint13 = Color(0xFFFECAC0)
    val tint14 = Color(0xFFFFEBE6)

    // Oranges
    val tint15 = Color(0xFF632B02)
    val tint16 = Color(0xFF953F1A)
    val tint17 = Color(0xFFC14F1F)
    val tint18 = Color(0xFFE26827)
    val tint19 = Color(0xFFFF7830)
    val tint20 = Color(0xFFFFA45E)
    val tint21 = Color(0xFFFFB774)
    val tint22 = Color(0xFFFFCD98)
    val tint23 = Color(0xFFFFEDCB)
    val tint24 = Color(0xFFFFFEE8)

    // Translucents
    val tint25 = Color(0xDE000000)
    val tint26 = Color(0xBD000000)
    val tint27 = Color(0x9E000000)
    val tint28 = Color(0x8A000000)

    // Shades
    val shade01 = Color(0x61000000)
    val shade02 = Color(0x42000000)
    val shade03 = Color(0x30000000)
    val shade04 = Color(0x1F000000)
    val shade05 = Color(0x17000000)
    val shade06 = Color(0x0A000000)

    // Solids
    val blackOpaque = Color(0xFF000000)
    val white = Color(0xFFFFFFFF)

    // Blues
    val tint29 = Color(0xFF021E63)
    val tint30 = Color(0xFF1A3D95)
    val tint31 = Color(0xFF1F4DC1)
    val tint32 = Color(0xFF275CE2)
    val tint33 = Color(0xFF084CF7)
    val tint34 = Color(0xFF5E8CFF)
    val tint35 = Color(0xFF749BFF)
    val tint36 = Color(0xFF98B5FF)
    val tint37 = Color(0xFFCBDAFF)
    val tint38 = Color(0xFFE8EFFF)

    // 用途名
    val WhiteBackground = white
    val surface = white
    val systemBarBackground = white
    val navigationBarBackground = white
    val black = blackOpaque
    val background = tint02
    val Gray100 = tint02
    val gray200 = tint01
    val Gray700 = tint03
    val Bk3 = shade03
    val Bk6 = shade06
    val primary = tint09
    val tagColor = tint14
    val lineBlue = tint33
}
