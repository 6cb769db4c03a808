/*
 * Renders a scrollable catalog page for the avatar component, whose app bar back button pops the
 * NavController's back stack. The page first shows every AvatarSample's raw image through
 * AsyncImage. It then shows one AvatarSizeSeriesRow for each ZenveraAvatarState.Sizes entry, with
 * a divider after each row. Last comes a SIZE_32 row with images turned off, showing the
 * placeholder. The LocalContext read at the top is passed down because the resource URIs are
 * resolved from it.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import android.content.Context

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import coil.compose.AsyncImage

import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatar
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarImageTransformation.FitStyle
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun AvatarScreen(
    navController: NavController,
) {
    val context = LocalContext.current
    // The Scaffold paddings come after verticalScroll in the column's modifier chain, so they pad
    // the content that scrolls rather than the scroll container.
    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = "Avatar",
                onBackClick = { navController.popBackStack() },
            )
        },
    ) { paddings ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddings)
                .padding(12.dp),
        ) {

            Text(
                text = "サンプルに適用している元の画像",
                style = ZenveraTypography.headline,
            )
            Spacer(modifier = Modifier.height(height = 20.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .horizontalScroll(rememberScrollState()),
            ) {

                // All entries are shown, EMPTY included. Each is a 70dp tile followed by a 20dp
                // gap, even after the last tile, and the row scrolls horizontally instead of
                // wrapping.
                AvatarSample.entries.forEach { sample ->
                    AsyncImage(
                        modifier = Modifier
                            .size(size = 70.dp),
                        model = sample.buildResourceUri(context = context),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(width = 20.dp))
                }
            }

            // Avatars
            Spacer(modifier = Modifier.height(height = 20.dp))
            Text(
                text = "トクバイアイコンは①背景色有を想定して、四角い元画像を円状にクロップしています。",
                style = ZenveraTypography.body2,
            )

            // Sizes
            Spacer(modifier = Modifier.height(height = 20.dp))

            // Each size gets its own row, padded 20dp and followed by a Divider, so the last size
            // row also ends with a divider.
            ZenveraAvatarState.Sizes.entries.forEach { sizes ->
                AvatarSizeSeriesRow(
                    modifier = Modifier.padding(20.dp),
                    sizes = sizes,
                    context = context,
                )
                Divider()
            }

            // Sizes without images
            Spacer(modifier = Modifier.height(height = 20.dp))
            // This section reuses the size row at SIZE_32 with isImageNotExisting set, so every
            // avatar there gets a null imageUrl and keeps only its chain name and fit style.
            Text(
                text = "プレイスホルダー",
                style = ZenveraTypography.body2,
            )

            // Sizes without images
            AvatarSizeSeriesRow(
                modifier = Modifier.padding(20.dp),
                sizes = ZenveraAvatarState.Sizes.SIZE_32,
                context = context,
                isImageNotExisting = true,
            )
        }
    }
}

/**
 * Shows a size caption above a horizontally scrolling row that holds one ZenveraAvatar per
 * AvatarSample, all at the given size. Each imageUrl is null when isImageNotExisting is set;
 * otherwise it is the sample's resource URI.
 */
@Composable
fun AvatarSizeSeriesRow(
    sizes: ZenveraAvatarState.Sizes,
    context: Context,
    modifier: Modifier = Modifier,
    isImageNotExisting: Boolean = false,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {

        // Because the when is used as a value and has no else branch, it must cover every Sizes
        // entry, so adding a size will not compile until a label is added here.
        val sizeLabel = when (sizes) {
            ZenveraAvatarState.Sizes.SIZE_24 -> "Size: 24"
            ZenveraAvatarState.Sizes.SIZE_32 -> "Size: 32"
            ZenveraAvatarState.Sizes.SIZE_40 -> "Size: 44"
            ZenveraAvatarState.Sizes.SIZE_48 -> "Size: 48"
        }

        Text(
            text = sizeLabel,
            style = ZenveraTypography.caption,
        )
        Spacer(modifier = Modifier.height(height = 10.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .horizontalScroll(rememberScrollState()),
        ) {

            // The index equals the sample's ordinal because entries iterate in declaration order,
            // which the when branches below rely on; for example, index 3 is ZENVERA.
            AvatarSample.entries.forEachIndexed { index, sample ->

                ZenveraAvatar(
                    state = ZenveraAvatarState(
                        imageUrl = if (isImageNotExisting) null else {
                            sample.buildResourceUri(context = context)
                        },
                        chainName = when (index) {
                            // The chain name grows by one character per sample, so the row covers
                            // names of one to five characters. EMPTY falls to the else branch.
                            AvatarSample.HANAMASA.ordinal -> "ト"
                            AvatarSample.ONYASAI.ordinal -> "トく"
                            AvatarSample.TOKYU.ordinal -> "トくＢ"
                            AvatarSample.ZENVERA.ordinal -> "トくＢa"
                            else -> "トくＢai"
                        },
                        sizes = sizes,
                        fitStyle = when (index) {
                            // Only ZENVERA is center-cropped, matching the note that its square
                            // source image is cropped to a circle; the others use FitXY.
                            AvatarSample.ZENVERA.ordinal -> FitStyle.CropCenter
                            else -> FitStyle.FitXY
                        },
                    ),
                )

                // A 20dp gap follows every avatar, the last one included, the same as in the raw
                // image row.
                Spacer(modifier = Modifier.width(width = 20.dp))
            }
        }
    }
}
