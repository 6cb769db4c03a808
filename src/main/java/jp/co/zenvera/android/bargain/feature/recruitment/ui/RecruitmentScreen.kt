/*
 * Shows a recruitment listing for one chain and shop: a scaffold with a titled top bar and a body
 * chosen from the view model's current state. The body is a loading screen, a padded scrolling
 * list of cards, or an error view whose retry action is the view model's refresh. The
 * phone-or-email and detail-link callbacks are passed unchanged from the screen through the list
 * builder into every card, so the caller handles all navigation and contact actions.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.feature.recruitment.R
import jp.co.zenvera.android.bargain.feature.recruitment.ui.components.RecruitmentCard
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraSubtitleTopAppBar
import recruitment.RecruitmentInfo

/**
 * Spaces cards 12dp apart inside 12dp of outer padding; an empty list gives an empty column with
 * no placeholder.
 */
@Composable
private fun RecruitmentContent(
    list: List<RecruitmentInfo>,
    onClickPhoneOrEmail: (String) -> Unit,
    onClickDetailUrl: (Long, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        buildRecruitmentItems(list, onClickPhoneOrEmail, onClickDetailUrl)
    }
}

/**
 * Runs as a LazyListScope extension, so it only adds items to the column that calls it.
 */
private fun LazyListScope.buildRecruitmentItems(
    list: List<RecruitmentInfo>,
    onClickPhoneOrEmail: (String) -> Unit,
    onClickDetailUrl: (Long, String) -> Unit,
) {
    // Builds one card per entry, mapping contact to phoneOrEmail and url to detailUrl; each card
    // also gets the entry's id next to the (Long, String) detail callback.
    items(list) { dataItem ->
        RecruitmentCard(
            id = dataItem.id,
            imageUrl = dataItem.imageUrl,
            title = dataItem.title,
            jobType = dataItem.jobType,
            hours = dataItem.hours,
            salary = dataItem.salary,
            phoneOrEmail = dataItem.contact,
            detailUrl = dataItem.url,
            onClickPhoneOrEmail = onClickPhoneOrEmail,
            onClickDetailUrl = onClickDetailUrl
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecruitmentScreen(
    chainAndShopName: String,
    viewModel: RecruitmentViewModel,
    onClickArrowBack: () -> Unit,
    onClickPhoneOrEmail: (String) -> Unit,
    onClickDetailUrl: (Long, String) -> Unit,
) {
    // The when below covers every RecruitmentState subclass, so adding a subclass needs a new
    // branch here.
    Scaffold(topBar = {
        ZenveraSubtitleTopAppBar(
            title = stringResource(R.string.recruitment_title),
            subtitle = chainAndShopName,
            onBackClick = onClickArrowBack,
        )
    }, content = { paddingValues ->
        when (val state = viewModel.state.value) {
            is RecruitmentState.Loading -> {
                // Takes the scaffold padding so the loading screen sits below the top bar.
                ZenveraLoadingScreen(modifier = Modifier.padding(paddingValues))
            }

            is RecruitmentState.ShowRecruitmentInfoList -> {
                RecruitmentContent(
                    list = state.recruitmentInfoList,
                    onClickPhoneOrEmail = onClickPhoneOrEmail,
                    onClickDetailUrl = onClickDetailUrl,
                    modifier = Modifier.padding(paddingValues)
                )
            }

            is RecruitmentState.Error -> {
                // Passes the bound viewModel::refresh reference to ErrorView as its retry action.
                ErrorView(state.errorViewState, viewModel::refresh)
            }
        }
    })
}

// Preview with three sample items
@Preview
@Composable
private fun RecruitmentContentPreview() {
    // Uses three identical sample entries and no-op callbacks.
    RecruitmentContent(
        list = List(3) { RecruitmentInfo.sample() },
        onClickPhoneOrEmail = {},
        onClickDetailUrl = { _, _ -> },
    )
}
