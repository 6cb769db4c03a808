/*
 * Wraps the Material Card so that content panels share one look, with background colour, elevation
 * and default corner radius read from app resources. The square-cornered variant delegates to the
 * rounded one with a zero radius, so any styling change made in ZenveraCard carries over to both.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R

/**
 * コンテントごとにまとめるときに使う角の丸いCard
 *
 * 丸めをカスタマイズできる
 */
@Composable
fun ZenveraCard(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = dimensionResource(id = R.dimen.card_corner_radius),
    content: @Composable () -> Unit,
) {
    // Only the corner radius and modifier can be changed by callers. Background and elevation are
    // always taken from resources, and passing null for border means no outline is drawn.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        backgroundColor = colorResource(id = R.color.card_background),
        border = null,
        elevation = dimensionResource(id = R.dimen.card_elevation),
        content = content,
    )
}

/**
 * 角を丸めない
 */
@Composable
fun ZenveraCardNotRounded(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // A radius of 0.dp gives square corners but keeps the same background colour, elevation and no
    // border as ZenveraCard.
    ZenveraCard(
        modifier = modifier,
        cornerRadius = 0.dp,
        content = content,
    )
}
