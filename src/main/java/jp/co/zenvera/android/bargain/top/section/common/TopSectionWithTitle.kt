/*
 * Provides four composables for top-screen sections, each of which stacks a title header above
 * caller-supplied content in a full-width Column with 8dp spacing between children. The header
 * varies: a plain title, a title with a read-more button, a title with a PR label, or a date-based
 * title. Three variants take their bottom and horizontal padding from dimension resources, while
 * the PR-label variant uses fixed dp values. Each variant runs contents after its header inside
 * the same Column, so the spacing also applies between the items that contents emits.
 */
package jp.co.zenvera.android.bargain.top.section.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.composable.common.button.SectionTitleReadMoreButton
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraPrLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun TopSectionWithTitle(
    title: String,
    modifier: Modifier = Modifier,
    contents: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, so fillMaxWidth and the bottom padding are added after
    // anything the caller chained on.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.top_section_bottom_padding)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.top_section_horizontal_padding)),
            style = ZenveraTypography.sectionTitle,
            text = title,
        )
        contents()
    }
}

@Composable
fun TopSectionWithReadMore(
    title: String,
    modifier: Modifier = Modifier,
    onReadMore: () -> Unit = { },
    contents: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.top_section_bottom_padding)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.top_section_horizontal_padding)),
            verticalAlignment = Alignment.Top,
        ) {
            // With weight(1f), the title takes only the width left after the button is measured,
            // so a long title wraps instead of pushing the button out of the row.
            Text(
                modifier = Modifier.weight(1f),
                style = ZenveraTypography.sectionTitle,
                text = title,
            )

            SectionTitleReadMoreButton(
                onClick = onReadMore,
            )
        }
        contents()
    }
}

@Composable
fun TopSectionWithPrLabel(
    title: String,
    modifier: Modifier = Modifier,
    contents: @Composable ColumnScope.() -> Unit,
) {
    // Unlike the other variants, this one uses a fixed 20dp bottom padding and 12dp horizontal
    // padding rather than dimension resources.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title has no weight, so the label sits 8dp after the end of the title text, not
            // at the far edge of the row.
            Text(
                style = ZenveraTypography.sectionTitle,
                text = title,
            )
            Spacer(
                modifier = Modifier
                    .width(8.dp),
            )
            ZenveraPrLabel()
        }
        contents()
    }
}

@Composable
fun TopSectionWithDateTitle(
    date: TopSectionContent.Date?,
    additionalTitle: String,
    modifier: Modifier = Modifier,
    onReadMore: (() -> Unit)? = null,
    contents: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.top_section_bottom_padding)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null date selects the TitleWithDate call without monthAndDay and wday. Otherwise,
        // month and day are passed as format arguments to one string resource, and wday to
        // another. For month 5 and day 3, the arguments are 5 and 3. onReadMore is forwarded
        // unchanged, including null.
        if (date == null) {
            TitleWithDate(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.top_section_horizontal_padding)),
                title = additionalTitle,
                onReadMore = onReadMore,
            )
        } else {
            TitleWithDate(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.top_section_horizontal_padding)),
                monthAndDay = stringResource(R.string.top_section_date_title, date.month, date.day),
                wday = stringResource(R.string.top_section_day_of_week, date.wday),
                title = additionalTitle,
                onReadMore = onReadMore,
            )
        }
        // Here contents has no ColumnScope receiver, so it cannot use Column-scoped modifiers such
        // as weight, although its output is still laid out as children of this Column.
        contents()
    }
}
