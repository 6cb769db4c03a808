package jp.co.zenvera.android.bargain.top.section.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize

// Shared composable content for the EmptyItem previews.
internal object ComposableSingletonsEmptyItemKt {
  val emptyItemsContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // "\n" splits the label over three lines, testing multi-line text inside a fixed 120dp
      // square.
      emptyItem(text = "NO\nITEM\nNO ITEM", modifier = Modifier.size(120.dp))
      SpacingSize(size = 8.dp)
      // Only this item passes an action, so both call forms of emptyItem appear.
      emptyItem(text = "ウォッチリストを\n探す", modifier = Modifier.size(120.dp),
          onClick = {})
    }
  }
}
