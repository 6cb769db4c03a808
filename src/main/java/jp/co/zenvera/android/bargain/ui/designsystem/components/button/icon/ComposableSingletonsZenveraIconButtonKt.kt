/*
 * Holds a composable lambda that stacks four ZenveraIconButton samples in a column, 10 dp apart.
 * Each color option appears twice: once with a Material vector icon and once with a
 * CookpadSymbolType icon. The buttons' click handlers do nothing.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType

internal object ComposableSingletonsZenveraIconButtonKt {
  public val samples: @Composable() () -> Unit =
    @Composable
    {
      Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        ZenveraIconButton(imageVector = Icons.Filled.Add, colorOption =
            ZenveraIconButtonColorOption.White, onClick = { }, contentDescription = "add")
        ZenveraIconButton(imageVector = Icons.Filled.Add, colorOption =
            ZenveraIconButtonColorOption.Black, onClick = { }, contentDescription = "add")
        // Symbol-type samples pass a null contentDescription and an explicit 16 dp iconSize, while
        // the vector samples omit iconSize and so use the parameter's default.
        ZenveraIconButton(cookpadSymbolType = CookpadSymbolType.CLIP, colorOption =
            ZenveraIconButtonColorOption.White, onClick = { }, contentDescription = null,
            iconSize = 16.dp)
        ZenveraIconButton(cookpadSymbolType = CookpadSymbolType.CLIP, colorOption =
            ZenveraIconButtonColorOption.Black, onClick = { }, contentDescription = null,
            iconSize = 16.dp)
      }
    }
}
