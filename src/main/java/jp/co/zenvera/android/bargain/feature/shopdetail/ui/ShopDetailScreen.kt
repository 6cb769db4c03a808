/*
 * Shows a shop's details: ShopDetailScreen registers the view model as a lifecycle observer while
 * it is in composition, then reads viewModel.state and shows a loading screen, the detail content
 * or an error view with retry. ShopDetailContent lays out a ShopDetailData as a vertically
 * scrolling column of table-like rows, with a post-shop-info button and a note at the end. Rows
 * backed by nullable fields appear only when the field is set. Navigation is left to the caller:
 * clicks, link taps, back and retry go to the passed lambdas, and the prescription reservation
 * click also writes a DispensingLog event before opening its URL.
 */
package jp.co.zenvera.android.bargain.feature.shopdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.listitem.tablelike.BasicTableLikeListItem
import jp.co.zenvera.android.bargain.common.ui.listitem.tablelike.DispensingOpeningHoursDescriptionTableLikeListItem
import jp.co.zenvera.android.bargain.common.ui.listitem.tablelike.EparkTableLikeListItem
import jp.co.zenvera.android.bargain.common.ui.listitem.tablelike.ShopLogoTableLikeItem
import jp.co.zenvera.android.bargain.feature.shopdetail.ui.items.ShopDetailAddressItem
import jp.co.zenvera.android.bargain.feature.shopdetail.ui.items.ShopDetailPaymentsItem
import jp.co.zenvera.android.bargain.feature.shopdetail.ui.items.ShopDetailSupportedServicesItem
import jp.co.zenvera.android.bargain.feature.shopdetail.ui.states.ShopDetailData
import jp.co.zenvera.android.bargain.log.log.dispensing.DispensingLog
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.bargain.feature.shopdetail.R as ShopDetailR

/**
 * The entry composable picks its body from viewModel.state.value, read inside the Scaffold content
 * lambda, so the branch shown always follows the state current at composition. Loading, detail and
 * error are the only three branches handled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShopDetailScreen(
    viewModel: ShopDetailViewModel,
    onClickMap: () -> Unit,
    onClickUrl: (url: String) -> Unit,
    onClickPost: (text: String) -> Unit,
    onClickArrowBack: () -> Unit,
    onClickRetry: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the effect starts once when the screen enters composition and is not
    // restarted on recomposition; the observer is removed only when the screen leaves composition.
    DisposableEffect(Unit) {
        // viewModel is passed to addObserver, so it must be a LifecycleObserver; on being added,
        // the lifecycle sends it the events that bring it up to the owner's current state.
        lifecycleOwner.lifecycle.addObserver(viewModel)
        onDispose {
            // Paired with the addObserver above, so the view model receives no lifecycle events
            // after the screen leaves composition.
            lifecycleOwner.lifecycle.removeObserver(viewModel)
        }
    }

    // With enter-always behavior the top bar collapses as content scrolls up and comes back as
    // soon as it scrolls down. The nestedScroll modifier on the Scaffold lets the column's
    // verticalScroll in ShopDetailContent drive it.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.shop_detail),
                navigationIcon = onClickArrowBack,
                scrollBehavior = scrollBehavior,
            )
        },
        content = { paddingValues ->
            when (val shopDetailState = viewModel.state.value) {
                is ShopDetailState.Loading -> {
                    // The loading screen takes the full scaffold padding, top and bottom.
                    ZenveraLoadingScreen(Modifier.padding(paddingValues))
                }

                is ShopDetailState.ShowShopDetail -> {
                    // Only the top padding is applied here. The bottom is left to the column
                    // itself, which ends with a navigation-bar spacer, so rows can scroll to the
                    // bottom edge of the screen.
                    ShopDetailContent(
                        modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
                        data = shopDetailState.data,
                        onClickMap = onClickMap,
                        onClickUrl = onClickUrl,
                        onClickPost = onClickPost,
                    )
                }

                is ShopDetailState.Error -> {
                    // The error view gets no scaffold padding, and retry is passed to the caller's
                    // onClickRetry rather than to the view model.
                    ErrorView(
                        state = shopDetailState.error,
                        onClickRetry = onClickRetry,
                    )
                }
            }
        },
    )
}

/**
 * Rows are emitted in on-screen order. Logo, dispensing hours and the reservation link are skipped
 * entirely when their field is null; every other row is always emitted, and how an empty value
 * looks is up to the item composable. Text rows get onClickUrl as their link handler, so links
 * inside values open through the same callback as row clicks. The phone row sends "tel:" followed
 * by data.tel. The website, SNS and official-page rows send their raw field value.
 */
