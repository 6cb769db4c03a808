/*
 * Shows a walkthrough screen with a shop name, an avatar image, action buttons and a legal footer,
 * all driven by a Hilt-provided view model. Web2AppScreen reads the model's state and shows one of
 * three things: a loading screen, the shop content with an optional small progress indicator, or a
 * one-time call to onFinish. Web2AppContent holds no state; it lays out the sections and passes
 * clicks on. A Next click goes back to the model as an event, while every other click goes
 * straight to the caller's callbacks. Two effects collect the model's error flows while the screen
 * is shown.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.web2app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.walkthrough.ui.start.sections.FooterSection
import jp.co.zenvera.android.bargain.walkthrough.ui.web2app.sections.ButtonsSection
import jp.co.zenvera.android.bargain.walkthrough.ui.web2app.sections.ImageSection
import jp.co.zenvera.android.bargain.walkthrough.ui.web2app.sections.TitleSection
import jp.co.zenvera.android.common.extension.showToastMessage
import kotlinx.coroutines.flow.collectLatest

/**
 * Lays out the screen from plain values and callbacks only, so the same layout can be driven by
 * any state holder.
 */
@Composable
private fun Web2AppContent(
    shopName: String,
    state: ZenveraAvatarState,
    onClickNext: () -> Unit,
    onClickOtherShop: () -> Unit,
    onClickLogin: () -> Unit,
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The footer has no weight, so it is measured at its natural height first, and the weighted
    // body gets whatever height is left.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = ZenveraColor.highlight
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This area and the buttons column below split the body 0.7 to 0.3; for example, a
            // 1000dp body gives 700dp here and 300dp to the buttons.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFFFDF3))
                    .padding(horizontal = 20.dp)
                    .weight(0.7f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keeps the content below the system bars
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(
                            min = WindowInsets.systemBars
                                .asPaddingValues()
                                .calculateTopPadding()
                        )
                )
                TitleSection(chainAndShopName = shopName)
                // Space left over in this column is shared among the three spacers at 1 : 0.3 :
                // 0.05, so 135dp spare gives about 100, 30 and 5dp. The first spacer never shrinks
                // below the top system bar inset.
                Spacer(modifier = Modifier.weight(0.3f))
                ImageSection(
                    avatarState = state,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.weight(0.05f))
            }
            Column(
                modifier = Modifier.weight(0.3f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The spacers around the buttons are weighted 0.1 and 0.5, which places the
                // buttons near the top of their area; 60dp spare gives 10dp above and 50dp below.
                Spacer(modifier = Modifier.weight(0.1f))
                ButtonsSection(
                    onClickNext = onClickNext,
                    onClickOtherShop = onClickOtherShop,
                    onClickLogin = onClickLogin,
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
                Spacer(modifier = Modifier.weight(0.5f))
            }
        }
        // The bottom padding adds the navigation bar inset to 16dp so the links are not hidden
        // behind it; a 48dp inset gives 64dp of padding.
        FooterSection(
            onClickTermsOfService = onClickTermsOfService,
            onClickPrivacyPolicy = onClickPrivacyPolicy,
            modifier = Modifier
                .background(
                    color = ZenveraPalette.shade06,
                )
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp + WindowInsets.systemBars
                        .asPaddingValues()
                        .calculateBottomPadding()
                )
        )
    }
}

@Composable
fun Web2AppScreen(
    onClickOtherShop: () -> Unit,
    onClickLogin: () -> Unit,
    onClickTermsOfService: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onFinish: () -> Unit,
    onErrorWhileInitialLoad: () -> Unit,
    model: Web2AppViewModel = hiltViewModel(),
) {
    SendScreenImp("Web2AppScreen")
    val context = LocalContext.current

    // Keyed on Unit, this collector starts once when the screen enters composition and is
    // cancelled when it leaves. Each load error hands control to the caller instead of showing
    // anything here.
    LaunchedEffect(Unit) {
        model.loadErrorFlow.collectLatest {
            onErrorWhileInitialLoad()
        }
    }

    LaunchedEffect(Unit) {
        // The toast text is looked up from the context on every emission. collectLatest drops the
        // handling of an earlier error when a newer one arrives.
        model.submitErrorFlow.collectLatest {
            context.showToastMessage(context.getString(R.string.toast_error_message))
        }
    }

    // The branch is picked from the current value of the model's state on each composition.
    when (val state = model.state.value) {
        is Web2AppState.Loading -> ZenveraLoadingScreen()
        is Web2AppState.ShowShop -> {
            // Shown only while isShowProgress is true. The content below stays composed as well,
            // so its sections remain in the tree while the indicator is up.
            if (state.isShowProgress) {
                ZenveraSmallProgress(
                    text = stringResource(R.string.progress_loading_title),
                    state = ZenveraProgressState.Loading
                )
            }
            // Only Next is routed to the model as an event, so the model can change the state, for
            // example to Finish. The other clicks go to the caller unchanged.
            Web2AppContent(
                shopName = state.chainAndShopName,
                state = state.avatarState,
                onClickNext = { model.onEvent(Web2AppEvent.OnClickNext) },
                onClickOtherShop = onClickOtherShop,
                onClickLogin = onClickLogin,
                onClickTermsOfService = onClickTermsOfService,
                onClickPrivacyPolicy = onClickPrivacyPolicy,
            )
        }

        is Web2AppState.Finish -> {
            // This runs as an effect, so it fires once when the state becomes Finish and not on
            // every recomposition.
            LaunchedEffect(Unit) {
                // If the state leaves Finish and later comes back, the effect enters composition
                // again and calls onFinish again.
                onFinish()
            }
        }
    }
}
