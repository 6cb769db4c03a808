/*
 * Renders one leaflet memo as a square, clickable tile with a white background and a rounded
 * border. All content sits in one Box and draws in order: the photo, a dark veil when the memo is
 * checked, a faint crop frame when it is not, and a days-left label at top start. When the
 * isChecked parameter is true, a checkbox is drawn last at top end, above everything else. As in
 * the row variant, the veil and the tick both follow the memo's own isChecked, not the parameter.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.extensions.daysLeftLabel
import jp.co.zenvera.android.bargain.model.memo.LeafletMemo
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.checkbox.ZenveraCheckboxDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.label.normal.ZenveraLabelText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

@Composable
internal fun LeafletMemoListTileItem(
    isChecked: Boolean,
    leafletMemo: LeafletMemo,
    onClick: (LeafletMemo) -> Unit,
    onCheckChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // The Box has no explicit size. It takes the size of the square image, and the other children
    // fill or align within it.
    Box(
        modifier = modifier
            .background(
                color = ZenveraPalette.white,
            )
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                color = ZenveraColor.info,
                shape = RoundedCornerShape(4.dp),
            )
            .clickable {
                // Fires for taps anywhere on the tile except the checkbox, which handles its own
                // press.
                onClick(leafletMemo)
            },
    ) {
        // aspectRatio(1f) plus fillMaxWidth gives a square as wide as the tile, for example
        // 160×160dp in a 160dp cell. scale enlarges only the drawing by 1.3333334 around its
        // center, without changing that layout size, and the Box's clip trims the overflow. The
        // accent background shows wherever no image pixels are drawn.
        AsyncImage(
            model = leafletMemo.imageUri,
            contentDescription = stringResource(R.string.leaflet_memo_image_description),
            modifier = Modifier
                .scale(1.3333334f)
                .aspectRatio(ratio = 1f)
                .fillMaxWidth()
                .background(
                    color = ZenveraColor.accent,
                ),
            contentScale = ContentScale.Crop,
        )
        // チェック済みのメモは半透明の黒で覆う
        Box(
            modifier = Modifier
                .matchParentSize()
                .let { if (leafletMemo.isChecked) it.background(Color.Black.copy(alpha = 0.5f)) else it },
        )
        if (!leafletMemo.isChecked) {
            Image(
                painterResource(R.drawable.bg_crop_frame),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .padding(12.dp)
                    .alpha(0.4f)
                    .align(Alignment.Center),
            )
        }
        // No label is drawn when daysLeftLabel returns null. Otherwise it uses tint27 unless
        // endsAfterToday is true, and only its bottom-end corner is rounded.
        leafletMemo.daysLeftLabel(context)?.let { description ->
            ZenveraLabelText(
                text = description,
                background = if (!leafletMemo.endsAfterToday) ZenveraPalette.tint27 else ZenveraColor.surface,
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            bottomEnd = 4.dp,
                        ),
                    ),
            )
        }
        if (isChecked) {
            // The colors copy the design-system defaults but override the box, border and
            // checkmark colors. When unticked, it is a white box with a shade01 border; when
            // ticked, it is a primary fill with a white check. The 52dp size at TopEnd keeps it
            // clear of the top-start label.
            Checkbox(
                checked = leafletMemo.isChecked,
                onCheckedChange = { onCheckChanged(it) },
                colors =
                ZenveraCheckboxDefaults.colors().copy(
                    checkedBorderColor = ZenveraPalette.shade01,
                    uncheckedBorderColor = ZenveraPalette.shade01,
                    checkedBoxColor = ZenveraColor.primary,
                    uncheckedBoxColor = ZenveraPalette.white,
                    checkedCheckmarkColor = ZenveraPalette.white,
                ),
                modifier =
                Modifier
                    .size(52.dp)
                    .align(Alignment.TopEnd),
            )
        }
    }
}
