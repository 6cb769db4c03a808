/*
 * Gives colors role names, each set to an entry of ZenveraPalette or to another role in this
 * object. The values are fixed once the object is first accessed, and editing a palette entry
 * changes every role that points at it.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color

import androidx.compose.ui.graphics.Color

object ZenveraColor {

    // テキスト
    val textPrimary: Color = ZenveraPalette.tint11
    // 背景
    val background: Color = ZenveraPalette.tint09
    /**
     * Surface and border hold the same tint09 as background above, so they stay identical unless
     * one is reassigned here.
     */
    val surface: Color = ZenveraPalette.tint09
    val border: Color = ZenveraPalette.tint09
    val borderStrong: Color = ZenveraPalette.tint08
    val accent: Color = ZenveraPalette.tint19
    val accentSubtle: Color = ZenveraPalette.tint19

    // オーバーレイ/状態
    val overlay: Color = ZenveraPalette.tint24
    val disabled: Color = ZenveraPalette.tint25

    // 意味色
    val success: Color = ZenveraPalette.tint28
    val warning: Color = ZenveraPalette.tint28
    val error: Color = ZenveraPalette.tint01
    val info: Color = ZenveraPalette.shade05
    val highlight: Color = ZenveraPalette.tint02

    // 影
    val shadow: Color = ZenveraPalette.tint33

    // 用途名
    val primary: Color = textPrimary
    /**
     * This copies accent, which is declared above. Initializers run top to bottom, so a role
     * copied from another must stay below its source.
     */
    val accent_secondary: Color = accent
    val BrandPrimary: Color = ZenveraPalette.tint09
    val textCursor: Color = ZenveraPalette.tint09
    val selected_container: Color = ZenveraPalette.tint14
    val screenBackground: Color = ZenveraPalette.tint02
    val imageBackground: Color = ZenveraPalette.shade06
    val divider: Color = ZenveraPalette.shade04
    val subText: Color = ZenveraPalette.tint28
    val textSecondary: Color = ZenveraPalette.tint28
    val black: Color = ZenveraPalette.blackOpaque
}
