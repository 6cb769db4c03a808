/*
 * Lays out the shop-top business-hours section as one vertical column: the hours table first, then
 * a remarks row and a hairline divider when the model has event free text, then a fixed 12dp gap
 * and a centered button that always appears, and last a second button shown only when the model
 * has an event URL. The two click lambdas are handed straight to those buttons. The section keeps
 * no state of its own, so what appears depends only on which nullable fields of the model are set.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.businesshours

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.data.model.BusinessHours
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.businesshours.components.BusinessHoursRemarks
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.businesshours.components.BusinessHoursTextButton
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.businesshours.components.BusinessHoursTable
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun BusinessHoursSection(
    model: BusinessHours,
    onClickCheckNormalBusinessHours: () -> Unit,
    onClickCheckOfficialSite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        BusinessHoursTable(model)
        // The remarks row and its divider share one null check, so either both render or neither
        // does; with null text the 12dp gap comes right after the table.
        model.eventFreeText?.let { remarks ->
            BusinessHoursRemarks(remarks = remarks, Modifier.padding(12.dp))
            Divider(
                Modifier.padding(horizontal = 12.dp),
                color = ZenveraPalette.borderColor,
                thickness = Dp.Hairline,
            )
        }

        Spacer(modifier = Modifier.size(12.dp))

        BusinessHoursTextButton(
            text = stringResource(id = R.string.R0),
            onClick = onClickCheckNormalBusinessHours,
            modifier = Modifier.padding(horizontal = 12.dp)
        )

        // The URL value is never read here. It only decides whether the second button shows, and
        // the handler gets no argument, so the caller must take the URL from its own copy of the
        // model.
        model.eventUrl?.let {
            BusinessHoursTextButton(
                text = stringResource(id = R.string.Q0),
                onClick = onClickCheckOfficialSite,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
        }
    }
}

@Preview(showBackground = true, widthDp = 375, heightDp = 667)
@Composable
private fun BusinessHoursPreview() {
    // The sample sets both optional fields so every branch renders, and passes an empty hours list
    // to the table.
    BusinessHoursSection(
        model = BusinessHours(
            eventFreeText = "大念仏 8月15日(月)8時30分～11時30分",
            eventUrl = "http://example.com/1",
            businessHours = emptyList(),
        ),
        onClickCheckNormalBusinessHours = {},
        onClickCheckOfficialSite = {}
    )
}
