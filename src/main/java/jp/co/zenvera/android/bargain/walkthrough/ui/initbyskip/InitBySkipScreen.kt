/*
 * Drives a loading screen from InitBySkipViewModel's state, showing a spinner with an optional
 * progress message, a maintenance dialog, or handing off once loading ends. Errors arrive on the
 * model's errorFlow and are handled apart from the state. A toast is shown for each error, then
 * onError is called. The progress message is built from SubscribingInfo through string resources,
 * with one text for an unnamed area and another for a named one.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.errors.maintenance.MaintenanceDialog
import jp.co.zenvera.android.bargain.common.ui.utils.SendScreenImp
import jp.co.zenvera.android.bargain.feature.walkthrough.R as WalkthroughR
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraCircularProgressIndicator
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import jp.co.zenvera.android.bargain.walkthrough.ui.initbyskip.InitBySkipState.Loading.SubscribingInfo
import jp.co.zenvera.android.common.extension.showToastById
import kotlinx.coroutines.flow.collectLatest

@Composable
private fun InitBySkipContent(
    message: String?
) {
    // Centers the spinner and any message both ways across the whole screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        ZenveraCircularProgressIndicator()
        // With a null message only the spinner is drawn, and the spacer is skipped as well.
        message?.let {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = ZenveraTypography.body
            )
        }
    }
}

@Preview
@Composable
private fun InitBySkipScreenPreview() {
    Surface {
        InitBySkipScreen(
            onFinish = {},
            onError = {}
        )
    }
}

@Composable
fun InitBySkipScreen(
    onFinish: () -> Unit,
    onError: () -> Unit,
    model: InitBySkipViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    SendScreenImp("InitBySkipScreen")
    Surface {
        // Each emitted error shows a toast and hands control back to the caller.
        LaunchedEffect(Unit) {
            // Keyed on Unit, this collector starts once and keeps running while the Surface stays
            // composed, so state changes do not restart it.
            model.errorFlow.collectLatest {
                context.showToastById(R.string.error_message)
                onError()
            }
        }
        // Reading the delegated state subscribes this composable, so each new state the model
        // publishes causes a recomposition.
        val state by model.state
        when (val s = state) {
            is InitBySkipState.Loading -> {
                // A null subscribingInfo gives a null message, which leaves just the spinner on
                // screen.
                val message = s.subscribingInfo?.buildSubscribingMessage(context)
                InitBySkipContent(message = message)
            }
            is InitBySkipState.ShowMaintenanceDialog -> {
                MaintenanceDialog(s.maintenanceDialogState)
            }
            is InitBySkipState.Finish -> {
                // Putting onFinish inside an effect calls it once when Finish is entered, not
                // again on later recompositions.
                LaunchedEffect(Unit) {
                    onFinish()
                }
            }
        }
    }
}

/**
 * Joins two lines: an area line, then a shop-count line. For example, areaName null and
 * subscribingShopsCount 3 give the generic searching text, a newline, then the count string
 * formatted with 3.
 */
private fun SubscribingInfo.buildSubscribingMessage(context: Context): String {
    val area = if (areaName == null) {
        context.getString(WalkthroughR.string.init_by_skip_searching_shops)
    } else {
        context.getString(WalkthroughR.string.init_by_skip_searching_shops_in_area, areaName)
    }
    val shopsCount = context.getString(
        WalkthroughR.string.init_by_skip_subscribing_shops_count,
        subscribingShopsCount
    )
    return "$area\n$shopsCount"
}
