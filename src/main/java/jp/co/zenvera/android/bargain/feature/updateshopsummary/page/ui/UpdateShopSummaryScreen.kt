/*
 * Renders a date-tabbed page: an app bar with one tab per date sits above a horizontal pager with
 * one page per date, and both use the order of tabDates for their indices. The selected date comes
 * from the screen ViewModel's selectedDate. Tab clicks and pager swipes both report a date through
 * onEvent, and a change of selectedDate animates the pager, which keeps tabs and pages aligned.
 * Each page gets its own list ViewModel from getTabViewModel, observes the lifecycle through it
 * while composed, and passes item clicks upward along with that page's date.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryEvent
import jp.co.zenvera.android.bargain.feature.updateshopsummary.UpdateShopSummaryViewModel
import jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates.ShopSummaryListItemViewModel
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.generic.ZenveraTab
import jp.co.zenvera.android.bargain.ui.designsystem.components.tab.generic.ZenveraTabRow
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter
import org.threeten.bp.LocalDate

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UpdateShopSummaryScreen(
    onClickArrowBack: () -> Unit,
    onClickProduct: (ShopSummaryListItemViewModel, ShopSummaryListItemViewModel.Cell.Product) -> Unit,
    onClickNonProduct: (ShopSummaryListItemViewModel, ShopSummaryListItemViewModel.Cell.NonProduct, BargainDate) -> Unit,
    onClickShop: (ShopSummaryListItemViewModel, BargainDate) -> Unit,
    onClickShopEvent: (ShopSummaryListItemViewModel, BargainDate) -> Unit,
    onClickSearchNearShops: () -> Unit,
    model: UpdateShopSummaryViewModel = hiltViewModel(),
) {
    val tabDates = UpdateShopSummaryViewModel.tabDates
    // collectAsState without an initial value reads a StateFlow, so the tabs and the pager effect
    // always have a current date and equal values are not re-emitted.
    val currentTabDate by model.selectedDate.collectAsState()
    Scaffold(
        topBar = {
            Column(modifier = Modifier.shadow(6.dp)) {
                ZenveraAppBar(
                    title = stringResource(id = R.string.update_shop_summary_page_title),
                    onBackClick = onClickArrowBack,
                )
                ZenveraTabRow(selectedIndex = tabDates.indexOf(currentTabDate)) {
                    tabDates.forEachIndexed { index, date ->
                        val selected = index == tabDates.indexOf(currentTabDate)
                        // Without keys this label is computed once and kept across recompositions;
                        // TODAY gets today's date, and every other date gets tomorrow's date.
                        val text = remember {
                            if (date == BargainDate.TODAY) {
                                BargainDateTimeFormatter.dateWithWeekday.format(LocalDate.now())
                            } else {
                                BargainDateTimeFormatter.dateWithWeekday.format(LocalDate.now().plusDays(1))
                            }
                        }
                        ZenveraTab(
                            isSelected = selected,
                            text = text,
                            onClick = {
                                model.onEvent(UpdateShopSummaryEvent.OnChangeDateTab(date))
                            }
                        )
                    }
                }
            }
        }
    ) { paddingValues ->
        val initialPage = tabDates.indexOf(model.initialDate)
        // The page count is the size of tabDates, and the first page shown is the model's
        // initialDate, not selectedDate.
        val pagerState = rememberPagerState(initialPage = initialPage) { tabDates.size }

        // Restarts on each new selectedDate, for example after a tab click, and scrolls the pager
        // to that date's page.
        LaunchedEffect(currentTabDate) {
            pagerState.animateScrollToPage(tabDates.indexOf(currentTabDate))
        }

        // A swipe changes currentPage, which reports that page's date; once the page and
        // selectedDate agree, neither effect gets a new key, so the round trip stops.
        LaunchedEffect(pagerState.currentPage) {
            model.onEvent(UpdateShopSummaryEvent.OnChangeDateTab(tabDates[pagerState.currentPage]))
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
        ) { index ->
            val date = tabDates[index]
            // Keyed by date, so a page scrolled away and back gets the same instance for as long
            // as the store owner lives.
            val tabModel = getTabViewModel(date)

            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // The page's model receives lifecycle events only while the page is composed; the
            // observer is removed when the page leaves composition or the lifecycle owner changes.
            DisposableEffect(lifecycle) {
                lifecycle.addObserver(tabModel)
                onDispose {
                    lifecycle.removeObserver(tabModel)
                }
            }
            val listState = tabModel.state.value

            // Only onClickProduct is passed through unchanged; the other item callbacks are
            // wrapped to add this page's date, and a retry reloads just this page's model.
            UpdateShopSummaryListContent(
                state = listState,
                onClickProduct = onClickProduct,
                onClickNonProduct = { listItem, cell ->
                    onClickNonProduct(listItem, cell, date)
                },
                onClickShop = {
                    onClickShop(it, date)
                },
                onClickShopEvent = {
                    onClickShopEvent(it, date)
                },
                onClickSearchNearShops = onClickSearchNearShops,
                onRetry = tabModel::initLoad,
            )
        }
    }
}

// One list ViewModel per date, keyed by the date and given the date as default arguments.
@Composable
private fun getTabViewModel(date: BargainDate): UpdateShopSummaryListViewModel {
    val owner = LocalViewModelStoreOwner.current
    // Starts from the owner's default extras, falling back to Empty when the owner supplies none,
    // so values such as saved state from a back stack entry still reach the ViewModel.
    val defaultExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    // Each date maps to its own key, so two dates give two separate entries in the same store.
    val key = date.toString()
    // Copies the defaults and adds the date under "key_date" as default arguments, which the
    // lifecycle library exposes to the ViewModel's SavedStateHandle.
    val extras = MutableCreationExtras(defaultExtras).apply {
        set(DEFAULT_ARGS_KEY, bundleOf("key_date" to date))
    }
    // The Hilt factory is used only when the owner is a navigation back stack entry; null makes
    // viewModel use the owner's default factory.
    val factory = if (owner is NavBackStackEntry) {
        HiltViewModelFactory(LocalContext.current, owner)
    } else {
        null
    }
    return viewModel(
        key = key,
        factory = factory,
        extras = extras,
    )
}
