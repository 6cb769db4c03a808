/*
 * Draws a tappable campaign card: a full-width cropped image above a bold title and an advertiser
 * name in the warning colour. The whole card forwards taps to onClick, and onImp is handed to a
 * resume listener placed inside the card's content. The title area stacks the real title over an
 * invisible filler, so every card keeps a two-line title height whatever the title's length.
 */
package jp.co.zenvera.android.bargain.top.section.campaign

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CampaignCard(
    imageUrl: String,
    title: String,
    advertiserName: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onImp: () -> Unit,
) {
    // The clickable modifier is chained onto the caller's modifier, so any padding or size the
    // caller passes sits outside the click area.
    RoundCornerCard(
        modifier = modifier.clickable { onClick() }
    ) {
        SimpleOnResumeEventListener { onImp() }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The request is remembered per imageUrl, so recomposition does not rebuild it unless
            // the URL changes.
            val request = rememberImageRequest(imageUrl)
            // The height follows from the width, e.g. 320dp wide gives about 181dp tall (320 /
            // 1.77), and Crop fills that box by cutting off overflow.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.77f),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )

            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A Box places both texts at the same spot and sizes itself to the larger one, so
                // a one-line title still gets the filler's two-line height.
                Box {
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ZenveraTypography.title
                            .copy(fontWeight = FontWeight.Bold),
                    )
                    // 2行分の高さを確保するため、テキストを2行分用意する
                    Text(
                        text = "2行分の高さを確保するためのダミーテキスト".repeat(2),
                        maxLines = 2,
                        modifier = Modifier
                            .alpha(0f)
                            .semantics(mergeDescendants = false) {
                                // Alpha 0 hides the filler on screen but keeps its space, and this
                                // hides it from accessibility services too.
                                invisibleToUser()
                            },
                        style = ZenveraTypography.title
                            .copy(fontWeight = FontWeight.Bold),
                    )
                }

                // Long advertiser names are cut to one line with an ellipsis.
                Text(
                    text = advertiserName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ZenveraTypography.subtitle
                        .copy(color = ZenveraColor.warningColor),
                )
            }
        }
    }
}
