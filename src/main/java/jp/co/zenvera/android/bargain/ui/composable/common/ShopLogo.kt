/*
 * Draws a shop logo as a bordered circle sized by the state, showing the shop name as text until
 * the logo image loads. ShopLogo remembers a loading flag that starts true and is cleared only by
 * the image's success callback. ClickableShopLogo wraps the same drawing in a click handler whose
 * ripple matches the circle. The image is resized by ShopLogoImageTransFormation so that its
 * diagonal equals the image diameter in pixels.
 */
package jp.co.zenvera.android.bargain.ui.composable.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.toDpTextUnit
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.common.extension.toPixels

@Composable
fun ClickableShopLogo(
    modifier: Modifier = Modifier,
    state: ShopLogoComposeState,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The ripple radius is half the diameter, so a 40 dp logo gets a 20 dp ripple that covers the
    // same area as the circular background.
    ShopLogo(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(radius = (state.size.diameter / 2).dp),
            enabled = enabled,
            onClick = onClick
        ),
        state
    )
}

@Composable
fun ShopLogo(
    modifier: Modifier = Modifier,
    state: ShopLogoComposeState,
) {
    val loading = remember { mutableStateOf(true) }
    Box(
        modifier = modifier
            .size(state.size.diameter.dp)
            .background(color = colorResource(id = R.color.l0), shape = CircleShape)
            .border(
                width = dimensionResource(id = R.dimen.g),
                color = colorResource(id = R.color.v),
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center,
    ) {
        // If the image fails to load, onSuccess never runs and the name stays visible.
        if (loading.isLoading()) {
            Text(
                text = state.name,
                color = ZenveraColor.infoColor,
                fontSize = toDpTextUnit(state.size.fontSize)
            )
        }
        // The image is declared after the text, so once loaded it is drawn over the name inside
        // the circle. Its diameter is converted to pixels with the current context.
        AsyncImage(
            model = rememberImageRequest(
                data = state.imageUrl,
                null,
                transformations = listOf(
                    ShopLogoImageTransFormation(state.size.imageDiameter.toPixels(LocalContext.current))
                )
            ),
            contentDescription = null,
            onSuccess = {
                loading.setLoading(false)
            }
        )
    }
}

/**
 * Writing the flag through setLoading makes Compose recompose this box, and that recomposition
 * removes the name text.
 */
private fun MutableState<Boolean>.isLoading(): Boolean {
    return value
}

private fun MutableState<Boolean>.setLoading(value: Boolean) {
    this.value = value
}
