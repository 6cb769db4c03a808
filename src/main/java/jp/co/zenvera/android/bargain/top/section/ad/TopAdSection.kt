/*
 * Renders one top-screen ad slot. It picks a background color by ad kind and reports an impression
 * through onImp on resume. It then centers an AdSection, sized from the model's width and height
 * in dp, inside a full-width padded Column.
 */
package jp.co.zenvera.android.bargain.top.section.ad

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.ad.AdSection
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener

/**
 * 【トップ画面】広告セクション
 */
@Composable
fun TopAdSection(
    state: AdViewState,
    onImp: () -> Unit,
    modifier: Modifier = Modifier
) {
    // As an expression, this when has no else branch and still compiles, so AdViewState has only
    // these two kinds; adding another kind means giving it a color here.
    val color = when (state) {
        is AdViewState.NormalAd -> colorResource(id = R.color.r0)
        is AdViewState.VideoAd  -> colorResource(id = R.color.p)
    }

    // Handed to SimpleOnResumeEventListener rather than called in the body, which can rerun on every
    // recomposition.
    SimpleOnResumeEventListener { onImp() }

    // Padding is applied before background in the chain, so the color fills only the area inside
    // the top and bottom padding, not the padding itself.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = jp.co.zenvera.android.bargain.top.R.dimen.b),
                bottom = dimensionResource(id = jp.co.zenvera.android.bargain.top.R.dimen.a)
            )
            .background(color = color),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Width and height are raw Ints read as dp, so a 640 by 480 model gives a 640 dp by 480 dp
        // slot whatever the screen width.
        AdSection(
            state = state,
            modifier = Modifier.size(
                width = state.model.width.dp,
                height = state.model.height.dp
            )
        )
    }
}
