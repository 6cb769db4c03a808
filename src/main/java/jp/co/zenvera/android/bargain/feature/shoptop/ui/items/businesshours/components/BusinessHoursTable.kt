/*
 * Draws a shop's business hours as a horizontally scrolling grid with one 50dp column per entry in
 * the model. Each column stacks a weekday cell, a date cell and a detail cell. BusinessHoursTable
 * finds today's entry by the current Asia/Tokyo date, turns its index into a pixel offset and
 * scrolls there once after first composition. The detail text comes from the detailText extension,
 * which checks work status and start/end times in order to choose normal hours, 24-hour, a time
 * range or the closed label.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.businesshours.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.data.model.BusinessHours
import jp.co.zenvera.android.bargain.data.model.BusinessHours.BusinessHour
import jp.co.zenvera.android.bargain.data.model.BusinessHours.BusinessStatus
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import kotlin.math.roundToInt

/**
 * Lays out the scrollable row. The scroll position is set once when the table first appears; after
 * that the user controls it.
 */
@Composable
fun BusinessHoursTable(
    model: BusinessHours,
    modifier: Modifier = Modifier,
) {
    // The same width is used for each column and for the scroll offset, so the two stay in line.
    val columnWidth = 50.dp
    val scrollState: ScrollState = rememberScrollState()
    val density = LocalDensity.current
    // Pixel offset that brings today's column to the start of the scrolled row
    val initialOffset = remember {
        // For example, index 3 at density 2.0 gives 3 × 2.0 × 50 = 300 px. If no entry has today's
        // date, indexOfFirst returns -1 and the offset is negative.
        val index = model.businessHours.indexOfFirst {
            it.date == LocalDate.now(ZoneId.of("Asia/Tokyo"))
        }
        (index * density.density * columnWidth.value).roundToInt()
    }
    // The Unit key makes this run only on first composition, so recomposition does not undo the
    // user's scrolling. The remember above has no keys either, so a new model does not recompute
    // the offset.
    LaunchedEffect(Unit) {
        scrollState.scrollTo(initialOffset)
    }
    Row(
        modifier = modifier
            .horizontalScroll(scrollState),
    ) {
        // The white 12dp margins are inside the scrolled content, so they scroll with the columns.
        Spacer(
            modifier = Modifier
                .width(12.dp)
                .background(color = ZenveraPalette.white),
        )
        // The border colour shows through the 0.5dp padding here and each cell's own 0.5dp
        // padding. Together they draw 1dp grid lines, both around the edge and between cells.
        Row(
            modifier = Modifier
                .background(color = ZenveraColor.borderColor)
                .padding(0.5.dp),
        ) {
            model.businessHours.forEach { hours ->
                BusinessHourColumn(
                    businessHour = hours,
                    width = columnWidth,
                )
            }
        }
        Spacer(
            modifier = Modifier
                .width(12.dp)
                .background(color = ZenveraPalette.white),
        )
    }
}

@Composable
private fun BusinessHourColumn(
    businessHour: BusinessHour,
    width: Dp,
) {
    Column(
        modifier = Modifier
            .width(width),
    ) {
        // The call order sets the vertical order of the cells.
        BusinessHourWeekDayCell(businessHour)
        BusinessHourDateCell(businessHour)
        BusinessHourDetailCell(businessHour)
    }
}

@Composable
private fun BusinessHourWeekDayCell(
    businessHour: BusinessHour,
) {
    val text = BargainDateTimeFormatter.weekday.format(businessHour.date)
    // Saturday and Sunday get their own colours; every other weekday uses warningColor.
    val textColor = when (businessHour.date.dayOfWeek) {
        DayOfWeek.SATURDAY -> ZenveraColor.officeColor
        DayOfWeek.SUNDAY -> ZenveraColor.errorColor
        else -> ZenveraColor.warningColor
    }
    // Padding comes before background, so the parent's border colour shows around the gray fill.
    Box(
        modifier = Modifier
            .heightIn(min = 20.dp)
            .fillMaxWidth()
            .padding(0.5.dp)
            .background(color = ZenveraPalette.gray),
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
        )
    }
}

@Composable
private fun BusinessHourDateCell(
    businessHour: BusinessHour,
) {
    val text = BargainDateTimeFormatter.shortDate.format(businessHour.date)
    // isToday compares only the day-of-month number with the current date in Asia/Tokyo.
    val isToday = businessHour.date.dayOfMonth == LocalDate.now(ZoneId.of("Asia/Tokyo")).dayOfMonth

    Box(
        modifier = Modifier
            .heightIn(min = 20.dp)
            .fillMaxWidth()
            .padding(0.5.dp)
            .background(color = ZenveraPalette.white),
        contentAlignment = Alignment.Center,
    ) {
        // Today's date is drawn as white bold text on a primary-coloured pill.
        // RoundedCornerShape(50) rounds the corners by half the height.
        if (isToday) {
            Box(
                modifier = Modifier.background(
                    color = ZenveraPalette.primary,
                    shape = RoundedCornerShape(50),
                ),
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    text = text,
                    color = ZenveraPalette.white,
                    textAlign = TextAlign.Center,
                    style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
                )
            }
        } else {
            Text(
                text = text,
                color = ZenveraColor.warningColor,
                textAlign = TextAlign.Center,
                style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
            )
        }
    }
}

@Composable
private fun BusinessHourDetailCell(
    businessHour: BusinessHour,
) {
    val text = businessHour.detailText
    val isHoliday = businessHour.businessStatus == BusinessStatus.Holiday
    // Only the Holiday status gets the bold orange style; any other status uses plain black.
    val color = if (isHoliday) Color(0xFFFF6600) else Color.Black
    val style = if (isHoliday) {
        ZenveraTypography.body.copy(fontWeight = FontWeight.Bold)
    } else {
        ZenveraTypography.body
    }
    // The fixed 70dp height keeps all columns the same height, whether the text has one, two or
    // three lines.
    Column(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth()
            .padding(0.5.dp)
            .background(color = ZenveraPalette.white),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            color = color,
            style = style,
        )
    }
}

/**
 * The branches are checked in order. The first branch catches a Working entry with a missing time,
 * which shows normal hours, so the later branches can read both times.
 */
private val BusinessHour.detailText: String
    get() = when {
        this.businessStatus == BusinessStatus.Working &&
            (this.startTime == null || this.endTime == null) -> "通常\n営業"

        // Open around the clock when the end is exactly one day after the start
        this.businessStatus == BusinessStatus.Working &&
            this.startTime?.plusDays(1) == this.endTime -> "24時間\n営業"

        // By this point both times are non-null and not exactly one day apart, so they print as
        // start, bar and end on three lines.
        this.businessStatus == BusinessStatus.Working ->
            "${BargainDateTimeFormatter.time.format(this.startTime)}\n" +
                "|\n" +
                "${BargainDateTimeFormatter.time.format(this.endTime)}"

        else -> "休み"
    }
