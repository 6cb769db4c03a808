/*
 * Registers the element as an autofill target. It adds a node to the autofill tree and keeps the
 * node's window bounds in step with layout. It asks the autofill service to fill on focus gain and
 * cancels on focus loss, and filled text is delivered through onFill.
 */
package jp.co.zenvera.android.bargain.ui.composable.modifier

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * Autofill 機能を追加するための Modifier
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun Modifier.autofill(
  autofillTypes: List<AutofillType>,
  onFill: ((String) -> Unit)?
): Modifier = composed {
  // Autofill サービスを支援させるためのリクエストを操作するオブジェクト
  val autofill = LocalAutofill.current
  val autofillNode = AutofillNode(onFill = onFill, autofillTypes = autofillTypes)

  // Autofill をサポートするノードのツリーに追加する
  LocalAutofillTree.current += autofillNode

  // 要素の座標情報を Autofill に利用するためのノードに反映する
  onGloballyPositioned { autofillNode.boundingBox = it.boundsInWindow() }
    .onFocusChanged { focusState ->
      // フォーカスがあった場合は Autofill の利用を Provider にリクエスト、フォーカスがなくなった場合はキャンセルする
      autofill?.run {
        // With no autofill service available, autofill is null and focus changes do nothing.
        if (focusState.isFocused) {
          requestAutofillForNode(autofillNode)
        } else {
          cancelAutofillForNode(autofillNode)
        }
      }
    }
}
