/*
 * Shows the product viewer's header overflow menu, where a report row toggles between two
 * contents. While collapsed, the menu shows a divider and a save-to-memo item. While expanded, it
 * shows the report option list. The toggle is local state held inside the menu; opening,
 * dismissing and the actions themselves go to the caller through callbacks.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.components.header.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.feature.leafletproductviewer.R
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.LeafletProductViewerEvent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * expanded and onDismissRequest go straight to DropdownMenu, so the caller decides whether the
 * menu is open; this function only switches what is shown while it is open.
 */
@Composable
fun ProductViewerHeaderDropDownMenu(
  expanded: Boolean,
  onDismissRequest: () -> Unit,
  onClickSaveToMemo: () -> Unit,
  onReportSelected: (reportType: LeafletProductViewerEvent.OnReportSelected.ReportType) -> Unit,
) {
  DropdownMenu(
    modifier = Modifier
      .background(color = ZenveraPalette.white),
    expanded = expanded,
    onDismissRequest = onDismissRequest,
  ) {
    // Starts false, so the menu first shows the save-to-memo item and keeps the report options
    // hidden until the report row is tapped.
    var isExpanded by remember { mutableStateOf(false) }
    // A Column is as wide as its widest child, and the zero-height option copy below is always
    // measured, so the width is at least that of the option list in both states.
    Column(
      modifier = Modifier
        .height(IntrinsicSize.Max),
    ) {
      Row(
        modifier = Modifier
          .clickable {
            // Each tap flips the state, which drives the arrow icon, the header's font weight and
            // both AnimatedVisibility blocks together.
            isExpanded = !isExpanded
          }.padding(
            all = 12.dp,
          ),
      ) {
        // Points down while the options are shown and to the right, mirrored in right-to-left
        // layouts, while collapsed.
        Icon(
          imageVector = if (isExpanded) {
            Icons.Filled.KeyboardArrowDown
          } else {
            Icons.AutoMirrored.Filled.KeyboardArrowRight
          },
          contentDescription = null,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
          text = stringResource(R.string.report),
          style = ZenveraTypography.body.copy(
            fontWeight = if (isExpanded) {
              FontWeight.Bold
            } else {
              FontWeight.Normal
            },
          ),
        )
      }
      // Visible exactly when the options block below is hidden, so the two sections swap rather
      // than stack.
      AnimatedVisibility(visible = !isExpanded) {
        Column {
          HorizontalDivider(
            color = ZenveraColor.info,
          )

          Text(
            text = stringResource(R.string.save_to_memo),
            modifier = Modifier
              .fillMaxWidth()
              .clickable(
                onClick = onClickSaveToMemo,
              ).padding(
                all = 16.dp,
              ),
            style = ZenveraTypography.body,
          )
        }
      }
      AnimatedVisibility(
        visible = isExpanded,
      ) {
        // Only this copy forwards a selection, passing the chosen ReportType to the caller.
        ReportOptionMenusColumn(
          onReportSelected = onReportSelected,
        )
      }
      // Zero-height copy of the report options whose selection does nothing.
      ReportOptionMenusColumn(
        modifier = Modifier.height(0.dp),
        onReportSelected = {},
      )
    }
  }
}
