/*
 * A Compose walkthrough screen where the user picks business categories for the shops around a
 * given address. On entry it gives the address to the ViewModel, which loads the surrounding
 * shops. It then renders whichever of three states the ViewModel exposes: loading the address,
 * loading shops for an area, or a chip grid of categories. Chip toggles and the Next button go
 * back to the ViewModel as events. In return, the ViewModel drives four things: finishFlow calls
 * onFinish, dialogState controls a progress overlay, and errorFlow shows a toast and, for one
 * error type, calls an error callback. BusinessCategoriesSelectContent holds no state of its own;
 * it only renders the chip list it is given and reports changes upward.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect

import android.location.Address
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.FlowRow
import jp.co.zenvera.android.bargain.common.ui.listitem.SubscribeSelectListHeader
import jp.co.zenvera.android.bargain.common.ui.spacers.FadeEdgeSpacer
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraLargeProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.components.TwemojiLicenseText
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.components.businesscategorychip.BusinessCategoryChip
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.components.businesscategorychip.BusinessCategoryChipState
import jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.states.BusinessCategoriesSelectDialogState
import jp.co.zenvera.android.common.extension.areaName
import jp.co.zenvera.android.common.extension.showToastById
import jp.co.zenvera.android.bargain.feature.walkthrough.R
import kotlinx.coroutines.flow.collectLatest

/**
 * When the caller passes no viewModel, hiltViewModel supplies one scoped to the nearest
 * ViewModelStoreOwner, so recompositions reuse the same instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BusinessCategoriesSelectScreen(
    address: Address?,
    onClickArrowBack: () -> Unit,
    onFinish: () -> Unit,
    onClickTwemojiLicenseText: () -> Unit,
    onErrorWhileInitialLoading: () -> Unit,
    viewModel: BusinessCategoriesSelectViewModel = hiltViewModel(),
) {
    // Captured during composition so the error-collecting effect below can show toasts without
    // reading a CompositionLocal inside a coroutine.
    val context = LocalContext.current
    // The pinned behavior keeps the bar in place. Attaching its nestedScrollConnection to the
    // Scaffold lets the bar react when the content scrolls under it.
    val topAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // ViewModelに住所の情報と、その住所に応じたお店の一覧を取得させる
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition; a later recomposition with
        // a different address does not call it again. A null address is passed through unchanged.
        viewModel.updateAddressAndGetSurroundingShops(address)
    }

    // Starting at false means onFinish cannot fire before the flow has emitted anything.
    val finishFlow by viewModel.finishFlow.collectAsState(initial = false)

    // 選択された住所のお店の取得が終了したかどうかを監視して、終了時にウォークスルーを終了する
    LaunchedEffect(finishFlow) {
        // The effect restarts whenever finishFlow changes, but only a true value calls onFinish.
        // For example, an emission false→true calls it once, and a later true→false does nothing.
        if (finishFlow) {
            onFinish()
        }
    }

    Scaffold(
        modifier = Modifier.nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(jp.co.zenvera.android.bargain.feature.walkthrough.R.string.I),
                navigationIcon = onClickArrowBack,
                scrollBehavior = topAppBarScrollBehavior,
            )
        },
    ) { padding ->
        // プログレスダイアログの処理
        when (val state = viewModel.dialogState.value) {
            is BusinessCategoriesSelectDialogState.ShowProgress -> {
                // The same overlay switches from Loading to Success once finishFlow turns true,
                // which is also when onFinish is triggered above.
                ZenveraLargeProgress(
                    text = stringResource(state.messageResId),
                    state = if (finishFlow) ZenveraProgressState.Success else ZenveraProgressState.Loading,
                )
            }

            is BusinessCategoriesSelectDialogState.ShowNoDialog -> {}
        }

        // Keyed on Unit inside the Scaffold content, so the collection starts once and lasts while
        // this content stays composed. collectLatest cancels the handling of an earlier error if a
        // newer one arrives.
        LaunchedEffect(Unit) {
            // Order of handling: the initial-loading failure first calls
            // onErrorWhileInitialLoading, then every error, that one included, falls through to
            // the toast.
            viewModel.errorFlow.collectLatest { throwable ->
                when (throwable) {
                    is BusinessCategoriesSelectViewModel.WalkthroughInitialLoadingFailError -> onErrorWhileInitialLoading()
                }
                // 初回読み込み時にエラーになった場合もtoastを出す
                context.showToastById(jp.co.zenvera.android.bargain.common.res.R.string.v)

            }
        }

        // Each branch applies the Scaffold's padding so that content starts below the top app bar.
        when (val state = viewModel.state.value) {
            is BusinessCategoriesState.LoadingAddress -> {
                ZenveraLoadingScreen(
                    modifier = Modifier.padding(padding),
                    text = stringResource(jp.co.zenvera.android.bargain.feature.walkthrough.R.string.H),
                )
            }

            is BusinessCategoriesState.LoadingSurroundingShops -> {
                // The area name comes from the address held in this state and is formatted into
                // the loading message.
                ZenveraLoadingScreen(
                    modifier = Modifier.padding(padding),
                    text = stringResource(
                        jp.co.zenvera.android.bargain.common.res.R.string.l1,
                        state.address.areaName(),
                    ),
                )
            }

            is BusinessCategoriesState.ShowBusinessCategories -> {
                // Each chip toggle becomes an event carrying the category and its new selection.
                // The chip list shown comes only from this state, so a chip changes appearance
                // only after the ViewModel emits an updated list.
                BusinessCategoriesSelectContent(
                    modifier = Modifier.padding(padding),
                    businessCategories = state.businessCategories,
                    onBusinessCategoryChanged = { businessCategory, isSelected ->
                        viewModel.onEvent(
                            BusinessCategoriesSelectEvent.OnBusinessCategorySelectChanged(
                                businessCategory,
                                isSelected,
                            )
                        )
                    },
                    onClickNext = {
                        viewModel.onEvent(BusinessCategoriesSelectEvent.OnClickNext)
                    },
                    onClickTwemojiLicenseText = onClickTwemojiLicenseText,
                )
            }
        }
    }
}

/**
 * Stateless: selection lives in the businessCategories list, and every change is reported through
 * callbacks.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BusinessCategoriesSelectContent(
    businessCategories: List<BusinessCategoryChipState>,
    onBusinessCategoryChanged: (BusinessCategory, Boolean) -> Unit,
    onClickNext: () -> Unit,
    onClickTwemojiLicenseText: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer column stacks the scrollable area above the Next button.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives this Box all the height left over after the button is measured, which
        // keeps the button fixed at the bottom while the list scrolls.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            // The scroll state is remembered per composition, so the scroll position survives
            // recomposition but not leaving the screen.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                Spacer(
                    modifier = Modifier.height(36.dp),
                )
                SubscribeSelectListHeader(
                    headerTitle = stringResource(R.string.a),
                    headerDescription = stringResource(R.string.J),
                )
                FlowRow(
                    modifier = Modifier.padding(horizontal = 12.dp),
                ) {
                    // One chip per entry, in list order; FlowRow wraps chips to a new line when
                    // the row is full. Every chip shares the same callback, and the chip passes
                    // its own category to it.
                    businessCategories.forEach { businessCategory ->
                        BusinessCategoryChip(
                            text = stringResource(id = businessCategory.displayNameRes),
                            icon = painterResource(id = businessCategory.iconRes),
                            businessCategory = businessCategory.businessCategory,
                            selected = businessCategory.selected,
                            onSelectChanged = onBusinessCategoryChanged,
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        )
                    }
                }
                Spacer(
                    modifier = Modifier.height(48.dp),
                )
                // The whole padded area is clickable, not just the text itself.
                TwemojiLicenseText(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 20.dp)
                        .clickable { onClickTwemojiLicenseText() },
                )
                Spacer(
                    modifier = Modifier.height(40.dp),
                )
            }

            // Drawn after the scroll column, so both fades sit on top of the content. The top 30dp
            // fades from the highlight color to transparent.
            FadeEdgeSpacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .align(Alignment.TopCenter),
                startColor = ZenveraColor.highlight,
                endColor = Color.Transparent,
            )

            // The bottom 150dp fades from transparent to the highlight color, just above the
            // button.
            FadeEdgeSpacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .align(Alignment.BottomCenter),
                startColor = Color.Transparent,
                endColor = ZenveraColor.highlight,
            )

        }
        // 3件以上選択されるまで次へ進めない
        val selectedCount = businessCategories.count { it.selected }
        // Worked example: with 2 chips selected the suffix is " (2/3)" and the button is disabled;
        // with 3 or 5 selected the suffix is empty and the button is enabled.
        val selectedText = if (selectedCount >= 3) {
            ""
        } else {
            " ($selectedCount/3)"
        }
        // enabled uses the same threshold of 3 as the label suffix, so the count disappears from
        // the label exactly when the button becomes usable.
        ZenveraPrimaryButton(
            text = stringResource(jp.co.zenvera.android.bargain.feature.walkthrough.R.string.y) + selectedText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    bottom = 8.dp
                ),
            enabled = selectedCount >= 3,
            onClick = onClickNext,
        )
    }
}
