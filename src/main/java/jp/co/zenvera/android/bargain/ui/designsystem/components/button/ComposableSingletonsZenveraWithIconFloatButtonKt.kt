/*
 * Declares two composables that each render one ZenveraWithIconFloatButton with a fixed label and
 * a click handler that does nothing. They differ only in where the icon comes from.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType

@Composable
internal fun mapButtonLambda(): Unit = ZenveraWithIconFloatButton(
    text = "地図を表示",
    onClick = { },
    cookpadSymbolType = CookpadSymbolType.MAP,
)

/**
 * Passes a material vector icon where the map button passes a symbol type.
 */
@Composable
internal fun phoneButtonLambda(): Unit = ZenveraWithIconFloatButton(
    text = "電話をかける",
    onClick = { },
    imageVector = Icons.Default.Phone,
)
