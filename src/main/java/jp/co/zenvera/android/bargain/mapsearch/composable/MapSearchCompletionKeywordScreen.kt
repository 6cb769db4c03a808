/*
 * Shows a scrollable list of completion keyword suggestions, where each entry is a tappable row
 * that passes its own keyword string back through the supplied callback. The public screen gives
 * each list entry and the same callback to a private row composable. Neither composable keeps any
 * state; the caller decides what a tap does.
 */
package jp.co.zenvera.android.bargain.mapsearch.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.Divider
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun MapSearchCompletionKeywordScreen(
    completionKeywords: List<String>,
    onClickCompletionKeyword: (String) -> Unit
) {
    // Only visible rows are composed. An empty list shows just the surface-colored background over
    // the whole area.
    LazyColumn(
        modifier = Modifier
            .background(colorResource(R.color.surface))
            .fillMaxSize(),
        content = {
            items(completionKeywords) { keyword ->
                MapSearchCompletionKeywordRow(keyword = keyword, onClick = onClickCompletionKeyword)
            }
        }
    )
}

@Composable
private fun MapSearchCompletionKeywordRow(keyword: String, onClick: (String) -> Unit) {
    // The clickable sits on the whole Column, so tapping either the text or its divider sends this
    // row's keyword.
    Column(
        modifier = Modifier.clickable { onClick.invoke(keyword) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // maxLines = 1 clips long keywords to a single line, so rows in the same typography keep
        // the same height.
        Text(
            text = keyword,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 20.dp),
            maxLines = 1,
            style = ZenveraTypography.body
        )

        // The horizontal padding matches the text's 12dp inset, so the divider lines up with the
        // keyword above it.
        Divider(
            modifier = Modifier.padding(horizontal = 12.dp)
        )
    }
}
