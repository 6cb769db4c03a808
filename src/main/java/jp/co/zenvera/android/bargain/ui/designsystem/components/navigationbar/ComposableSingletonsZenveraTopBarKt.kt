/*
 * Provides reusable top-bar icons (search, check circle and bell), each loaded from a drawable
 * through `painterResource`. The search icon has no description. The check and bell icons take
 * theirs from string resources. `samples` renders `ZenveraTopBarContent` twice: first with only
 * its two click handlers, then also with a third positional argument of true.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import jp.co.zenvera.android.bargain.common.res.R as CommonR

internal object ComposableSingletonsZenveraTopBarKt {
  @JvmField
  val searchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_search),
        contentDescription = null,
        tint = ZenveraPalette.iconColor,
    )
  }

  /**
   * The description string comes from the common resources module (`CommonR`), not this module's
   * `R`. The tint signals success.
   */
  @JvmField
  val circleCheckIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_circle_check),
        contentDescription = stringResource(id = CommonR.string.circle_check_content_description),
        tint = ZenveraColor.successColor,
    )
  }

  /**
   * The `BoxScope` receiver means this lambda can only be invoked inside a `Box`. No tint is
   * passed, so `Icon`'s default tint applies.
   */
  @JvmField
  val bellIcon: @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_bell),
        contentDescription = stringResource(id = R.string.bell_content_description),
    )
  }

  @JvmField
  val samples: @Composable () -> Unit = {
    Column {
      ZenveraTopBarContent(onClickMenuIconClick = {
      }, onClickInformationIconClick = {
      })
      // Same empty handlers as the first call, with the third positional argument set to true so
      // the preview shows it beside the default.
      ZenveraTopBarContent(onClickMenuIconClick = {
      }, onClickInformationIconClick = {
      }, true)
    }
  }
}
