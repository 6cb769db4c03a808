/*
 * Renders one leaflet memo as a row: an optional leading checkbox, then a clickable photo card
 * with rounded corners and a border. The card draws, in order, the memo's image, a dark veil when
 * the memo is checked, a faint crop frame when it is not, and a days-left label. The isChecked
 * parameter only decides whether the checkbox appears. Both the veil and the tick come from the
 * memo's own isChecked, so after onCheckChanged fires they change only when the caller passes an
 * updated memo.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.tabcontent.components.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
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

/**
 * 特買メモ画面のTabContentのListItem
 *
 * @param leafletMemo 特買メモ
 * @param isChecked チェックボックスを表示するか
 * @param onCheckChanged チェックボックスの状態が変更されたときのコールバック
 */
@Composable
internal fun LeafletMemoListItem(
    isChecked: Boolean,
    leafletMemo: LeafletMemo,
    onClick: (LeafletMemo) -> Unit,
    onCheckChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read here because daysLeftLabel needs a Context to build its text further down.
    val context = LocalContext.current

    // Row measures its children in order, so the checkbox takes its own width first and the card's
    // fillMaxWidth image fills what is left.
    Row(
        modifier = modifier,
    ) {
        if (isChecked) {
            // isCheckedがtrueの場合のみチェックボックスを表示する
            Checkbox(
                checked = leafletMemo.isChecked,
                onCheckedChange = { onCheckChanged(it) },
                colors = ZenveraCheckboxDefaults.colors(),
            )
        }
        // Clip comes before border and clickable, so the press ripple stays inside the 4dp
        // corners. The checkbox sits outside this Box, so taps on it never reach onClick.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .border(
                    width = 1.dp,
                    color = ZenveraColor.info,
                    RoundedCornerShape(4.dp),
                )
                .clickable {
                    onClick(leafletMemo)
                },
        ) {
            // The image is 200dp high and as wide as the row leaves. Crop fills that area and cuts
            // off the overflow, and the overlays below take their size from it.
            AsyncImage(
                model = leafletMemo.imageUri,
                contentDescription = stringResource(R.string.leaflet_memo_image_description),
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
            // チェック済みのメモは半透明の黒で覆う
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .let { if (leafletMemo.isChecked) it.background(Color.Black.copy(alpha = 0.5f)) else it },
            )
            // Checked memos show only the veil. Unchecked ones show the frame, inset 12dp and
            // drawn at 40% opacity.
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
            // 左上に表示される期限表示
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
        }
    }
}
