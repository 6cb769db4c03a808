/*
 * Shows an image beside a bold title in a padded, full-width row, with both centered vertically.
 * The image loads asynchronously from a request built with the composition's context. It is
 * cropped into a 100dp square with rounded corners and falls back to a placeholder drawable. The
 * title follows after a fixed 12dp gap and wraps within whatever width remains.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui.components.rows.title

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.feature.recruitment.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 左に画像、右にタイトルを表示する行
 *
 * 画像は角丸で表示し、読み込み中と失敗時はプレースホルダー画像を出す。
 */
@Composable
fun RecruitmentTitleRow(
    imageUrl: String?,
    title: String,
    modifier: Modifier = Modifier,
) {
    // The image request builder needs an Android Context, which is taken from the current
    // composition.
    val context = LocalContext.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp),
    ) {
        // Crop fills the square without distortion, and the clip then rounds the cropped corners.
        // The null contentDescription treats the image as decorative. A failed or null URL ends on
        // the placeholder through the error drawable.
        AsyncImage(
            modifier = Modifier.size(100.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop,
            contentDescription = null,
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .placeholder(R.drawable.recruitment_placeholder)
                .error(R.drawable.recruitment_placeholder)
                .build(),
        )
        Spacer(Modifier.width(12.dp))
        // Without a weight, the Text is measured against the width remaining after the image and
        // gap. It has no line limit, so a long title wraps and grows the row's height.
        Text(
            style = ZenveraTypography.titleStyle.copy(
                // 太字
                fontWeight = FontWeight.Bold,
            ),
            text = title,
        )
    }
}

/**
 * A null URL exercises the placeholder path, and the ten-times repeated title checks wrapping
 * beside the image.
 */
@Preview
@Composable
private fun RecruitmentTitleRowPreview() {
    RecruitmentTitleRow(
        imageUrl = null,
        title = "\u30b9\u30bf\u30c3\u30d5\u52df\u96c6\u4e2d!".repeat(10),
    )
}
