/*
 * Renders a clickable rounded card for a related service: a cropped banner image above three lines
 * of text for the service name, title and description. GroupServiceAnnouncementCard builds the
 * layout and hands the text block to AnnouncementText. It draws that block twice in one Box: once
 * with the real values and once invisibly with fixed multi-line placeholders, so every card sets
 * aside the same text height. A tap anywhere on the card calls onClick, and onImp is passed to
 * SimpleOnResumeEventListener.
 */
package jp.co.zenvera.android.bargain.top.section.groupserviceannouncements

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.ui.composable.common.rememberImageRequest
import jp.co.zenvera.android.bargain.ui.composable.common.card.RoundCornerCard
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun GroupServiceAnnouncementCard(
    serviceName: String,
    title: String,
    description: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onImp: () -> Unit,
) {
    // The clickable modifier is chained after the caller's modifier, so the caller's sizing is
    // applied first and the whole card surface becomes the tap target.
    RoundCornerCard(modifier = modifier.clickable { onClick() }) {
        SimpleOnResumeEventListener(onImp)

        Column {
            val painter = rememberImageRequest(imageUrl)
            // The image fills the card width, and aspectRatio sets its height to the width divided
            // by 1.5, so a 300dp-wide card gives a 200dp-tall image; Crop scales the image to
            // cover that box and trims what overflows around the center.
            AsyncImage(
                model = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.5f),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )

            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
            ) {
                // A Box takes the size of its largest child, so the taller of the real block and
                // the invisible placeholder sets the text area height, and short real text cannot
                // shrink the card.
                AnnouncementText(serviceName, title, description)
                // 2行分の高さを確保するため、2行のダミーテキストを描画
                AnnouncementText(
                    "ダミーテキスト",
                    "2行分の高さを確保するための\nダミーテキスト",
                    "2行分の高さを確保するための\nダミーテキスト",
                    Modifier.alpha(0f)
                )
            }
        }

    }

}

/**
 * Stacks the three strings with 4dp gaps, cutting the service name at one line and the title and
 * description at two, each ending in an ellipsis when cut.
 */
@Composable
private fun AnnouncementText(
    serviceName: String,
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = serviceName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZenveraTypography.bodyStyle.copy(ZenveraColor.warningColor),
        )
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ZenveraTypography.titleStyle.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = description,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ZenveraTypography.bodyStyle.copy(ZenveraColor.warningColor),
        )
    }
}
