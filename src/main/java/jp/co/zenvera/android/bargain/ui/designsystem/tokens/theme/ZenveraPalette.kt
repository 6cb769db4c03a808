/*
 * Holds raw colors as numbered constants, then exposes them again under graded scale names and
 * usage names that are plain aliases of those constants. ZenveraColor and defaultColors read from
 * here, so a change to one numbered constant reaches every alias, every ZenveraColor role and the
 * MaterialTheme colors built on it. Aliases refer to constants declared earlier, which Kotlin
 * needs because object properties initialize in declaration order.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme

import androidx.compose.ui.graphics.Color

/** カラーパレット */
@Deprecated("テーマディレクトリ配下のリソースを使ってください")
object ZenveraPalette {
    /**
     * Compose reads packed Long values as ARGB with the top byte as alpha, and 0xFF there means
     * fully opaque.
     */
    val color01: Color = Color(0xFFE0E0E0)
    val color02: Color = Color(0xFFFAFAFA)
    val color03: Color = Color(0xFF757575)
    /**
     * Unlike its neighbors, this uses the four-Int constructor, where each channel runs 0 to 255
     * and the last argument is alpha, so 230 gives an alpha of about 0.9 (230 / 255).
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
     * color25 through color34 share the same RGB bytes and differ only in the alpha byte, which
     * falls from 0xDE to 0x0A, so each draws lighter as the index rises.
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

    // 段階パレット (900 が最も濃い): base = 赤, second = 橙, third = 青, fourth = 黒の透過
    val base900: Color = color05
    /**
     * Each scale runs over ten consecutive numbered constants from 900 down to 50, so base800 is
     * color06 and base50 is color14. The third scale starts at color37, after color35 and color36,
     * which serve as black and white below.
     */
    val base800: Color = color06
    val base700: Color = color07
    val base600: Color = color08
    val base500: Color = color09
    val base400: Color = color10
    val base300: Color = color11
    val base200: Color = color12
    val base100: Color = color13
    val base50: Color = color14
    val second900: Color = color15
    val second800: Color = color16
    val second700: Color = color17
    val second600: Color = color18
    val second500: Color = color19
    val second400: Color = color20
    val second300: Color = color21
    val second200: Color = color22
    val second100: Color = color23
    val second50: Color = color24
    val third900: Color = color37
    val third800: Color = color38
    val third700: Color = color39
    val third600: Color = color40
    val third500: Color = color41
    val third400: Color = color42
    val third300: Color = color43
    val third200: Color = color44
    val third100: Color = color45
    val third50: Color = color46
    /**
     * fourth900 through fourth50 reuse the alpha-stepped color25 through color34, so fourth50 is
     * the most transparent.
     */
    val fourth900: Color = color25
    val fourth800: Color = color26
    val fourth700: Color = color27
    val fourth600: Color = color28
    val fourth500: Color = color29
    val fourth400: Color = color30
    val fourth300: Color = color31
    val fourth200: Color = color32
    val fourth100: Color = color33
    val fourth50: Color = color34
    /**
     * tint37 is a further alias of color45, the same value as third100.
     */
    val tint37: Color = color45

    // 用途名
    val white: Color = color36
    /**
     * Usage names below are aliases, and several share one value, for example surface,
     * cardBackground and appBarBackground all resolve to color36. Repointing a numbered constant
     * changes them together, while repointing one alias changes only that name.
     */
    val black: Color = color35
    val gray: Color = color03
    val greyText: Color = color03
    val primary: Color = color09
    val activeColor: Color = color09
    val newLabelColor: Color = color09
    val couponBorder: Color = color09
    val couponTriangleFill: Color = color09
    val secondary: Color = color19
    val accent: Color = color08
    val focusColor: Color = color41
    val background: Color = color02
    val backgroundColor: Color = color02
    val lightSurface: Color = color02
    val BlockBackground: Color = color02
    val footerBackground: Color = color02
    val linkCardBackground: Color = color02
    val iconBackground: Color = color02
    val iconBackgroundColor: Color = color02
    val bannerBackground: Color = color14
    val eventBannerBackground: Color = color14
    val surface: Color = color36
    val surfaceColor: Color = color36
    val bgSurface: Color = color36
    val cardBackground: Color = color36
    val appBarBackground: Color = color36
    val headerBackground: Color = color36
    val menuBackgroundColor: Color = color36
    val tabRowColor: Color = color36
    val thumbColor: Color = color36
    /**
     * overlaySurface is the only alias of color04, the partly transparent entry built with the Int
     * constructor.
     */
    val overlaySurface: Color = color04
    val onPrimary: Color = color36
    val onPrimaryButton: Color = color36
    val textOnAccent: Color = color36
    val textOnImage: Color = color36
    val overlayLabelText: Color = color36
    val cardLabelTextColor: Color = color36
    val timerLabelColor: Color = color36
    val timerIconColor: Color = color36
    val foreground: Color = color25
    val content: Color = color25
    val onSurface: Color = color25
    val onBackgroundColor: Color = color25
    val primaryText: Color = color25
    val textColor: Color = color25
    val textPrimary: Color = color25
    val textDefault: Color = color25
    val shopMenuColor: Color = color25
    val bubbleBackground: Color = color25
    val darkBackgroundColor: Color = color26
    val timerLabelBackground: Color = color26
    val iconColor: Color = color28
    val iconTint: Color = color28
    val labelIconColor: Color = color28
    val menuIconColor: Color = color28
    val countTextColor: Color = color28
    val uncheckedColor: Color = color28
    val uncheckedControlColor: Color = color28
    val unselectedColor: Color = color29
    val disabledContentColor: Color = color29
    val overlay: Color = color29
    val overlayColor: Color = color29
    val navigationBarScrim: Color = color29
    /**
     * This borderColor is color01, not the color24 used by ZenveraColor.borderColor, so the two
     * same-named values are independent.
     */
    val borderColor: Color = color01
    val dividerColor: Color = color32
    val chipBackgroundColor: Color = color01
    val trackColor: Color = color01
    val inactiveColor: Color = color01
    val imageShade: Color = color34
    val baseColor: Color = color36
    val pr: Color = color28
    val snackBarTextColor: Color = color36
}
