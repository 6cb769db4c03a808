/*
 * Shows a dialog for choosing one shop whose memos to share, or every shop at once under the id 0.
 * It never holds the selection itself: taps go out through onSelectShop, and the highlight follows
 * whatever selectedShopId the caller passes back in. While memoShops is null a spinner stands in
 * for the list. The share button is enabled only when the selected id belongs to a listed shop, or
 * is 0 with showAllShops on. onDisplay fires when the dialog first enters composition.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.common.ui.listitem.ShopWithRadioButtonListItem
import jp.co.zenvera.android.bargain.feature.memo.R
import jp.co.zenvera.android.bargain.model.memo.MemoShopWithCount
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.radio.ZenveraRadioButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraCircularProgressIndicator
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * メモを共有ダイアログ
 *
 * @param selectedShopId     今選択されている共有する店ID
 * @param showAllShops       全部の選択肢
 * @param memoShops          メモがある店一覧
 * @param onClickShare       共有する店ID
 * @param onDismissRequest   ダイアログを閉じる
 */
@Composable
fun ShareMemosDialog(
    selectedShopId: Long,
    showAllShops: Boolean,
    memoShops: Map<MemoShopWithCount, String? /* imageUrl */>?,
    onDismissRequest: () -> Unit,
    onClickShare: (Long) -> Unit,
    onSelectShop: (Long) -> Unit,
    onDisplay: () -> Unit
) {
    // Read in dp and used below to cap the surface height; for example, an 800dp screen gives a
    // maximum of 680dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // Keyed on Unit, so this runs once each time the dialog enters composition, not again when the
    // selection or the shop data change.
    LaunchedEffect(Unit) { onDisplay() }
    // Turning off the platform default width lets the surface span the window, less its own 12dp
    // padding.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The height cap works with the list's weight below: long content scrolls inside the list
        // while the title and buttons stay on screen.
        Surface(
            modifier = Modifier
                .padding(12.dp)
                .heightIn(max = (screenHeight * 0.85f).dp),
            shape = RoundedCornerShape(4.dp)
        ) {
            Column {
                Text(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.memo_dialog_share_memos_title),
                    textAlign = TextAlign.Center,
                    style = ZenveraTypography.title.copy(fontWeight = FontWeight.Bold)
                )
                Divider(color = ZenveraColor.info)
                if (memoShops != null) {
                    // With weight 1 and fill false, a short list takes only the height it needs,
                    // while a long one shrinks to the space left after the title and buttons.
                    LazyColumn(modifier = Modifier.weight(1f, false)) {
                        item {
                            // Shop id 0 stands for all shops; both the whole row and its radio
                            // button report 0, and the radio is checked when selectedShopId is 0.
                            if (showAllShops) {
                                // 全部の選択肢
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { onSelectShop(0) }
                                ) {
                                    Row(
                                        modifier = Modifier.padding(vertical = 12.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        ZenveraRadioButton(
                                            selected = (selectedShopId == 0L),
                                            onClick = { onSelectShop(0) }
                                        )

                                        Text(
                                            modifier = Modifier.weight(1f),
                                            text = stringResource(R.string.memo_label_all),
                                            style = ZenveraTypography.body,
                                        )
                                    }
                                    Divider(thickness = Dp.Hairline, color = ZenveraColor.info)
                                }
                            }
                        }
                        // The map becomes a list of pairs in the map's iteration order; each key
                        // supplies the shop and its value the optional image URL for the avatar.
                        items(memoShops.toList()) { (shopWithCount, imageUrl) ->
                            val shop = shopWithCount.memoShop
                            val chainImageState = ZenveraAvatarState(
                                imageUrl = imageUrl,
                                chainName = shop.chainName,
                                sizes = ZenveraAvatarState.Sizes.SIZE_48
                            )
                            ShopWithRadioButtonListItem(
                                selected = (selectedShopId == shop.shopId),
                                chainName = shop.chainName,
                                shopName = shop.shopName,
                                avatarState = chainImageState,
                                onSelectedChanged = { selected ->
                                    if (selected) {
                                        // Deselect events are ignored, so the caller only hears
                                        // about newly chosen shop ids.
                                        onSelectShop(shop.shopId)
                                    }
                                }
                            )
                        }
                    }
                } else {
                    // Centered horizontally and shown only while memoShops is null, which is taken
                    // as still loading.
                    ZenveraCircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 50.dp)
                    )
                }

                Divider(color = ZenveraColor.info)
                Spacer(modifier = Modifier.height(8.dp))
                // A null memoShops gives false, so sharing stays off while loading. For example,
                // with listed ids 3 and 7, a selection of 7 gives true and a selection of 5 gives
                // false.
                val existShop = memoShops?.keys?.map { it.memoShop.shopId }?.contains(selectedShopId) ?: false
                // For example, showAllShops true with selection 0 enables the button even though
                // no shop has id 0; with showAllShops false, 0 enables it only if a listed shop
                // has that id.
                val enableBtnShare = existShop || (showAllShops && selectedShopId == 0L)
                // The current selectedShopId is handed to onClickShare; the dialog does not close
                // itself, so closing after sharing is left to the caller.
                ZenveraPrimaryButton(
                    text = stringResource(R.string.memo_share_dialog_share),
                    onClick = { onClickShare(selectedShopId) },
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    enabled = enableBtnShare
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Cancel calls the same onDismissRequest that the dialog uses for a back press or
                // an outside tap.
                ZenveraTextButton(
                    text = stringResource(CommonR.string.cancel),
                    onClick = onDismissRequest,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
