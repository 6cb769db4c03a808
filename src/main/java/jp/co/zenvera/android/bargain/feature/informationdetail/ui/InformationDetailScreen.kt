/*
 * Shows the detail of one information item. InformationDetailScreen reads the image, date,
 * headline, body, button text and a flag from the Hilt-provided InformationDetailViewModel. It
 * hands them as plain values to InformationContent, which lays them out in one scrolling column.
 * The primary button's click is routed by the view model's current information: an Update entry is
 * logged with the referer name and its id and then passed to onClickUpdatePrimaryAction, while a
 * Notification entry goes straight to onClickNotificationDetail. Both the top bar's back arrow and
 * the secondary text button call onClickArrowBack.
 */
package jp.co.zenvera.android.bargain.feature.informationdetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import coil.compose.AsyncImage
import coil.request.ImageRequest

import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.feature.informationdetail.R
import jp.co.zenvera.android.bargain.feature.informationdetail.ui.componets.InformationImage
import jp.co.zenvera.android.bargain.log.log.UpdateInformationLog
import jp.co.zenvera.android.bargain.model.information.Information
import jp.co.zenvera.android.bargain.model.information.InformationNotification
import jp.co.zenvera.android.bargain.model.information.UpdateInformation
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@[Composable OptIn(ExperimentalMaterial3Api::class)]
internal fun InformationDetailScreen(
    onClickUpdatePrimaryAction: (UpdateInformation) -> Unit,
    onClickNotificationDetail: (InformationNotification) -> Unit,
    onClickArrowBack: () -> Unit,
    viewModel: InformationDetailViewModel = hiltViewModel()
) {
    // The pinned behavior keeps the top bar fixed while content scrolls; its
    // nestedScrollConnection is attached to the Scaffold below so the bar receives the scroll
    // events of the inner column.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The Scaffold reports the top bar's space as paddingValues; applying them to
    // InformationContent keeps the image and text from starting underneath the bar.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ZenveraTopAppBar(
                title = stringResource(R.string.detailTextTwo),
                navigationIcon = onClickArrowBack,
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        InformationContent(
            modifier = Modifier.padding(paddingValues),
            image = viewModel.image,
            date = viewModel.dateText,
            title = viewModel.headline,
            content = viewModel.body,
            buttonText = viewModel.buttonText,
            onClickButton = {
                when (val information = viewModel.information) {
                    is Information.Update -> {
                        // 詳細ボタンのログ送信
                        UpdateInformationLog.sendClickPositive(
                            from = viewModel.referer.name,
                            type = information.information.id
                        )
                        // The log call comes before this callback, so the event is sent ahead of
                        // any navigation the callback starts.
                        onClickUpdatePrimaryAction(information.information)
                    }

                    is Information.Notification -> onClickNotificationDetail(information.information)
                }
            },
            isLoading = viewModel.isLaunched,
            onClickRetry = onClickArrowBack
        )
    }
}

/**
 * Every value arrives as a parameter, so the layout does not depend on the view model. A null
 * buttonText hides the primary button, and a false isLoading hides the text button.
 */
@Composable
internal fun InformationContent(
    modifier: Modifier,
    image: InformationImage,
    date: String,
    title: String,
    content: String,
    buttonText: String?,
    onClickButton: () -> Unit,
    isLoading: Boolean,
    onClickRetry: () -> Unit
) {
    // The outer column scrolls vertically, so a long body extends below the screen instead of
    // being clipped; rememberScrollState keeps the offset across recompositions.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The context is read here because Coil's ImageRequest.Builder needs a Context, and a
        // CompositionLocal can only be read during composition.
        val context = LocalContext.current
        // Exactly one image branch renders. None draws nothing, which leaves only the 20dp spacer
        // above the text.
        when (image) {
            is InformationImage.Resource -> {
                // A bundled drawable is stretched to the full width, and its height follows the
                // drawable's own proportions.
                Image(
                    painter = painterResource(id = image.id),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }

            is InformationImage.Url -> {
                // Loads image.url remotely and shows the same placeholder drawable while loading
                // and after a failure. The box keeps a 1.5:1 ratio, so a 360dp width gives a 240dp
                // height. ContentScale.Inside only shrinks a picture to fit and never enlarges it,
                // so small images keep their natural size inside the box.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .placeholder(CommonR.drawable.placeholder_image)
                        .error(CommonR.drawable.placeholder_image)
                        .data(image.url)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(1.5f)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Inside
                )
            }

            is InformationImage.None -> Unit
        }
        Spacer(modifier = Modifier.size(20.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Date, headline and body stack top-down with gaps of 4dp and then 16dp. The date
            // reuses the title style but switches to the warning colour.
            Text(
                text = date,
                style = ZenveraTypography.title.copy(color = ZenveraColor.warning)
            )

            Spacer(modifier = Modifier.size(4.dp))

            Text(
                text = title,
                style = ZenveraTypography.body.copy(
                    color = ZenveraColor.disabled,
                    fontWeight = FontWeight.Normal
                )
            )

            Spacer(modifier = Modifier.size(16.dp))

            Text(
                text = content, style = ZenveraTypography.title
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The primary button exists only when buttonText is non-null. Its click goes to
        // onClickButton, which the screen dispatches by information type.
        buttonText?.let {
            ZenveraPrimaryButton(
                text = buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                onClick = onClickButton
            )

            // This spacer sits inside the let block, so the 16dp gap disappears together with the
            // button.
            Spacer(modifier = Modifier.size(16.dp))
        }
        // The text button appears only while isLoading is true. In InformationDetailScreen that
        // flag comes from viewModel.isLaunched, and the click from onClickArrowBack.
        if (isLoading) {
            ZenveraTextButton(
                text = stringResource(id = R.string.detailTextOne),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                onClick = onClickRetry,
            )
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}
