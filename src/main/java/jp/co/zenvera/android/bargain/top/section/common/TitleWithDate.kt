/*
 * Section header rows that set their texts on a shared baseline, with an optional read-more button
 * at the end. The first overload shows month-and-day, weekday and title in three styles, spaced
 * 4dp apart. The second shows a prefix from string resources followed by the title, both in the
 * section title style. In both, the title takes weight 1f, so it fills the leftover width and
 * pushes the button to the row's end.
 */
package jp.co.zenvera.android.bargain.top.section.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.top.R
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.composable.common.button.SectionTitleReadMoreButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
internal fun TitleWithDate(
    monthAndDay: String,
    wday: String,
    title: String,
    modifier: Modifier = Modifier,
    onReadMore: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each text uses alignByBaseline, so date, weekday and title line up on their first
        // baselines despite their different styles.
        Text(
            modifier = Modifier.alignByBaseline(),
            text = monthAndDay,
            style = ZenveraTypography.sectionDate
        )
        SpacingSize(4.dp)
        Text(
            modifier = Modifier.alignByBaseline(),
            text = wday,
            style = ZenveraTypography.sectionDayOfWeek,
        )
        SpacingSize(4.dp)
        // Weighted children are measured after the unweighted ones, so the title gets whatever
        // width remains after the date, weekday, spacers and button.
        Text(
            modifier = Modifier
                .alignByBaseline()
                .weight(1f),
            text = title,
            style = ZenveraTypography.sectionTitle,
        )
        // The button is composed only when a callback is given. With null, the title fills the
        // rest of the row.
        if (onReadMore != null) {
            SectionTitleReadMoreButton(onReadMore)
        }
    }
}

@Composable
internal fun TitleWithDate(
    title: String,
    modifier: Modifier = Modifier,
    onReadMore: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
    ) {
        // The prefix and title share the sectionTitle style and have no spacer between them, so
        // any gap must come from the resource string itself.
        Text(
            modifier = Modifier.alignByBaseline(),
            text = stringResource(R.string.section_title_prefix),
            style = ZenveraTypography.sectionTitle,
        )
        Text(
            modifier = Modifier
                .weight(1f)
                .alignByBaseline(),
            text = title,
            style = ZenveraTypography.sectionTitle,
        )
        if (onReadMore != null) {
            SectionTitleReadMoreButton(onReadMore)
        }
    }
}
