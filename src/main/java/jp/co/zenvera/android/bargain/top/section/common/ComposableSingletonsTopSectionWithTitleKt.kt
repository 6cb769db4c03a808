/*
 * Builds previews for three section composables, TopSectionWithTitle, TopSectionWithPrLabel and
 * TopSectionWithReadMore. Each one is given its own contents lambda, and each lambda holds two
 * 100dp-high boxes with the same label.
 */
package jp.co.zenvera.android.bargain.top.section.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable content for the top section previews.
internal object ComposableSingletonsTopSectionWithTitleKt {
  /**
   * Has a ColumnScope receiver, so only a caller that supplies a ColumnScope, as the section
   * composables do, can invoke it.
   */
  val titleSectionFlyers: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.height(height = 100.dp)) {
      Text(text = "チラシ")
    }
    Box(modifier = Modifier.height(height = 100.dp)) {
      Text(text = "チラシ")
    }
  }

  /**
   * Passes the matching flyers lambda as contents, not a new lambda.
   */
  val titleSectionPreview: @Composable () -> Unit = {
    TopSectionWithTitle(title = "新着チラシ", contents =
        ComposableSingletonsTopSectionWithTitleKt.titleSectionFlyers)
  }

  /**
   * Same two boxes as titleSectionFlyers, kept separate for the PR-label preview.
   */
  val prLabelSectionFlyers: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.height(height = 100.dp)) {
      Text(text = "チラシ")
    }
    Box(modifier = Modifier.height(height = 100.dp)) {
      Text(text = "チラシ")
    }
  }

  val prLabelSectionPreview: @Composable () -> Unit = {
    TopSectionWithPrLabel(title = "メーカーからのおすすめ", contents =
        ComposableSingletonsTopSectionWithTitleKt.prLabelSectionFlyers)
  }

  /**
   * Same content again, kept as its own lambda for the read-more section.
   */
  val readMoreSectionFlyers: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.height(height = 100.dp)) {
      Text(text = "チラシ")
    }
    Box(modifier = Modifier.height(height = 100.dp)) {
      Text(text = "チラシ")
    }
  }

  /**
   * Uses the same title as the PR-label preview.
   */
  val readMoreSectionPreview: @Composable () -> Unit = {
    TopSectionWithReadMore(title = "メーカーからのおすすめ", contents =
        ComposableSingletonsTopSectionWithTitleKt.readMoreSectionFlyers)
  }
}
