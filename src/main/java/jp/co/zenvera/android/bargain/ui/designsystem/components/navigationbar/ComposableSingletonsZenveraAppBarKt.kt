/*
 * Holds shared composable lambdas for the app bar: an empty actions slot, a back-arrow icon and
 * edit-button actions. `samples` stacks four `ZenveraAppBar` previews, from title only up to a
 * long title with a second text argument, a back handler and actions.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraTextButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

internal object ComposableSingletonsZenveraAppBarKt {
  @JvmField
  val noActionsForTitleId: @Composable RowScope.() -> Unit = {
  }

  /**
   * A null `contentDescription` leaves the icon without an accessibility label. The tint is the
   * theme's primary color.
   */
  @JvmField
  val backArrow: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = null,
        tint = ZenveraColor.primaryColor,
    )
  }

  @JvmField
  val noActionsForTitle: @Composable RowScope.() -> Unit = {
  }

  /**
   * editAction and subtitledEditAction are identical edit buttons whose clicks do nothing.
   */
  @JvmField
  val editAction: @Composable RowScope.() -> Unit = {
    ZenveraTextButton("編集", onClick = {
    })
  }

  @JvmField
  val subtitledEditAction: @Composable RowScope.() -> Unit = {
    ZenveraTextButton("編集", onClick = {
    })
  }

  @JvmField
  val samples: @Composable () -> Unit = {
    Column {
      // Passes only the title, so all other `ZenveraAppBar` parameters keep their defaults.
      ZenveraAppBar("サンプル")
      ZenveraAppBar("サンプル", onBackClick = {
      })
      // Repeating the four-character string 20 times gives an 80-character title, which shows how
      // the bar lays out overlong text next to actions.
      ZenveraAppBar("サンプル".repeat(20), actions = editAction, onBackClick = {
      })
      ZenveraAppBar("サンプル".repeat(20), "サンプル".repeat(20), actions = subtitledEditAction, onBackClick = {
      })
    }
  }
}
