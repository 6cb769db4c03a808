package jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme

import androidx.compose.ui.graphics.Color

/** カラーパレット */
@Deprecated("テーマディレクトリ配下のリソースを使ってください")
object ZenveraPalette {
    /**
     * Hex values are ARGB with alpha in the top byte, so 0xFF means fully opaque.
     */
    val color01: Color = Color(0xFFE0E0E0)
    val color02: Color = Color(0xFFFAFAFA)
    val color03: Color = Color(0xFF757575)
    /**
     * Integer channels 0–255 in red, green, blue, alpha order; 230/255 is about 90% opaque white.
     */
    val color04: Color = Color(255, 255, 255, 230)
    val color05: Color = Color(0xFF3C1C1C)
    val color06: Color = Color(0xFF850306)
    val color07: Color = Color(0xFFAB0003)
    val color08: Color = Color(0xFFCE030B)
    val color09: Color = Color(0xFFF70816)
    val color10: Color = Color(0xFFFA4944)
    val color11: Color = Color(0xFFFC685C)
    val color12: Color = Color(0xFFFD9283)
    val color13: Color = Color(0xFFFECAC0)
    val color14: Color = Color(0xFFFFEBE6)
    val color15: Color = Color(0xFF632B02)
    val color16: Color = Color(0xFF953F1A)
    val color17: Color = Color(0xFFC14F1F)
    val color18: Color = Color(0xFFE26827)
    val color19: Color = Color(0xFFFF7830)
    val color20: Color = Color(0xFFFFA45E)
    val color21: Color = Color(0xFFFFB774)
    val color22: Color = Color(0xFFFFCD98)
    val color23: Color = Color(0xFFFFEDCB)
    val color24: Color = Color(0xFFFFFEE8)
    /**
     * color25 to color34 are black with falling alpha, 0xDE (about 87%) down to 0x0A (about 4%),
     * so they tint what lies beneath.
     */
    val color25: Color = Color(0xDE000000)
    val color26: Color = Color(0xBD000000)
    val color27: Color = Color(0x9E000000)
    val color28: Color = Color(0x8A000000)
    val color29: Color = Color(0x61000000)
    val color30: Color = Color(0x42000000)
    val color31: Color = Color(0x30000000)
    val color32: Color = Color(0x1F000000)
    val color33: Color = Color(0x17000000)
    val color34: Color = Color(0x0A000000)
    /**
     * color35 and color36 are opaque black and white.
     */
    val color35: Color = Color(0xFF000000)
    val color36: Color = Color(0xFFFFFFFF)
    val color37: Color = Color(0xFF021E63)
    val color38: Color = Color(0xFF1A3D95)
    val color39: Color = Color(0xFF1F4DC1)
    val color40: Color = Color(0xFF275CE2)
    val color41: Color = Color(0xFF084CF7)
    val color42: Color = Color(0xFF5E8CFF)
    val color43: Color = Color(0xFF749BFF)
    val color44: Color = Color(0xFF98B5FF)
    val color45: Color = Color(0xFFCBDAFF)
    val color46: Color = Color(0xFFE8EFFF)
}
