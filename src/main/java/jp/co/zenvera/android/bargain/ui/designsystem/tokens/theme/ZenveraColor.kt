/*
 * Maps ZenveraPalette entries to theme roles and usage names, and each value is a palette entry or
 * a role declared above it, so editing one palette entry recolors every name bound to it.
 * defaultColors, which ZenveraTheme installs, reads several of these roles.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme

/** テーマカラー */
@Deprecated("テーマディレクトリ配下のリソースを使ってください")
object ZenveraColor {
    val primaryColor = ZenveraPalette.color09  // プライマリカラー
    val secondaryColor = ZenveraPalette.color19  // セカンダリーカラー
    val accentColor = ZenveraPalette.color08 // アクセントカラー
    val backgroundColor = ZenveraPalette.color02 // 背景
    /**
     * defaultColors takes surface from the palette and onSurface from onBackgroundColor, so
     * surfaceColor and onSurfaceColor do not reach MaterialTheme.
     */
    val surfaceColor = ZenveraPalette.color11 // 表面
    val errorColor = ZenveraPalette.color09  // エラー
    val onBackgroundColor = ZenveraPalette.color25 // 背景上の文字/アイコン
    val onSurfaceColor = ZenveraPalette.color33 // 表面上の文字/アイコン
    val overlayColor = ZenveraPalette.color41 // オーバレイ

    val borderColor = ZenveraPalette.color24 // 区切り線/バー、境界線
    val disabledColor = ZenveraPalette.color19 // 非活性化した文字/アイコン

    val warningColor = ZenveraPalette.color28
    val successColor = ZenveraPalette.color28  // 灰色
    val infoColor = ZenveraPalette.color01

    val surfaceVariantColor = ZenveraPalette.color09

    // 用途名
    val primary = primaryColor
    /**
     * Kotlin initializes object properties top to bottom, so the roles these usage names read must
     * stay declared above them.
     */
    val background = backgroundColor
    val border = borderColor
    val error = errorColor
    val accent = accentColor
    val buttonBackground = primaryColor
    val badgeBackground = primaryColor
    val onOutlinedButton = primaryColor
    val onSecondaryButton = ZenveraPalette.color36
    val backgroundWhite = ZenveraPalette.color36
    val adBackground = ZenveraPalette.color02
    val text = ZenveraPalette.color25
    val cardNameText = ZenveraPalette.color25
    val sbText = ZenveraPalette.color28
    val icon = ZenveraPalette.color28
    val Gray500 = ZenveraPalette.color03
    val officeColor = ZenveraPalette.color03
    val placeholder = ZenveraPalette.color01
    val link = ZenveraPalette.color41
    val linkVisited = ZenveraPalette.color38
    val textSaturday = ZenveraPalette.color41
}
