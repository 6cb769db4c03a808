/*
 * Renders one chat bubble, not from the user, that shows a fixed promotional message followed by
 * products grouped under their shop. ProductPrChatBubble walks the shop/product pairs in list
 * order and hands each pair to ShopWithProductsRow, which draws a tappable shop header and then
 * one tappable row per product. No state is held here: every tap goes out through the three
 * callbacks, and the memo callback receives the product together with the shop it was listed
 * under. Hairline dividers separate shops, and separate products within a shop, but never lead or
 * trail a list.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.feature.aiplanner.R
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.ChatBubble
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.ui.composable.common.memo.AddMemoButton
import jp.co.zenvera.android.bargain.ui.composable.common.memo.AddMemoButtonSize
import jp.co.zenvera.android.bargain.ui.composable.common.price.ViewProductPriceCompat
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.state.ProductViewState

/**
 * 商品PRチャットバブル。メッセージ + ショップ名ヘッダー + 商品行一覧。
 *
 * @param shopToProductsList ショップと商品のペアリスト
 * @param onClickShop ショップタップ時コールバック
 * @param onClickProduct 商品タップ時コールバック
 * @param onClickAddMemo メモ追加ボタンのコールバック
 */
@Composable
internal fun ProductPrChatBubble(
    shopToProductsList: List<Pair<ShopModel, List<Product>>>,
    onClickShop: (ShopModel) -> Unit,
    onClickProduct: (Product) -> Unit,
    onClickAddMemo: (Product, ShopModel) -> Unit,
) {
    // The whole content slot is built here, and ChatBubble is called with isFromUser = false so
    // the bubble is laid out as a message that did not come from the user.
    ChatBubble(
        isFromUser = false,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.product_pr_message),
                    style = ZenveraTypography.messageText,
                )
                // A 24dp gap separates the fixed message from the first shop header; it is drawn
                // even when shopToProductsList is empty, leaving just the message and this gap.
                Spacer(modifier = Modifier.height(24.dp))
                // A divider goes before every shop except the first, so n shops get n-1 dividers;
                // for 3 shops, indices 1 and 2 each draw a divider and a 12dp gap, and nothing
                // sits above index 0.
                shopToProductsList.forEachIndexed { index, pair ->
                    if (index != 0) {
                        Divider(color = ZenveraColor.onSurfaceColor, thickness = Dp.Hairline)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    ShopWithProductsRow(
                        shop = pair.first,
                        products = pair.second,
                        onClickShop = onClickShop,
                        onClickProduct = onClickProduct,
                        onClickAddMemo = onClickAddMemo,
                    )
                }
            }
        },
    )
}

/**
 * Lays out one shop's header followed by its products in list order; an empty products list yields
 * only the header.
 */
@Composable
private fun ShopWithProductsRow(
    shop: ShopModel,
    products: List<Product>,
    onClickShop: (ShopModel) -> Unit,
    onClickProduct: (Product) -> Unit,
    onClickAddMemo: (Product, ShopModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is applied to this header row only, not to the outer Column, and
        // the clickable makes the whole row (logo plus name) report the shop.
        Row(
            modifier = modifier.clickable { onClickShop(shop) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar gets the same onClickShop handler as the surrounding row, so tapping the
            // logo reports the same shop as tapping the name.
            ZenveraAvatar(
                state = ZenveraAvatarState(
                    imageUrl = shop.logoUrl,
                    chainName = shop.chainName,
                    sizes = ZenveraAvatarState.Sizes.SIZE_32,
                ),
                onClick = { onClickShop(shop) },
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = shop.displayName,
                style = ZenveraTypography.shopNameText.copy(fontWeight = FontWeight.Bold),
            )
        }
        // Each product's Column is the click target, so the image, text, price and the trailing
        // divider all report that product; the memo button has its own onClick carrying both
        // product and shop.
        products.forEachIndexed { index, product ->
            Column(
                modifier = Modifier.clickable { onClickProduct(product) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        model = product.title,
                        contentDescription = null,
                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        placeholder = painterResource(CommonR.drawable.product_image_placeholder),
                        error = painterResource(CommonR.drawable.product_image_placeholder),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) gives this text column whatever width remains after the fixed
                    // 60dp image, the two 8dp spacers and the memo button, so the button stays at
                    // the end and a long name is cut to one line with an ellipsis.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = product.name,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = ZenveraTypography.productNameText,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        ViewProductPriceCompat(
                            state = ProductViewState(product = product, false, isHorizontalPrice = true),
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    AddMemoButton(
                        size = AddMemoButtonSize.MEDIUM,
                        false,
                        onClick = { onClickAddMemo(product, shop) },
                    )
                }
                // A divider is drawn only between products: with 3 products, indices 0 and 1 draw
                // one and index 2 (size - 1) does not, so the last product meets the next shop's
                // divider without doubling up.
                if (index != products.size - 1) {
                    Divider(color = ZenveraColor.onSurfaceColor, thickness = Dp.Hairline)
                }
            }
        }
    }
}
