/*
 * Builds a Coil image request bound to the current composition's context, with crossfade on and
 * any given transformations applied in list order.
 */
package jp.co.zenvera.android.bargain.common.ui.images

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import coil.transform.Transformation
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

/**
 * The error drawable also serves as the placeholder, so one accent-coloured fill shows while
 * loading and after failure; an empty transformations list adds none.
 */
@Composable
fun zenveraImageRequest(
    data: String?,
    error: Drawable = ColorDrawable(ZenveraColor.accent.toArgb()),
    transformations: List<Transformation> = emptyList(),
) = ImageRequest.Builder(LocalContext.current)
    .data(data)
    .crossfade(true)
    .placeholder(error)
    .error(error)
    .transformations(*transformations.toTypedArray())
    .build()
