package jp.co.zenvera.android.bargain.ui.designsystem.tokens.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/** dp の値を現在の Density で sp に換算する */
@Composable
fun toDpTextUnit(dp: Int) = with(LocalDensity.current) {
    // toSp divides by fontScale, so 16 dp at fontScale 1.3 gives about 12.3 sp and text keeps a
    // fixed size.
    dp.dp.toSp()
}

/** 文字スタイルは tokubaidesignsystem の定義を使う */
typealias ZenveraTypography = jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
