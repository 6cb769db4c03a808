/*
 * Builds a catalog page of loading components: a Scaffold whose app bar calls onBackPressed on
 * back, over a scrolling column of titled sections. Each section remembers its own
 * LoadingScreenState and starts in a loading variant. ResetStateWithDelay switches that state to
 * Normal once, three seconds after the section first composes. AnimatedContent reads the state and
 * animates from the component drawn for the starting value to the one drawn for Normal, while
 * LoadingScreenSection puts the same spacing, heading and divider around every demo.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.navigationbar.ZenveraAppBar
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import kotlinx.coroutines.delay

/**
 * Takes only the back callback, because each section creates and owns its demo state, so nothing
 * outside can drive the animations.
 */
@Composable
fun LoadingScreen(
    onBackPressed: () -> Unit,
) {
    Scaffold(
        topBar = {
            ZenveraAppBar(
                title = "Loading",
                onBackClick = onBackPressed,
            )
        },
    ) {
        // verticalScroll lets the stacked sections grow taller than the screen, but it leaves the
        // height unbounded for children, so the fillMaxSize modifiers further down can fill only
        // the width.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LoadingScreenSection("ZenveraLoadingLayout - \"fillMaxSize old\"") {
                // remember keeps the state across recompositions so the Normal value written later
                // survives; without it every recomposition would start again at
                // ShowLoadingLargeProgress.
                val state = remember { mutableStateOf<LoadingScreenState>(LoadingScreenState.ShowLoadingLargeProgress) }
                // After 3000 ms this writes Normal into the state, which makes AnimatedContent
                // swap the LoadingLarge layout for the LoadingSmall one.
                ResetStateWithDelay(state)
                // A fixed 200 dp by 200 dp square, so the layout keeps the same size for every
                // variant and only what it draws changes.
                val modifier = Modifier.size(200.dp)

                // The lambda gets the target value it is drawing, so the branches test that value
                // rather than state.value, and the outgoing variant stays visible while it
                // animates out.
                AnimatedContent(targetState = state.value) {
                    when (it) {
                        // Normal, the value reached after the delay, is drawn with the small
                        // loading state.
                        LoadingScreenState.Normal -> {
                            ZenveraLoadingLayout(
                                state = ZenveraLoadingState.LoadingSmall(),
                                modifier = modifier,
                            ) {
                                // children
                            }
                        }
                        LoadingScreenState.ShowLoadingLargeProgress -> {
                            ZenveraLoadingLayout(
                                state = ZenveraLoadingState.LoadingLarge(),
                                modifier = modifier,
                            ) {
                                // children
                            }
                        }
                        // Success and error use the text-carrying Loading state with a pattern
                        // value; they are the only variants in this section that pass a label.
                        LoadingScreenState.ProgressSuccessfulMovement -> {
                            ZenveraLoadingLayout(
                                state = ZenveraLoadingState.Loading("success", ZenveraLoadingState.LoadingPattern.PROGRESS_SUCCESS),
                                modifier = modifier,
                            ) {
                                // children
                            }
                        }
                        LoadingScreenState.ProgressErrorMovement -> {
                            ZenveraLoadingLayout(
                                state = ZenveraLoadingState.Loading("error", ZenveraLoadingState.LoadingPattern.PROGRESS_ERROR),
                                modifier = modifier,
                            ) {
                                // children
                            }
                        }
                        else -> state.value = LoadingScreenState.ShowLoadingLargeProgress // never come
                    }
                }
            }

            LoadingScreenSection("ZenveraLoadingLayout - \"fillMaxSize new\"") {
                val state = remember { mutableStateOf<LoadingScreenState>(LoadingScreenState.ShowLoadingLargeProgress) }
                ResetStateWithDelay(state)
                // Same branches as the section above, but sized with fillMaxSize, so the layout
                // takes the full width of the section instead of a 200 dp square.
                val modifier = Modifier.fillMaxSize()

                AnimatedContent(targetState = state.value) { loadingState ->
                    when (loadingState) {
                        LoadingScreenState.Normal -> {
                            ZenveraLoadingLayout(
                                state = ZenveraLoadingState.LoadingSmall(),
                                modifier = modifier,
                            ) {
                                // children
                            }
                        }
                        LoadingScreenState.ShowLoadingLargeProgress -> {
                            ZenveraLoadingLayout(
                                state = ZenveraLoadingState.LoadingLarge(),
                                modifier = modifier,
                            ) {
                                // children
                            }
                        }
                        LoadingScreenState.ProgressSuccessfulMovement -> {
                            ZenveraLoadingLayout(
                                state = ZenveraLoadingState.Loading("success", ZenveraLoadingState.LoadingPattern.PROGRESS_SUCCESS),
                                modifier = modifier,
                            ) {
                                // children
                            }
                        }
                        LoadingScreenState.ProgressErrorMovement -> {
                            ZenveraLoadingLayout(
                                state = ZenveraLoadingState.Loading("error", ZenveraLoadingState.LoadingPattern.PROGRESS_ERROR),
                                modifier = modifier,
                            ) {
                                // children
                            }
                        }
                        else -> state.value = LoadingScreenState.ShowLoadingLargeProgress // never come
                    }
                }
            }

            LoadingScreenSection("ZenveraLoadingLayout - \"fillMaxSize child progressBar\"") {
                val state = remember { mutableStateOf<LoadingScreenState>(LoadingScreenState.ShowLoadingLargeProgress) }
                ResetStateWithDelay(state)
                val modifier = Modifier.fillMaxSize()

                // Only Normal and ShowLoadingLargeProgress have their own branches here; any other
                // value goes to the else branch, which writes the starting state back.
                AnimatedContent(targetState = state.value) { loadingState ->
                    when (loadingState) {
                        LoadingScreenState.Normal -> {
                            ZenveraLoadingLayout(
                                state = ZenveraLoadingState.LoadingSmall(),
                                modifier = modifier,
                            ) {
                                // children
                            }
                        }
                        LoadingScreenState.ShowLoadingLargeProgress -> {
                            ZenveraLoadingLayout(
                                state = ZenveraLoadingState.LoadingLarge(),
                                modifier = modifier,
                            ) {
                                // children
                            }
                        }
                        else -> state.value = LoadingScreenState.ShowLoadingLargeProgress // never come
                    }
                }
            }

            LoadingScreenSection("ZenveraSmallProgressBar"){
                // The first bar is drawn with a null title; after the delay, Normal calls
                // ZenveraSmallProgressBar with no arguments.
                val state = remember { mutableStateOf<LoadingScreenState>(LoadingScreenState.ShowLoadingSmallProgress(null)) }
                ResetStateWithDelay(state)
                AnimatedContent(targetState = state.value) {
                    // The small-progress states are data classes, so they are matched with is, and
                    // their title is read from the smart-cast value.
                    when (it) {
                        LoadingScreenState.Normal -> {
                            ZenveraSmallProgressBar()
                        }
                        is LoadingScreenState.ShowLoadingSmallProgress -> {
                            ZenveraSmallProgressBar(it.title, ZenveraSmallProgressBarState.Loading)
                        }
                        is LoadingScreenState.ShowSuccessSmallProgress -> {
                            ZenveraSmallProgressBar(it.title, ZenveraSmallProgressBarState.Success)
                        }
                        is LoadingScreenState.ShowErrorSmallProgress -> {
                            ZenveraSmallProgressBar(it.title, ZenveraSmallProgressBarState.Error)
                        }
                        else -> state.value = LoadingScreenState.ShowLoadingSmallProgress() // never come
                    }
                }
            }

            LoadingScreenSection("ZenveraLargeProgressBar") {
                // Only this demo nests its state and animation inside another Column with centred
                // arrangement and alignment.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val state = remember { mutableStateOf<LoadingScreenState>(LoadingScreenState.ShowLoadingLargeProgress) }
                    ResetStateWithDelay(state)
                    AnimatedContent(targetState = state.value) {
                        when (it) {
                            LoadingScreenState.Normal -> {
                                ZenveraLargeProgressBar()
                            }
                            LoadingScreenState.ShowLoadingLargeProgress -> {
                                ZenveraLargeProgressBar(ZenveraLargeProgressBarState.Loading)
                            }
                            LoadingScreenState.ShowSuccessLargeProgress -> {
                                ZenveraLargeProgressBar(ZenveraLargeProgressBarState.Success)
                            }
                            LoadingScreenState.ShowErrorLargeProgress -> {
                                ZenveraLargeProgressBar(ZenveraLargeProgressBarState.Error)
                            }
                            else -> state.value = LoadingScreenState.ShowLoadingLargeProgress // never come
                        }
                    }
                }
            }
        }
    }
}

