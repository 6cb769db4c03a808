/*
 * Shows a Net Promoter Score survey as a scrollable dialog with a score picker, a free-text reason
 * with a character counter, and send and close buttons. The composable keeps no state of its own.
 * Score and scoreReason come from the caller, and every tap or keystroke goes back out through
 * onScoreSelected or onScoreReasonInput, so the caller must store the new value and recompose
 * before the UI changes. Sending passes the current score and reason to onClickSendAnswer, while
 * the header, the close button and a platform dismiss all call onDismissRequest.
 */
package jp.co.zenvera.android.bargain.feature.netpromoterscore.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import jp.co.zenvera.android.bargain.feature.netpromoterscore.R
import jp.co.zenvera.android.bargain.feature.netpromoterscore.ui.components.NetPromoterScoreButtonGroup
import jp.co.zenvera.android.bargain.feature.netpromoterscore.ui.components.NetPromoterScoreDialogHeader
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraOutlinedButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.common.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * A null score means nothing has been picked yet, which keeps the send button disabled.
 * scoreReason is shown exactly as given, so any trimming or capping is up to the caller.
 */
@Composable
internal fun NetPromoterScoreDialog(
    /**
     * ユーザが選んだポイント
     */
    score: Int?,
    /**
     * ユーザが選んだ理由
     */
    scoreReason: String,
    onScoreSelected: (Int) -> Unit,
    onScoreReasonInput: (String) -> Unit,
    onDismissRequest: () -> Unit,
    /**
     * アンケートの回答を送信
     */
    onClickSendAnswer: (Int, String) -> Unit,
) {
    // With usePlatformDefaultWidth turned off, the dialog window is not held to the platform's
    // default width, so the content sizes itself. Tapping outside or pressing back reaches
    // onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The outer column scrolls so the send and close buttons stay reachable on short screens.
        // Because the white background sits on the scrolling column, it covers the full content
        // height.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(ZenveraPalette.white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // ヘッダ
            NetPromoterScoreDialogHeader(
                onDismissRequest = onDismissRequest,
            )
            Column(
                modifier = Modifier
                    .padding(12.dp),
            ) {
                Text(
                    text = stringResource(R.string.netPromoterScoreQuestionTitle),
                    style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
                )
                // Below this spacer, the button group is centred and capped at 500dp so the scores
                // don't stretch on wide screens, while the titles stay left-aligned.
                Spacer(modifier = Modifier.height(28.dp))
                // スコアボタン群
                NetPromoterScoreButtonGroup(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .widthIn(max = 500.dp),
                    selectedScore = score,
                    onScoreSelected = onScoreSelected,
                )
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.netPromoterScoreReasonTitle),
                    style = ZenveraTypography.body.copy(fontWeight = FontWeight.Bold),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // 入力欄
                Column {
                    // The field is fixed at 130dp and shows up to 10 lines. Every edit goes
                    // straight to onScoreReasonInput, so typed text appears only after the caller
                    // feeds it back as scoreReason. The placeholder uses the error colour and
                    // shows only while scoreReason is empty.
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(130.dp),
                        value = scoreReason,
                        maxLines = 10,
                        onValueChange = onScoreReasonInput,
                        placeholder = {
                            val hint = stringResource(R.string.netPromoterScoreReasonPlaceholder)
                            Text(
                                text = hint,
                                style = ZenveraTypography.body.copy(color = ZenveraColor.error),
                            )
                        },
                        textStyle = ZenveraTypography.body,
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Default,
                        ),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = ZenveraColor.info,
                            unfocusedBorderColor = ZenveraColor.info,
                        ),
                    )
                    // The counter only displays the length against 140 and doesn't block further
                    // input. Length counts UTF-16 units, so "良い" shows "2 / 140", while one emoji
                    // made of a surrogate pair adds 2.
                    Text(
                        text = "${scoreReason.length} / 140",
                        modifier = Modifier.align(Alignment.End),
                        style = ZenveraTypography.caption,
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // Keying remember on the callback, score and scoreReason rebuilds the lambda
                // whenever any of them changes, so a tap sends the latest values. score!! is
                // evaluated only on click, and the button can be clicked only when the enabled
                // flag below sees a non-null score. A score of 0 still counts as chosen.
                val onClick = remember(onClickSendAnswer, score, scoreReason) {
                    { onClickSendAnswer(score!!, scoreReason)}
                }
                // 送信ボタン
                ZenveraPrimaryButton(
                    onClick = onClick,
                    text = stringResource(R.string.netPromoterScoreSendButton),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = score != null,
                )
                // The close button does the same as the header and a platform dismiss, so nothing
                // is sent on that path.
                Spacer(modifier = Modifier.height(8.dp))
                // 閉じるボタン
                ZenveraOutlinedButton(
                    onClick = onDismissRequest,
                    text = stringResource(R.string.netPromoterScoreCloseButton),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Preview
@Composable
private fun NetPromoterScoreDialogPreview() {
    // With score 1 and an empty reason, the preview shows the send button enabled, the placeholder
    // visible and the counter at "0 / 140".
    NetPromoterScoreDialog(
        score = 1,
        scoreReason = "",
        onScoreSelected = {},
        onScoreReasonInput = {},
        onDismissRequest = {},
        onClickSendAnswer = { _: Int, _: String ->
        },
    )
}
