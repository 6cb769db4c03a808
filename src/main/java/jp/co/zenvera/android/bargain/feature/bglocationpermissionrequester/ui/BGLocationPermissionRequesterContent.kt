/*
 * Draws a full-screen, scrollable screen asking for background location permission, and turns
 * every user action into an event for the view model. Back presses, the close icon and the
 * secondary text button all send OnCancel, and the primary button sends OnNext, so cancel handling
 * lives in one place in the view model. The body text and the primary button label come from
 * resource ids held by the view model, so the view model picks their wording. The terms and
 * privacy links go straight to the caller's callbacks.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui.components.TermsAndPrivacyPolicyText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.feature.bglocationpermissionrequester.R

/**
 * Reads titleResId and messageResId from the view model on each composition; each must be a valid
 * string resource id, or stringResource throws.
 */
@Composable
internal fun BGLocationPermissionRequesterContent(
    viewModel: BGLocationPermissionRequesterViewModel,
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
) {
    // Routes the system back gesture through the same OnCancel event as the two on-screen cancel
    // controls, instead of letting back leave the screen directly.
    BackHandler {
        viewModel.onEvent(BGLocationPermissionRequesterEvent.OnCancel)
    }

    // The whole column scrolls, so on short screens the buttons at the end can be reached by
    // scrolling instead of being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(ZenveraPalette.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reserves the status bar height inside the scrolled content, so the header image starts
        // below the bar; the matching spacer at the end does the same for the navigation bar.
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.systemBars))

        TopSection(onClose = { viewModel.onEvent(BGLocationPermissionRequesterEvent.OnCancel) })

        // Only this heading is centred; the column aligns every other child to the start and
        // relies on their 24dp horizontal padding.
        Text(
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            text = stringResource(R.string.g),
            style = ZenveraTypography.headline.copy(
                fontWeight = FontWeight.Bold,
            ),
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(viewModel.titleResId),
            style = ZenveraTypography.body,
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Two warning-coloured captions, stacked 8dp apart, follow the body text chosen by the
        // view model.
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(R.string.e),
            style = ZenveraTypography.caption,
            color = ZenveraColor.warning,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(R.string.f),
            style = ZenveraTypography.caption,
            color = ZenveraColor.warning,
        )

        Spacer(modifier = Modifier.weight(1f))

        TermsAndPrivacyPolicyText(
            onClickTermsOfService = onClickTermsOfService,
            onClickPrivacyPolicy = onClickPrivacyPolicy,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The view model decides this label through messageResId; a tap only emits OnNext and does
        // not itself request any permission.
        ZenveraPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            onClick = { viewModel.onEvent(BGLocationPermissionRequesterEvent.OnNext) },
            text = stringResource(viewModel.messageResId),
        )

        Spacer(modifier = Modifier.height(4.dp))

        // A third path to OnCancel, alongside the back gesture and the close icon.
        ZenveraTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            onClick = { viewModel.onEvent(BGLocationPermissionRequesterEvent.OnCancel) },
            contentPadding = PaddingValues(14.dp),
            text = stringResource(R.string.o),
        )

        Spacer(modifier = Modifier.height(24.dp))

        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
    }
}

/**
 * Box stacks its children in order, so the close button, added later, draws on top of the image's
 * top-end corner.
 */
@Composable
private fun TopSection(onClose: () -> Unit) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // FillWidth scales the image to the full width and keeps its aspect ratio, so the header's
        // height follows the screen width.
        Image(
            painter = painterResource(R.drawable.a),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        IconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp),
            onClick = onClose,
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        }
    }
    // Although it sits outside the Box, this spacer is emitted into the caller's Column, where it
    // adds a 20dp gap between the header and the heading.
    Spacer(modifier = Modifier.height(20.dp))
}
