package jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme

/** テーマカラー */
@Deprecated("テーマディレクトリ配下のリソースを使ってください")
object ZenveraColor {
    /**
     * Roles share palette entries (color09, color19, color28), so editing one entry changes every
     * role using it.
     */
    val primaryColor = ZenveraPalette.color09  // プライマリカラー
    val secondaryColor = ZenveraPalette.color19  // セカンダリーカラー
    val accentColor = ZenveraPalette.color08 // アクセントカラー
    val backgroundColor = ZenveraPalette.color02 // 背景
    /**
     * defaultColors does not read this; its surface is color36.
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
}