/**
 * Emits its spacers, heading, content column and divider directly into the caller's layout, so
 * they stack only when it is called from a Column. Each section gets 20 dp, the heading, 10 dp,
 * then 8 dp, the content and 8 dp inside the centred column, then 20 dp and a divider, which puts
 * content 18 dp below the heading and 28 dp above the divider.
 */
@Composable
internal fun LoadingScreenSection(
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    Spacer(modifier = Modifier.size(20.dp))
    Text(
        text = title,
        style = ZenveraTypography.body,
    )
    Spacer(modifier = Modifier.size(10.dp))
    // fillMaxWidth with CenterHorizontally centres each demo across the section, while the heading
    // above follows the outer Column's start alignment.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(8.dp))
        // content runs in this Column's ColumnScope, so demos can use column-only modifiers.
        content()
        Spacer(modifier = Modifier.size(8.dp))
    }
    Spacer(modifier = Modifier.size(20.dp))
    Divider()
}

// Sets the state back to Normal after the given delay.
@Composable
internal fun ResetStateWithDelay(
    state: MutableState<LoadingScreenState>,
    millis: Long = 3000L
) {
    // Because the key is Unit, the effect starts once when the caller enters composition and does
    // not restart on recomposition, even if millis changes. If the caller leaves composition
    // before the delay ends, the coroutine is cancelled and the state keeps its old value.
    LaunchedEffect(Unit) {
        delay(millis)
        // Writing to the caller's remembered state recomposes whatever reads state.value, which
        // here is the AnimatedContent target.
        state.value = LoadingScreenState.Normal
    }
}
