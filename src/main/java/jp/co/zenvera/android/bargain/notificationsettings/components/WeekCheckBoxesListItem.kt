/*
 * Renders one settings row: a title above seven day-of-week checkboxes, with a hairline divider
 * underneath. The checked state comes only from the caller's set and nothing is held locally. Each
 * toggle reports the new value and its day through one shared callback, so a box changes only
 * after the caller updates the set it passes back in.
 */
package jp.co.zenvera.android.bargain.notificationsettings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.formcontrol.checkbox.ZenveraCheckboxDefaults
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

/**
 * Draws one day as a label stacked over a checkbox. It wraps the caller's callback so that the
 * Checkbox's Boolean-only callback also reports which day was toggled.
 */
@Composable
private fun DayOfWeekCheckBox(
    week: DayOfWeek,
    checked: Boolean,
    onCheckedChanged: (Boolean, DayOfWeek) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = ZenveraCheckboxDefaults.colors()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The NARROW style with Locale.JAPAN yields a short Japanese day label. Its colour stays
        // the same even when `enabled` is false.
        Text(text = week.getDisplayName(TextStyle.NARROW, Locale.JAPAN), color = ZenveraColor.warning, style = ZenveraTypography.caption)
        Checkbox(
            checked = checked,
            onCheckedChange = { checked -> onCheckedChanged.invoke(checked, week) },
            enabled = enabled,
            colors = colors
        )
    }
}

@Composable
fun WeekCheckBoxesListItem(
    title: String,
    modifier: Modifier = Modifier,
    checked: Set<DayOfWeek>,
    onCheckedChanged: (Boolean, DayOfWeek) -> Unit,
    enabled: Boolean,
) {
    Column(
        modifier = modifier.background(color = ZenveraPalette.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This padding covers only the title and the checkbox row, not the divider below.
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, style = ZenveraTypography.body)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // DayOfWeek.values() runs from MONDAY to SUNDAY in declaration order, so the row
                // always starts on Monday and holds seven boxes. An empty set leaves all seven
                // unchecked, and `enabled` applies to every box.
                for (week in DayOfWeek.values()) {
                    DayOfWeekCheckBox(
                        week = week,
                        checked = week in checked,
                        onCheckedChanged = onCheckedChanged,
                        enabled = enabled
                    )
                }
            }
        }
        // The divider sits outside the padded inner column, so it is inset only at the start, by
        // the same 12dp as the content, and reaches the end edge.
        Divider(
            modifier = Modifier.padding(start = 12.dp),
            thickness = Dp.Hairline,
            color = ZenveraColor.info
        )
    }
}
