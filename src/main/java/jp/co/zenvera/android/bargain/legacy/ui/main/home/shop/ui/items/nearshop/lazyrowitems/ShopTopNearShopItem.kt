/*
 * Lays out a nearby shop as a card in two rows: a strip of equal-width square images, then the
 * avatar beside the name. The three nullable image models are merged into one list, and that list
 * alone decides whether the strip shows loaded images or a single local icon.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home.shop.ui.items.nearshop.lazyrowitems

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

/**
 * A nearby shop's card: up to three images side by side (the business category icon when there
 * is none), then the shop's avatar and name. Tapping anywhere calls onClick.
 */
@Composable
fun ShopTopNearShopItem(
    url1: Any?,
    url2: Any?,
    url3: Any?,
    shopName: String,
    avatar: ZenveraAvatarState,
    onClick: () -> Unit,
    @DrawableRes categoryResId: Int,
    modifier: Modifier = Modifier,
) {
    // Null models are dropped and the rest keep their order, so url1=a, url2=null, url3=c gives
    // two images, a then c, each taking half the width.
    val urls = listOfNotNull(url1, url2, url3)
    Card(modifier = modifier.clickable(onClick = onClick)) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // With no model left, the category drawable fills the whole strip as one square,
                // so the card never shows an empty image row.
                if (urls.isEmpty()) {
                    Image(
                        painter = painterResource(categoryResId),
                        contentDescription = null,
                        modifier = Modifier.weight(1f).aspectRatio(1f),
                    )
                } else {
                    // Each image gets weight 1 and a 1:1 ratio, so the strip's height depends on
                    // how many images share the width; Crop fills each square without stretching.
                    urls.forEach { url ->
                        AsyncImage(
                            model = url,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.weight(1f).aspectRatio(1f),
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar is given the same onClick as the card, so a tap on it calls the same
                // callback.
                ZenveraAvatar(state = avatar, onClick = onClick)
                Text(
                    text = shopName,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
        }
    }
}
