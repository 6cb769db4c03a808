package jp.co.zenvera.android.bargain.ui.designsystem.tokens.style

import androidx.compose.ui.unit.sp

/** ラインハイト */
@Deprecated("テーマディレクトリ配下のリソースを使ってください")
object ZenveraFontLineHeight {
    /**
     * lineHeightRelaxed is private, so callers outside this object can only use these two.
     */
    val lineHeightNormal = 1.4.sp
    val lineHeightTight = 1.2.sp
    private val lineHeightRelaxed = 1.6.sp
}
