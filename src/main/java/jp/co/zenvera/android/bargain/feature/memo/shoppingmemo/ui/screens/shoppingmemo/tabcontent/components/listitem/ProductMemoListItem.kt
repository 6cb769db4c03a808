/*
 * Draws one row of the shopping memo list, and its layout depends on the MemoMode. In normal mode,
 * a checkbox and a tap on the whole row both pass the memo to onClick. In edit mode, a red circle
 * toggles a local expanded flag that slides in a delete box, and that box calls onClickDelete.
 * Between these controls sit the name, an optional price with a tax label, an optional days-left
 * label, an optional thumbnail, and a drag handle tied to the caller's reorderable grid state.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.extensions.daysLeftLabel
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.states.MemoMode
import jp.co.zenvera.android.bargain.model.memo.ProductMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.checkbox.ZenveraCheckboxDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import org.burnoutcrew.reorderable.ReorderableLazyGridState
import org.burnoutcrew.reorderable.detectReorder

@Composable
fun ProductMemoListItem(
    productMemo: ProductMemo,
    reorderableState: ReorderableLazyGridState,
    memoMode: MemoMode,
    modifier: Modifier = Modifier,
    onClick: (ProductMemo) -> Unit,
    onClickDelete: (ProductMemo) -> Unit
) {
    // isChecked sets the secondary text color, the name's strike-through and the checkbox state.
    val isChecked = productMemo.isChecked
    // textColor is reused by the price, the tax label and the days-left label; checked memos use
    // the warning color and all others use the disabled color.
    val textColor = if (isChecked) ZenveraColor.warning else ZenveraColor.disabled
    // The name's color repeats the textColor choice, but only the name gets the line-through when
    // the memo is checked.
    val itemTextStyle = ZenveraTypography.bodyBold.copy(
        color = if (isChecked) textColor else ZenveraColor.disabled,
        fontWeight = FontWeight.Bold,
        textDecoration = if (isChecked) TextDecoration.LineThrough else null
    )
    // Whether the delete button at the end of the row is shown (toggled in edit mode)
    val expanded = remember(memoMode is MemoMode.EditMode) { mutableStateOf(false) }
    // The row-wide click is attached only outside edit mode. In edit mode, taps reach just the
    // circle toggle, the drag handle and the delete box.
    Column(
        modifier = modifier
            .background(ZenveraPalette.white)
            .then(
                if (memoMode is MemoMode.EditMode)
                    Modifier
                else
                    Modifier.clickable { onClick(productMemo) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Max sets the row height to its tallest child, such as a two-line name plus
        // the details line. This lets the delete box's fillMaxHeight match the row instead of
        // growing without bound.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (memoMode) {
                is MemoMode.NormalMode -> {
                    // The checkbox changes no state here; it only calls onClick, the same callback
                    // as the row tap, so the caller decides what checking means.
                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = { onClick(productMemo) },
                        colors = ZenveraCheckboxDefaults.colors()
                    )
                }
                is MemoMode.EditMode -> {
                    // Edit mode replaces the checkbox with a 12 dp gap, a 22 dp red circle and
                    // another 12 dp gap.
                    Spacer(Modifier.width(12.dp))
                    // Tapping the circle flips expanded. Because remember is keyed on whether
                    // memoMode is EditMode, the flag resets to false whenever the mode switches
                    // between edit and normal, so the delete box starts closed each time.
                    IconButton(
                        { expanded.value = !expanded.value },
                        Modifier
                            .clip(CircleShape)
                            .size(22.dp)
                            .background(Color(0xFFFF3B30))
                    ) {
                        // A 10 by 2 dp white bar centered in the circle draws a minus sign.
                        Box(
                            Modifier
                                .size(width = 10.dp, height = 2.dp)
                                .background(Color.White)
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                }
            }
            // weight(1f) gives the text column all the width left over after the fixed-size
            // pieces. Long names wrap and then ellipsize after two lines.
            Column(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = productMemo.productName,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = itemTextStyle
                )
                // The details line and its 4 dp spacers above and below appear only when there is
                // a price or a days-left label. With neither, the column holds just the name.
                if (productMemo.price != null || productMemo.daysLeftLabel(LocalContext.current) != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The price is printed as its raw number through toString, with no
                        // currency sign or grouping; for example, 1280 shows as "1280".
                        if (productMemo.price != null) {
                            Text(
                                text = productMemo.price.toString(),
                                style = ZenveraTypography.body.copy(color = textColor)
                            )
                            // The check is includeTax == true, so both false and null pick the
                            // tax-excluded label.
                            Text(
                                text = stringResource(
                                    if (productMemo.includeTax == true)
                                        R.string.tax_included
                                    else
                                        R.string.tax_excluded
                                ),
                                style = ZenveraTypography.body.copy(color = textColor)
                            )
                            // This 12 dp gap separates the price from the days-left label and is
                            // added only when a price is shown.
                            Spacer(modifier = Modifier.width(12.dp))
                        }
                        // An ended memo shows this label in the error color whether or not it is
                        // checked; otherwise the label follows textColor.
                        productMemo.daysLeftLabel(LocalContext.current)?.let {
                            Text(
                                text = it,
                                style = ZenveraTypography.body.copy(
                                    color = if (productMemo.isEnded) ZenveraColor.error else textColor
                                )
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
            // Without an imageUri, no thumbnail is drawn and no 40 dp slot is kept, so the handle
            // shifts toward the text.
            productMemo.imageUri?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(4.dp))
                )
            }
            Spacer(Modifier.width(8.dp))
            // Only this icon carries detectReorder, so drags start from the handle and act on the
            // reorderableState passed in by the caller.
            Icon(
                painter = painterResource(id = R.drawable.ic_drag_handle),
                contentDescription = "\u4e26\u3073\u66ff\u3048",
                modifier = Modifier.detectReorder(reorderableState),
                tint = ZenveraPalette.black
            )
            Spacer(Modifier.width(12.dp))
            // The delete box sits last in the row and animates its width in and out. Since
            // expanded changes only in the edit-mode toggle, it appears only in edit mode.
            AnimatedVisibility(
                visible = expanded.value,
                enter = expandHorizontally(),
                exit = shrinkHorizontally()
            ) {
                // onClickDelete receives the memo, but expanded is not reset here, so the row does
                // not close the box on its own.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(Color(0xFFFF3B30))
                        .clickable { onClickDelete(productMemo) }
                        .padding(horizontal = 20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.delete),
                        textAlign = TextAlign.Center,
                        style = ZenveraTypography.caption.copy(
                            color = ZenveraPalette.white,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }
        // The hairline divider is inset 48 dp from the start, so it does not run under the leading
        // control column.
        Divider(
            modifier = Modifier.padding(start = 48.dp),
            thickness = Dp.Hairline,
            color = ZenveraColor.divider
        )
    }
}