@Composable
private fun ShopDetailContent(
    modifier: Modifier = Modifier,
    data: ShopDetailData,
    onClickMap: () -> Unit,
    onClickUrl: (url: String) -> Unit,
    onClickPost: (text: String) -> Unit,
) {
    // The caller's top padding comes first in the modifier chain, so the highlight background and
    // the scroll area both start below the top bar. rememberScrollState keeps the scroll position
    // across recompositions.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ZenveraColor.highlight)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // ロゴ画像
        data.logoUrl?.let { logoUrl ->
            ShopLogoTableLikeItem(logoUrl)
        }

        // タイトル（チェーン店名 + 店舗名）
        BasicTableLikeListItem(
            title = stringResource(R.string.shop_name),
            value = data.chainAndShopName,
        )

        // 店舗詳細営業時間
        BasicTableLikeListItem(
            title = stringResource(R.string.opening_hours),
            value = data.openingHour,
            onLinkClick = onClickUrl,
        )

        // 【調剤】処方箋予約受付情報
        data.dispensingOpeningHourDescription?.let { dispensingDescription ->
            DispensingOpeningHoursDescriptionTableLikeListItem(
                openingHoursDescription = dispensingDescription,
                onClickHyperlink = onClickUrl,
            )
        }

        // Epark処方箋予約
        data.eparkPrescriptionReservationUrl?.let { eparkPrescriptionReservationUrl ->
            EparkTableLikeListItem(
                onClickEparkNetReception = {
                    DispensingLog.logPrescriptionReservationClick(
                        shopId = data.shopId,
                        page = DispensingLog.Page.SHOP_DETAIL,
                    )
                    onClickUrl(eparkPrescriptionReservationUrl)
                },
            )
        }

        // 電話番号
        BasicTableLikeListItem(
            title = stringResource(R.string.tel),
            value = data.tel,
            onClick = {
                onClickUrl("tel:${data.tel}")
            },
            onLinkClick = onClickUrl,
        )

        // 住所
        ShopDetailAddressItem(
            title = stringResource(ShopDetailR.string.address),
            address = data.address,
            latLng = data.latLng,
            onClick = onClickMap,
        )

        // アクセス
        BasicTableLikeListItem(
            title = stringResource(ShopDetailR.string.access),
            value = data.access,
            onLinkClick = onClickUrl,
        )

        // 駐車場
        BasicTableLikeListItem(
            title = stringResource(ShopDetailR.string.parking_lots),
            value = data.parkingLots,
            onLinkClick = onClickUrl,
        )

        // イベント情報
        BasicTableLikeListItem(
            title = stringResource(ShopDetailR.string.event),
            value = data.event,
            onLinkClick = onClickUrl,
        )

        // クレジットカード
        ShopDetailPaymentsItem(
            title = stringResource(ShopDetailR.string.credit_card),
            payments = data.creditCard,
            onClickUrl = onClickUrl,
        )

        // 電子マネー
        ShopDetailPaymentsItem(
            title = stringResource(ShopDetailR.string.electronic_money),
            payments = data.electronicMoney,
            onClickUrl = onClickUrl,
        )

        // スマートフォン決済
        ShopDetailPaymentsItem(
            title = stringResource(ShopDetailR.string.smartphone_payment),
            payments = data.smartphonePayment,
            onClickUrl = onClickUrl,
        )

        // 対応サービス
        ShopDetailSupportedServicesItem(
            title = stringResource(ShopDetailR.string.supported_services),
            supportedServicesDescription = data.supportedServicesDescription,
            supportedServices = data.supportedServices,
            onClickUrl = onClickUrl,
        )

        // 配送サービス
        BasicTableLikeListItem(
            title = stringResource(ShopDetailR.string.delivery_service),
            value = data.deliveryServiceDescription,
            onLinkClick = onClickUrl,
        )

        // ポイントカード
        BasicTableLikeListItem(
            title = stringResource(ShopDetailR.string.point_card),
            value = data.pointCard,
            onLinkClick = onClickUrl,
        )

        // 店舗からのメッセージ
        BasicTableLikeListItem(
            title = stringResource(ShopDetailR.string.message_from_shop),
            value = data.messageFromShop,
            onLinkClick = onClickUrl,
        )

        // ウェブサイト
        BasicTableLikeListItem(
            title = stringResource(ShopDetailR.string.website),
            value = data.urlLink,
            onClick = {
                onClickUrl(data.urlLink)
            },
            onLinkClick = onClickUrl,
        )

        // 公式SNS
        BasicTableLikeListItem(
            title = stringResource(ShopDetailR.string.official_sns),
            value = data.twitterUrl,
            onClick = {
                onClickUrl(data.twitterUrl)
            },
            onLinkClick = onClickUrl,
        )

        // 公式ページ
        BasicTableLikeListItem(
            title = stringResource(ShopDetailR.string.official_page),
            value = data.facebookUrl,
            onClick = {
                onClickUrl(data.facebookUrl)
            },
            onLinkClick = onClickUrl,
        )

        // The hairline divider separates the info rows from the posting section. Dp.Hairline draws
        // a single pixel at any screen density.
        Divider(thickness = Dp.Hairline, color = ZenveraPalette.shade03)

        // The post action receives chainAndShopName, the same text shown in the shop-name row, not
        // the shop id.
        ZenveraOutlinedButton(
            text = stringResource(ShopDetailR.string.post_shop_info),
            onClick = {
                onClickPost(data.chainAndShopName)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp),
        )

        // The Box only supplies the note's padding. Its 16dp bottom padding is the gap before the
        // closing navigation-bar spacer.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The posting note is shown as a caption in the warning color, directly under the
            // button.
            Text(
                text = stringResource(ShopDetailR.string.post_shop_info_note),
                style = ZenveraTypography.caption.copy(
                    color = ZenveraColor.warning,
                ),
            )
        }

        // This spacer's height equals the navigation bar inset. As the last child it lets the
        // final content scroll clear of the system bar, which is needed because ShopDetailScreen
        // does not pass the Scaffold's bottom padding.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * One preview is rendered for each ShopModel supplied by ShopModelPreviewParameterProvider.
 */
@Preview
@Composable
private fun ShopDetailContentPreview(@PreviewParameter(provider = ShopModelPreviewParameterProvider::class) shopModel: ShopModel) {
    // The content is built inside the lambda passed to ShopDetailScreenPreviewContent.
    ShopDetailScreenPreviewContent {
        // A Context is read from the composition because ShopDetailData.fromShopModel takes one.
        val context = LocalContext.current
        // The sample ShopModel goes through the same ShopDetailData.fromShopModel conversion named
        // here. The result is not remembered, so the conversion runs again on each recomposition
        // of the preview.
        val shopDetailData = ShopDetailData.fromShopModel(shopModel, context)

        // ShopDetailContent is called directly, with no view model or Scaffold, so the preview has
        // no top bar and no loading or error states. All callbacks are no-ops, so taps in the
        // preview do nothing.
        ShopDetailContent(
            data = shopDetailData,
            onClickMap = {},
            onClickUrl = {},
            onClickPost = {},
        )
    }
}
