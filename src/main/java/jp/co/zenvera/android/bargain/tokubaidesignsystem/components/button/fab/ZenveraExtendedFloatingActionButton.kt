/*
 * Composable wrappers that draw a white extended floating action button with a bold, centred
 * label. The symbol-based overload builds an icon and delegates to the lambda-based one, which
 * decides whether the button is expanded. Expansion comes from an explicit flag or from a shared
 * nested-scroll connection's state, so callers can collapse the button on scroll.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.fab

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * Core overload: the caller supplies the icon as a composable, and an explicit expanded value
 * overrides the connection.
 */
@Composable
fun ZenveraExtendedFloatingActionButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  icon: @Composable () -> Unit,
  text: String,
  expanded: Boolean? = null,
  connection: ZenveraExtendedFloatingActionButtonNestedScrollConnection? = null,
) {
  // Precedence is explicit flag, then the connection's state, then true; e.g. expanded = null with
  // a connection whose state is false gives a collapsed button showing only its icon.
  val isExpanded = expanded ?: connection?.visibleState?.value ?: true
  // Density supplies the font scale for the dp-to-sp conversion: a size value of 14 becomes 14 /
  // 1.3 ≈ 10.8sp at font scale 1.3, which renders as 14dp.
  val density = LocalDensity.current

  ExtendedFloatingActionButton(
    onClick = onClick,
    modifier = modifier,
    expanded = isExpanded,
    icon = icon,
    text = {
      Text(
        text = text,
        style = ZenveraTypography.button.copy(
          color = ZenveraColor.warning,
          // Font size taken as dp so that the label does not follow the system font scale
          fontSize = with(density) { ZenveraTypography.button.fontSize.value.dp.toSp() },
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
        ),
      )
    },
    containerColor = ZenveraPalette.white,
  )
}

/**
 * Symbol overload: it draws the given symbol at size, 20dp by default, in the success colour.
 */
@Composable
fun ZenveraExtendedFloatingActionButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  cookpadSymbolType: CookpadSymbolType,
  text: String,
  size: Dp = 20.dp,
  expanded: Boolean? = null,
  connection: ZenveraExtendedFloatingActionButtonNestedScrollConnection? = null,
) {
  // Passes expanded and connection through unchanged, so the same precedence rules apply here.
  ZenveraExtendedFloatingActionButton(
    onClick = onClick,
    modifier = modifier,
    icon = {
      CookpadSymbol(
        type = cookpadSymbolType,
        size = size,
        color = ZenveraColor.success,
      )
    },
    text = text,
    expanded = expanded,
    connection = connection,
  )
}
