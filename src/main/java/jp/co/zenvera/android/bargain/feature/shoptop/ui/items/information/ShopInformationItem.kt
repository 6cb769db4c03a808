/*
 * Renders a shop's information block as a vertical stack: an optional recruitment banner,
 * label/value rows for shop name, business hours, dispensing hours and telephone, and a full-width
 * read-more button. ShopInformationItem reads its values from ShopTopInformationViewModel during
 * composition and passes taps back through clickRecruitment, clickTel and clickReadMore. It keeps
 * no state of its own. Every row goes through the private TableRow, which puts a minimum-width
 * title beside the value, adds an optional trailing slot and note, and ends with a hairline
 * divider. Rows whose text is empty are left out, so the number of dividers follows the data.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.information

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.feature.shoptop.item.information.ShopTopInformationViewModel
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
internal fun ShopInformationItem(viewModel: ShopTopInformationViewModel) {
    // This is read during composition because getDispensingOpeningHourText takes a Context.
    val context = LocalContext.current

    Column {
        // The banner is composed only when recruitmentInfo is non-null. With null, the shop name
        // row becomes the first child.
        viewModel.recruitmentInfo?.let {
            // The whole banner is one tap target. Because clickable comes before padding in the
            // chain, the touch area includes the 24 dp and 18 dp padding.
            Row(
                modifier = Modifier
                    .clickable(onClick = { viewModel.clickRecruitment() })
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp))
                    .background(ZenveraColor.borderColor)
                    .border(1.dp, ZenveraColor.onSurfaceColor, RoundedCornerShape(4.dp))
                    .padding(horizontal = 24.dp, vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.ic_recruitment), contentDescription = null)
                Spacer(modifier = Modifier.width(24.dp))
                Column {
                    Text(
                        text = stringResource(jp.co.zenvera.android.bargain.ui.R.string.recruitment_title),
                        style = ZenveraTypography.label.copy(fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The posting title is kept to one line and cut with an ellipsis, so a long
                    // title cannot make the banner taller.
                    Text(
                        text = it.title,
                        style = ZenveraTypography.body.copy(color = ZenveraColor.warningColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }

        // This row is always drawn, even when shopName is empty. The rows below it are
        // conditional.
        TableRow(
            title = stringResource(id = R.string.shop_name),
            value = viewModel.shopName
        )

        // businessHours yields an AnnotatedString, so this row uses annotatedValue instead of
        // value. An empty result hides the row and its divider.
        viewModel.businessHours().also {
            if (it.isNotEmpty()) {
                TableRow(
                    title = stringResource(id = R.string.business_hours),
                    annotatedValue = it
                )
            }
        }

        viewModel.getDispensingOpeningHourText(context).also {
            if (it.isNotEmpty()) {
                // This is the only row with a note, which appears under the hours inside the value
                // column.
                TableRow(
                    title = stringResource(id = R.string.dispensing_hours),
                    value = it,
                    note = stringResource(id = R.string.dispensing_hours_note)
                )
            }
        }


        viewModel.telephone.also {
            if (it.isNotEmpty()) {
                // This is the only tappable row. Its modifier lands on TableRow's inner Row, so
                // the tap area is the title-and-value line and does not include the divider.
                TableRow(
                    title = stringResource(id = jp.co.zenvera.android.bargain.common.res.R.string.telephone_number),
                    value = it,
                    modifier = Modifier.clickable(onClick = viewModel::clickTel),
                    trailing = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_right_24),
                            contentDescription = null,
                            tint = ZenveraColor.onSurfaceColor
                        )
                    }
                )
            }
        }

        // Together with the button's own 12 dp vertical padding, this leaves 24 dp between the
        // last row and the button.
        Spacer(modifier = Modifier.height(12.dp))

        ZenveraOutlinedButton(
            text = stringResource(id = jp.co.zenvera.android.bargain.ui.R.string.read_more_information),
            onClick = viewModel::clickReadMore,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Lays out one label/value line and then a divider. value and annotatedValue are independent: each
 * non-null one adds its own Text, so passing both would show them side by side. Every caller here
 * passes exactly one.
 */
@Composable
private fun TableRow(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    annotatedValue: AnnotatedString? = null,
    trailing: @Composable (() -> Unit)? = null,
    note: String? = null,
) {
    Column {
        // The caller's modifier is applied before fillMaxWidth and padding. A clickable from the
        // caller therefore covers the full width and the 20 dp vertical padding.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 84 dp minimum width lines up values across rows when titles are short. A longer
            // title widens only its own row.
            Text(
                text = title,
                modifier = Modifier.widthIn(min = 84.dp),
                style = ZenveraTypography.body.copy(color = ZenveraColor.warningColor),
                textAlign = TextAlign.Start,
            )
            Column {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    value?.also {
                        Text(
                            text = value,
                            style = ZenveraTypography.label
                        )
                    }
                    annotatedValue?.also {
                        Text(
                            text = annotatedValue,
                            style = ZenveraTypography.label
                        )
                    }
                    // The weighted spacer takes up the free width, which pushes the trailing
                    // content to the row's end. Without trailing content the value stays at the
                    // start.
                    if (trailing != null) {
                        Spacer(modifier = Modifier.weight(1f))
                        trailing()
                    }
                }
                if (note != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = note,
                        style = ZenveraTypography.body.copy(color = ZenveraColor.warningColor)
                    )
                }
            }
        }

        // Dp.Hairline draws a one-pixel line at any screen density.
        Divider(thickness = Dp.Hairline, color = ZenveraColor.onSurfaceColor)
    }
}
