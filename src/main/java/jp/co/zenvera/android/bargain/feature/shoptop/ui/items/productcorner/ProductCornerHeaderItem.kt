/*
 * Renders the header of a product corner as one Compose column: an optional divider and header
 * image in the corner's base colour, a row with an optional logo and bold title, an optional
 * tappable short description, and an optional pill-shaped link chip. Each optional part appears
 * only when the view model returns a non-null, non-empty value for it. The description lives in
 * remembered state that is handed to expandDescription on tap, so writing that state redraws the
 * text.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.productcorner

import androidx.compose.material.ExperimentalMaterialApi
import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import jp.co.zenvera.android.bargain.feature.shoptop.R
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.corner.ShopTopProductCornerHeaderViewModel
import jp.co.zenvera.android.bargain.feature.shoptop.ui.util.SetMinAspectRatioCoilTransformation
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * The opt-in is required by the Material Chip used for the corner link.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductCornerHeaderItem(
    baseColor: ColorDrawable,
    viewModel: ShopTopProductCornerHeaderViewModel,
    hideDivider: Boolean = false,
) {
    // The context is read once and reused for the header image request, the short description and
    // its expansion.
    val context = LocalContext.current

    Column(modifier = Modifier
        .padding(bottom = 16.dp)
        .fillMaxWidth()) {

        // Passing hideDivider = true drops the 2dp divider; its colour comes from baseColor's ARGB
        // int, the same colour painted behind the header image.
        if (!hideDivider) {
            Divider(
                modifier = Modifier.height(2.dp),
                color = Color(baseColor.color)
            )
        }

        // TODO : 以下ロジックを CompositionLocal のように HeaderViewModel を持っている場合はここで一律で定義したい
        // 背景をcolorで無理やり埋めるので、最小ratio3:1とする
        viewModel.getHeaderImage()?.let { headerImage ->
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(baseColor.color)),
                contentScale = ContentScale.FillWidth,
                model = ImageRequest.Builder(context)
                    .data(headerImage)
                    .transformations(
                        SetMinAspectRatioCoilTransformation(
                            maxAspectRatio = 3.0f,
                            cacheKey = headerImage
                        )
                    )
                    .build(),
                contentDescription = null,
            )
        }

        // The header image above is left out when getHeaderImage() returns null. When present, it
        // fills the width over a baseColor background. The transformation gets 3.0f as
        // maxAspectRatio and reuses the image value as its cache key.
        Spacer(modifier = Modifier.height(18.dp))

        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)) {

            // The logo and its 8dp spacer are skipped together when getLogoImage() returns null,
            // so the title then starts at the 12dp padding edge.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // TODO : 以下ロジックを CompositionLocal のように HeaderViewModel を持っている場合はここで一律で定義したい
                viewModel.getLogoImage()?.let { logoImage ->
                    // 店舗はコンセプトロゴが未設定だった場合はnull対策
                    AsyncImage(
                        modifier = Modifier
                            .width(40.dp)
                            .height(44.dp),
                        contentScale = ContentScale.Fit,
                        model = logoImage,
                        contentDescription = null,
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                }

                Text(
                    text = viewModel.title,
                    style = ZenveraTypography.titleStyle.copy(fontWeight = FontWeight.Bold)
                )
            }

            // The state is built once, when this item first composes. expandDescription receives
            // the state object itself, so a write to description.value recomposes the text below.
            val description = remember { mutableStateOf(viewModel.getShortDescription(context)) }
            // An empty description hides both the 10dp spacer and the clickable text, leaving
            // nothing to tap.
            if (description.value.isNotEmpty()) {

                Spacer(modifier = Modifier.height(10.dp))

                Text(
                    text = description.value,
                    modifier = Modifier.clickable {
                                                  viewModel.expandDescription(description, context)
                    },
                    style = ZenveraTypography.bodyStyle.copy(color = ZenveraColor.warningColor)
                )
            }

            // A null button text counts as empty, so the chip shows only for non-empty text. The
            // label inside calls getButtonText() again with !!, which relies on it still returning
            // that non-null text.
            if ((viewModel.getButtonText() ?: "").isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))

                // RoundedCornerShape(50) means 50 percent corners, which gives a pill shape.
                // Alignment.End right-aligns the chip in the padded column, and a tap calls
                // clickCornerLink.
                Chip(
                    onClick = viewModel::clickCornerLink,
                    modifier = Modifier.align(Alignment.End),
                    shape = RoundedCornerShape(50),
                    border = BorderStroke(1.dp, ZenveraColor.accentColor),
                    colors = ChipDefaults.outlinedChipColors(
                        backgroundColor = Color.Transparent,
                        contentColor = ZenveraColor.warningColor,
                    ),
                ) {
                    // Content slot
                    Text(
                        text = viewModel.getButtonText()!!,
                        style = ZenveraTypography.caption1Style.copy(
                            color = ZenveraColor.warningColor,
                            fontWeight = FontWeight.Bold
                        ),
                    )

                    // A 16dp chevron follows the label inside the chip, 4dp after it and
                    // vertically centred.
                    AsyncImage(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(16.dp)
                            .align(Alignment.CenterVertically),
                        contentScale = ContentScale.Fit,
                        model = R.drawable.ic_chevron_right_warning,
                        contentDescription = "Menu item",
                    )
                }
            }
        }
    }

}
