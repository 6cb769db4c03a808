/*
 * Renders the shop announcement screen: a scaffold whose top bar title is fixed and whose body
 * switches between a loading screen, an error view and the announcement content, depending on the
 * view model's UI state. The screen subscribes the view model to the host lifecycle while it is in
 * composition and only reads state back through `uiState`. The content composable lays out, in
 * order, an ended banner, an image, the event period, the title, the description, a link button, a
 * divider and, when `fromTop` is set, a clickable shop row with counts. User actions are not
 * handled here; each one is passed to the caller's callbacks.
 */
package jp.co.zenvera.android.bargain.shopannouncement.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.shopannouncement.DisplayData
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementUiState
import jp.co.zenvera.android.bargain.shopannouncement.ShopAnnouncementViewModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.common.util.PeriodText
import org.threeten.bp.LocalDate

/**
 * Only reads state and forwards events. Back, retry, image, link and shop-row clicks all go to the
 * caller's callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShopAnnouncementScreen(
    viewModel: ShopAnnouncementViewModel,
    onClickBack: () -> Unit,
    onClickRetry: () -> Unit,
    onClickImage: (String) -> Unit,
    onClickGoToLink: (String) -> Unit,
    onClickShopLink: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on `Unit`, so the view model is added as a lifecycle observer once, when the screen
    // enters composition. It is removed in `onDispose` when the screen leaves, so a later entry
    // does not register it a second time.
    DisposableEffect(Unit) {
        lifecycleOwner.lifecycle.addObserver(viewModel)
        onDispose { lifecycleOwner.lifecycle.removeObserver(viewModel) }
    }

    // The `by` delegate reads `uiState` as Compose state. A new state value recomposes the
    // scaffold body and picks a different branch.
    val state by viewModel.uiState

    Scaffold(
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(id = R.string.announcement_screen_title),
                navigationIcon = onClickBack,
            )
        },
    ) { paddingValues ->
        when (val uiState = state) {
            is ShopAnnouncementUiState.Displayed -> ShopAnnouncementContent(
                modifier = Modifier.padding(paddingValues),
                data = uiState.data,
                onImageClick = onClickImage,
                onLinkClick = onClickGoToLink,
                onShopLinkClick = onClickShopLink,
            )
            is ShopAnnouncementUiState.Error -> ErrorView(
                state = uiState.error,
                onClickRetry = onClickRetry,
            )
            ShopAnnouncementUiState.Loading -> ZenveraLoadingScreen()
        }
    }
}

/**
 * Builds one scrolling column. Optional sections are left out entirely rather than drawn empty, so
 * the spacing between the remaining sections comes only from each element's own padding.
 */
@Composable
private fun ShopAnnouncementContent(
    modifier: Modifier,
    data: DisplayData,
    onImageClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onShopLinkClick: () -> Unit,
) {
    // The whole column scrolls as one unit. A long description pushes the divider and the shop row
    // below the fold instead of being cut off.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        // 終了文言
        if (data.isExpired) {
            // A full-width banner on the background colour with white label text, shown above
            // everything else when `isExpired` is true.
            Box(
                modifier = Modifier
                    .background(ZenveraColor.background)
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.announcement_ended_label),
                    style = ZenveraTypography.label.copy(
                        color = ZenveraPalette.white,
                    ),
                )
            }
        }

        // 画像
        val imageUrl = data.shopAnnouncement.imageUrl
        // With no image URL the period or title becomes the first element. The click handler
        // passes the same non-null URL that was loaded.
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onImageClick(imageUrl) },
            )
        }

        // 開催期間
        val context = LocalContext.current
        // The start and end timestamps are converted to `LocalDate`, and a null stays null. The
        // current date is read on every recomposition, so the text is computed against today.
        val displayPeriod = PeriodText.formatRange(
            context = context,
            startDate = data.shopAnnouncement.eventStarted?.toLocalDate(),
            endDate = data.shopAnnouncement.eventEnded?.toLocalDate(),
            now = LocalDate.now(),
        )
        // An empty period string leaves the row out, so the title's 8dp top padding then sits
        // directly under the image or banner.
        if (displayPeriod.isNotEmpty()) {
            Text(
                text = displayPeriod,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp),
                style = ZenveraTypography.caption.copy(
                    color = ZenveraColor.warning,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // タイトル
        Text(
            text = data.shopAnnouncement.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            style = ZenveraTypography.body.copy(
                fontWeight = FontWeight.Bold,
            ),
        )

        // 内容
        if (data.shopAnnouncement.description.isNotEmpty()) {
            // The 12dp bottom padding belongs to the description, so it disappears when the
            // description is empty.
            Text(
                text = data.shopAnnouncement.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
                style = ZenveraTypography.body,
            )
        }

        // リンクボタン
        val linkUrl = data.shopAnnouncement.url
        // Both a null URL and an empty URL mean no button. The 8dp spacer is added only together
        // with the button.
        linkUrl?.let {
            if (linkUrl.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                ZenveraPrimaryButton(
                    text = stringResource(id = R.string.open_link_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = { onLinkClick(linkUrl) },
                )
            }
        }

        // The 28dp gap and the hairline divider are always drawn, whichever optional sections
        // above were left out.
        Spacer(modifier = Modifier.height(28.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )

        // 店舗名・件数
        if (data.fromTop) {
            // A null product count gives a null string, so that part is dropped from the joined
            // text.
            val discountProductString: String? = data.productCount?.let {
                stringResource(
                    id = R.string.product_count_format,
                    it,
                )
            }

            val couponCouponString: String? = data.leafletCount?.let {
                stringResource(
                    id = R.string.leaflet_count_format,
                    it,
                )
            }

            // If both counts exist, the result is the product text, then "、", then the leaflet
            // text. If only one exists, it is that text alone. If neither exists, the result is an
            // empty string.
            val countString = listOfNotNull(
                discountProductString,
                couponCouponString,
            ).joinToString("、")

            // The whole row, padding included, is the tap target for `onShopLinkClick`. The row is
            // already full width, so the 72dp minimum width has no effect here.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onShopLinkClick() }
                    .defaultMinSize(minWidth = 72.dp)
                    .padding(horizontal = 12.dp, vertical = 18.dp),
            ) {
                Text(
                    text = data.shopName,
                    modifier = Modifier.fillMaxWidth(),
                    style = ZenveraTypography.label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // This line is laid out even when `countString` is empty, so the row keeps the
                // same structure either way.
                Text(
                    text = countString,
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = ZenveraTypography.caption.copy(
                        color = ZenveraColor.warning,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
