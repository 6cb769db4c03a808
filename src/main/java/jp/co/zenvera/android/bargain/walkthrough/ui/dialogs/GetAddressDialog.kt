/*
 * Shows a dialog that asks for an address and passes the typed text to onSearch. GetAddressDialog
 * keeps the input in local state and reads a maximum height that TrickyHeight measures in the
 * caller's layout, so the dialog card shrinks to the space left above the on-screen keyboard. When
 * the card's size changes, it scrolls its column to the end so the buttons stay in view. The
 * caller owns loading and dismissal: isLoading only overlays a progress indicator, and both the
 * dismiss request and the cancel button go to onDismissRequest.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.feature.walkthrough.R
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraTextButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.forminput.textfield.ZenveraTextField
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraSmallProgress
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.progress.ZenveraProgressState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun GetAddressDialog(
    isLoading: Boolean,
    onSearch: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Remembered outside the Dialog content, so the text lives in the caller's composition and is
    // not cleared after a search.
    var addressInput by remember { mutableStateOf("") }
    // Starts at 0.dp until TrickyHeight reports its first measurement, so on the first frame the
    // card is capped at zero height.
    var height: Dp by remember { mutableStateOf(0.dp) }
    // Measured outside the Dialog, in the caller's layout, and written back into height, which
    // feeds heightIn below.
    TrickyHeight(onHeightChange = { height = it })

    Dialog(onDismissRequest = onDismissRequest) {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()

        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current

        val focusRequester = remember { FocusRequester() }
        // Keyed on Unit, so it runs once when the dialog content enters composition; the keyboard
        // is only asked to show when a controller exists.
        LaunchedEffect(Unit) {
            // 少し待ってからフォーカスを当て、キーボードを表示する
            delay(300)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
        // For example, an 800 dp tall area with a 300 dp keyboard gives TrickyHeight 800 - 300 -
        // 30 = 470 dp, so the card is at most 470 dp tall and the column scrolls past that. The
        // width follows the widest child's maximum intrinsic width.
        Surface(
            modifier = Modifier
                .heightIn(max = height)
                // サイズが変わるたびに末尾までスクロールする
                .onSizeChanged { coroutineScope.launch { scrollState.scrollTo(scrollState.maxValue) } }
                .width(IntrinsicSize.Max)
                .height(IntrinsicSize.Max),
            shape = RoundedCornerShape(4.dp)
        ) {
            // Scrolls when the content is taller than the capped Surface; onSizeChanged above
            // drives this same scrollState to its maxValue.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_get_address),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(20.dp))
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                        text = stringResource(id = R.string.get_address_dialog_title),
                        textAlign = TextAlign.Center,
                        style = ZenveraTypography.title.copy(fontWeight = FontWeight.Bold),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.get_address_dialog_description),
                        textAlign = TextAlign.Center,
                        style = ZenveraTypography.body,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    ZenveraTextField(
                        value = addressInput,
                        onValueChange = { addressInput = it },
                        labelText = stringResource(id = R.string.get_address_dialog_input_label),
                        modifier = Modifier
                            .focusRequester(focusRequester)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Disabled while the field is empty, though text made only of spaces still
                    // enables it. On click, the keyboard is hidden and focus is force-cleared
                    // before the raw text is handed to onSearch.
                    ZenveraPrimaryButton(
                        text = stringResource(id = R.string.get_address_dialog_search),
                        onClick = {
                            keyboardController?.hide()
                            focusManager.clearFocus(true)
                            onSearch(addressInput)
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        enabled = addressInput.isNotEmpty(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Does not close anything itself; it calls onDismissRequest, the same callback
                    // the Dialog uses for its own dismiss requests.
                    ZenveraTextButton(
                        text = stringResource(CommonR.string.cancel),
                        onClick = onDismissRequest,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            // Drawn after the column inside the Surface, so it sits over the content; the buttons
            // are not disabled while loading.
            if (isLoading) {
                ZenveraSmallProgress(null, ZenveraProgressState.Loading, true)
            }
        }
    }
}

/**
 * Reports, in Dp, the height of a full-size box after removing the IME inset and a 30 dp bottom
 * margin. onSizeChanged comes after both paddings, so it sees the reduced size, and it fires again
 * whenever that size changes, for example when the keyboard opens or closes.
 */
@Composable
private fun TrickyHeight(onHeightChange: (Dp) -> Unit) {
    // Converts the pixel height from onSizeChanged; for example, 1410 px at density 3.0 becomes
    // 470 dp.
    val density = LocalDensity.current
    // キーボードと下部の余白を除いた画面の高さを計測する
    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .padding(bottom = 30.dp)
            .onSizeChanged { onHeightChange(with(density) { it.height.toDp() }) },
    )
}
