/*
 * Draws a centred empty-state column of an icon, a bold title, a centred message and a button, all
 * read from one ZenveraEmptyContentType constant. The first overload does the layout and accepts
 * any button slot; the second wraps it, building a full-width ZenveraPrimaryButton from the type's
 * buttonTextId and forwarding clicks to onClick. The type's isFullSizeEmpty flag decides whether
 * the column fills its parent or wraps its content with a top gap, and its backgroundColor paints
 * behind everything. The preview renders the second overload once per type from
 * EmptyContentPreviewParameterProvider.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.empty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.designsystem.components.button.ZenveraPrimaryButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * TODO: TokkubaiEmptyContent はdeprecatedなので使わないでください。ZenveraEmptyState `を使うようマイグレーションしてください。
 *
 * 空のときの表示を担当するコンポーザブル
 *
 * @param type 表示データ
 * @param modifier [Modifier]
 * @param button ボタン用レイアウト
 */
@Composable
fun ZenveraEmptyContent(
    type: ZenveraEmptyContentType,
    modifier: Modifier = Modifier,
    button: @Composable () -> Unit
) {
    // fillMaxSize comes before background, so the colour covers the whole filled area; when
    // isFullSizeEmpty is false, the caller's modifier alone sizes the column and the colour only
    // spans the content.
    Column(
        modifier = if (type.isFullSizeEmpty) {
            modifier.fillMaxSize()
        } else {
            modifier
        }.background(type.backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A column that wraps its content has no spare height for Arrangement.Center to use, so
        // this fixed 32dp gap gives it a top margin; full-size columns skip it.
        if (!type.isFullSizeEmpty) Spacer(modifier = Modifier.height(32.dp))
        // cookpadSymbolType takes priority over iconId; when both are null no icon is drawn and
        // only the 16dp spacer precedes the title. CookpadSymbol takes a single size, so only the
        // width of iconSize is used, e.g. a 121x101dp iconSize would draw at 121dp.
        if (type.cookpadSymbolType != null) {
            CookpadSymbol(
                type = type.cookpadSymbolType,
                size = type.iconSize.width,
                color = ZenveraPalette.iconColor
            )
        } else if (type.iconId != null) {
            // contentDescription is null, so accessibility services treat the icon as decorative.
            Image(
                modifier = Modifier.size(type.iconSize),
                painter = painterResource(id = type.iconId),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = type.titleId),
            style = ZenveraTypography.titleStyle,
            fontWeight = FontWeight.Bold,
            color = ZenveraPalette.textColor
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only the message sets TextAlign.Center, so its wrapped lines are centred; the title uses
        // default alignment within its own line box.
        Text(
            text = stringResource(id = type.messageId),
            style = ZenveraTypography.messageStyle,
            color = ZenveraPalette.textColor,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(28.dp))
        // The slot is invoked last, after the 28dp gap and inside the Column, so whatever it emits
        // is centred horizontally like the texts above it.
        button.invoke()
    }
}

/**
 * TODO: TokkubaiEmptyContent はdeprecatedなので使わないでください。ZenveraEmptyState `を使うようマイグレーションしてください。
 * 空のときの表示を担当するコンポーザブル
 *
 * @param type 表示データ
 * @param onClick ボタン押した時の処理
 * @param modifier [Modifier]
 */
@Composable
fun ZenveraEmptyContent(
    type: ZenveraEmptyContentType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Delegates to the slot overload. The button gets a fresh Modifier rather than the caller's
    // modifier, which applies only to the outer column; the button fills the column width minus
    // 12dp on each side.
    ZenveraEmptyContent(
        type = type,
        modifier = modifier,
        button = {
            ZenveraPrimaryButton(
                text = stringResource(id = type.buttonTextId),
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = 12.dp
                )
            )
        }
    )
}

@Preview
@Composable
internal fun PreviewEmptyContent(@PreviewParameter(EmptyContentPreviewParameterProvider::class) type: ZenveraEmptyContentType) {
    // Runs once per enum constant; the empty onClick makes the button do nothing in the preview.
    ZenveraEmptyContent(type = type, onClick = {})
}
