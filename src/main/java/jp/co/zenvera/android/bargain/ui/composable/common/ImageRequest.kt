/*
 * Builds a Coil ImageRequest in Compose from the current context, fading the image in and applying
 * any given transformations in list order.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import coil.request.ImageRequest
import coil.transform.Transformation
import jp.co.zenvera.android.bargain.ui.R
import kotlin.collections.emptyList

@Composable
fun rememberImageRequest(
    data: String? = null,
    placeholder: Drawable? = ColorDrawable(ContextCompat.getColor(LocalContext.current, R.color.r)),
    transformations: List<Transformation> = emptyList()
): ImageRequest {
    val context = LocalContext.current
    // The request is rebuilt only when data or placeholder changes; otherwise the earlier one is
    // returned.
    return remember(data, placeholder) {
        ImageRequest.Builder(context)
            .data(data)
            .crossfade(true)
            .placeholder(placeholder)
            .error(placeholder)
            .transformations(*transformations.toTypedArray())
            .build()
    }
}
