package jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme

import androidx.compose.material.lightColors

/** デフォルトテーマカラー */
val defaultColors = lightColors(
    primary = ZenveraColor.primaryColor,  // プライマリカラー
    primaryVariant = ZenveraPalette.color09,  // プライマリカラーバリアント
    secondary = ZenveraColor.secondaryColor,  // セカンダリーカラー
    secondaryVariant = ZenveraPalette.color19,  // セカンダリーカラーバリアント
    background = ZenveraColor.backgroundColor,  // 背景
    surface = ZenveraPalette.color36,  // 表面
    error = ZenveraColor.errorColor,  // エラー
    onPrimary = ZenveraPalette.color36,  // プライマリカラー上の文字/アイコン
    onSecondary = ZenveraPalette.color36,  // セカンダリーカラー上の文字/アイコン
    onBackground = ZenveraColor.onBackgroundColor,  // 背景上の文字/アイコン
    onSurface = ZenveraColor.onBackgroundColor,  // 表面上の文字/アイコン
    onError = ZenveraPalette.color36,  // エラー上の文字/アイコン
)
