/*
 * Draws the business-category filter chips for map search: one chip for a single filter, and a
 * scrolling row holding every filter. Both public composables hand the same private chip builder
 * different corner, elevation and color settings. The background and icon color resources of the
 * single chip are swapped relative to the row chips. A click passes the chip's filter to the
 * caller's callback, and no selection state is kept here.
 */
@file:JvmName("MapSearchBusinessCategoryFilterKt")

package jp.co.zenvera.android.bargain.mapsearch.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun filterChip(
    filter: MapSearchBusinessCategoryFilter?,
    onClick: (MapSearchBusinessCategoryFilter) -> Unit
) {
    // A null filter draws nothing, so callers can pass an absent selection straight in.
    if (filter == null) return
    // Small 4dp corners and no elevation make this chip flatter than the row chips.
    drawChip(
        filter = filter,
        backgroundColorResId = R.color.N,
        cornerRadius = 4.dp,
        elevation = 0.dp,
        iconColorResId = R.color.l0,
        textColor = ZenveraPalette.textColor,
        onClick = onClick
    )
}

@Composable
fun filterRow(
    onClickFilter: (MapSearchBusinessCategoryFilter) -> Unit
) {
    // Chips appear in enum declaration order, one per entry.
    val listItems = MapSearchBusinessCategoryFilter.values()
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(12.dp),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // No key is given, so Compose tracks row items by position.
        items(
            items = listItems
        ) { item ->
            drawChip(
                filter = item,
                backgroundColorResId = R.color.l0,
                cornerRadius = 50.dp,
                elevation = 2.dp,
                iconColorResId = R.color.N,
                textColor = ZenveraColor.onBackgroundColor,
                onClick = onClickFilter
            )
        }
    }
}

@Composable
private fun drawChip(
    filter: MapSearchBusinessCategoryFilter,
    backgroundColorResId: Int,
    cornerRadius: Dp,
    elevation: Dp,
    iconColorResId: Int,
    textColor: Color,
    onClick: (MapSearchBusinessCategoryFilter) -> Unit
) {
    // The minimum height keeps every chip the same height. The start padding is smaller than the
    // end padding because the icon sits at the leading edge.
    Button(
        modifier = Modifier.defaultMinSize(minHeight = 32.dp),
        onClick = { onClick(filter) },
        contentPadding = PaddingValues(
            start = 8.dp,
            top = 4.dp,
            end = 12.dp,
            bottom = 4.dp
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = elevation,
        ),
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = backgroundColorResId),
            contentColor = textColor
        ),
    ) {
        // The icon has no content description because the text beside it already names the
        // category.
        Icon(
            painter = painterResource(id = filter.iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(id = iconColorResId)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The color is copied into the style because a color set in label2 would otherwise
        // override the button's content color.
        Text(
            text = stringResource(id = filter.nameResId),
            style = ZenveraTypography.label2.copy(color = textColor)
        )
    }
}
