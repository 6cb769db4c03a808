/*
 * Shows the information list screen: a collapsing top app bar over a body that follows the view
 * model's state, which is a loading indicator, the list, or an error view with retry.
 * InformationListContent turns each Information into one row, and the two subtypes draw their
 * title and thumbnail from different sources. A row click in InformationListScreen first logs the
 * item, then sends OnClickInformation to the model, and only then calls the navigation callback
 * with the wrapped payload. One scroll behavior instance connects the Scaffold's nested scrolling
 * to the top bar.
 */
package jp.co.zenvera.android.bargain.feature.informationlist.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.feature.informationlist.R
import jp.co.zenvera.android.bargain.feature.informationlist.ui.components.informationrow.InformationRow
import jp.co.zenvera.android.bargain.feature.informationlist.ui.components.informationrow.InformationRowImage
import jp.co.zenvera.android.bargain.log.log.information.InformationLog
import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.bargain.model.information.InformationNotification
import jp.co.zenvera.android.bargain.model.information.UpdateInformation
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar

/**
 * The Scaffold padding is applied as LazyColumn content padding, not as outer padding, so rows can
 * scroll through the padded area. Only the top and bottom values are used; start and end insets
 * are dropped.
 */
@Composable
fun InformationListContent(
    list: List<Information>,
    onClick: (Information) -> Unit,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues
) {
    // Bottom padding is the Scaffold's bottom value plus 80.dp, so a 24.dp bottom inset gives
    // 104.dp after the last row.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = paddingValues.calculateTopPadding(),
            // Extra space below the last row
            bottom = paddingValues.calculateBottomPadding() + 80.dp,
        ),
    ) {
        // Each element gives exactly one row: Notification rows load their thumbnail from a URL,
        // and Update rows use a drawable resource id.
        items(list) { information ->
            when (information) {
                is Information.Notification -> {
                    // The click lambda is remembered with onClick and the item as keys. It is
                    // reused across recompositions while both stay equal, and a new onClick
                    // instance or a different item creates a fresh lambda.
                    InformationRow(
                        label = information.dateLabel(),
                        title = information.information.title,
                        subtitle = information.information.label,
                        isRead = information.hasRead,
                        thumbnail = InformationRowImage.Url(information.information.imageURL),
                        onClick = remember(onClick, information) { { onClick(information) } },
                    )
                }

                is Information.Update -> {
                    // The title comes from a fixed string resource instead of the item, and the
                    // item's message fills the subtitle.
                    InformationRow(
                        label = information.dateLabel(),
                        title = stringResource(R.string.listTextTwo),
                        subtitle = information.information.message,
                        isRead = information.hasRead,
                        thumbnail = InformationRowImage.Resource(information.information.iconResId),
                        onClick = remember(onClick, information) { { onClick(information) } },
                    )
                }
            }
        }
    }
}

/**
 * The opt-in is needed because TopAppBarDefaults scroll behaviors are experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InformationListScreen(
    onClickArrowBack: () -> Unit,
    onClickUpdateInformation: (UpdateInformation) -> Unit,
    onClickInformationNotification: (InformationNotification) -> Unit,
    model: InformationListViewModel = hiltViewModel()
) {
    // With enter-always behavior the bar collapses as the list scrolls up and comes back on any
    // downward scroll.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.listTextOne),
                navigationIcon = onClickArrowBack,
                scrollBehavior = scrollBehavior,
            )
        },
    ) { paddingValues ->
        when (val shopInformationListState = model.state.value) {
            is InformationListState.Loading -> {
                // The loading and error views take the Scaffold padding as a modifier, unlike the
                // list, which takes it as content padding.
                ZenveraLoadingScreen(modifier = Modifier.padding(paddingValues))
            }

            is InformationListState.ShopInformationList -> {
                // The payload passed to navigation is information.information, not the wrapper, so
                // callers never receive the hasRead flag.
                InformationListContent(
                    list = shopInformationListState.informationList,
                    onClick = { information ->
                        InformationLog.logInformationClick(information)
                        model.onEvent(InformationListEvent.OnClickInformation(information))
                        when (information) {
                            is Information.Notification -> onClickInformationNotification(information.information)
                            is Information.Update -> onClickUpdateInformation(information.information)
                        }
                    },
                    paddingValues = paddingValues,
                )
            }

            is InformationListState.Error -> {
                // Retry only sends OnRetry; the model decides which state comes next.
                ErrorView(
                    state = shopInformationListState.errorViewState,
                    onClickRetry = { model.onEvent(InformationListEvent.OnRetry) },
                    modifier = Modifier.padding(paddingValues),
                )
            }
        }
    }
}
