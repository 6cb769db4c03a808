package jp.co.zenvera.android.bargain.top

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.top.section.footer.topSectionBottomFooter

/**
 * Top-level values, so every list reuses one lambda instance as item content.
 */
val footerLambda: @Composable LazyItemScope.() -> Unit = {
    topSectionBottomFooter()
}

/**
 * A fixed 76dp blank item.
 */
val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(76.dp))
}
