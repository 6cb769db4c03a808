/*
 * Draws a circular icon button whose press ripple takes the same colour as the icon. The two
 * public overloads differ only in what they draw: a Material Icon from an ImageVector (iconSize
 * defaults to 16.dp) or a CookpadSymbol (iconSize must be given). Both pass that drawing as
 * content to the private overload, which supplies the ripple colour, shape, background and overall
 * size.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.button.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType

/**
 * ImageVector を用いてアイコンボタンを作成します
 * ImageVector を変更して異なるアイコンボタンを簡単に作れます
 *
 *
 * 角丸のボタンを持ち、アイコンの色に合わせてリップルのカラーが変わります
 *
 * @param colorOption - アイコンの色、リップル時の色、バックグランドカラーをセットできる
 * @param imageVector - 表示するアイコン
 * @param iconPadding - アイコンの周りの余白を含めたボタン全体のサイズ
 * @param enabled -
 * Button に Disabled 処理をします
 */
@Composable
fun ZenveraIconButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    colorOption: ZenveraIconButtonColorOption,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconSize: Dp = 16.dp,
    iconPadding: Dp = 40.dp,
) {
    // With the defaults, a 16.dp icon sits centred in a 40.dp button, leaving 12.dp on each side.
    ZenveraIconButton(onClick = onClick, colorOption = colorOption, modifier = modifier, enabled = enabled, iconPadding = iconPadding) {
        // The icon and the ripple both read colorOption.tint, so the pressed highlight matches the
        // icon colour.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            tint = colorOption.tint
        )
    }
}

/**
 * Symbol を用いてアイコンを作成します
 * Symbol や、Symbol の色を変えるだけで異なる見た目のアイコンボタンを簡単に作れるようにしています
 *
 * @see ZenveraIconButton のコメントも参照してください
 */
@Composable
@JvmName("ZenveraIconButton")
fun ZenveraIconButton(
    onClick: () -> Unit,
    cookpadSymbolType: CookpadSymbolType,
    colorOption: ZenveraIconButtonColorOption,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconSize: Dp,
    iconPadding: Dp = 40.dp,
) {
    // The symbol variant has no iconSize default, so callers must always state the symbol size.
    ZenveraIconButton(onClick = onClick, colorOption = colorOption, modifier = modifier, enabled = enabled, iconPadding = iconPadding) {
        CookpadSymbol(
            type = cookpadSymbolType,
            modifier = Modifier
                .semantics {
                    // The description is set only when it is non-null, so a null value leaves the
                    // symbol without an accessibility label.
                    contentDescription?.let {
                        this.contentDescription = it
                    }
                },
            size = iconSize,
            color = colorOption.tint
        )
    }
}

/**
 * Ripple 効果を持った IconButton を作ります
 * Ripple の色を tint の色と同じ色にするための仕組みをもっています
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ZenveraIconButton(
    onClick: () -> Unit,
    colorOption: ZenveraIconButtonColorOption,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconPadding: Dp = 40.dp,
    content: @Composable () -> Unit,
) {
    // Because remember has no key, one configuration is built on the first composition and reused
    // on every recomposition of this call.
    val rippleTheme = remember { ZenveraIconButtonRippleTheme(tint = colorOption.tint) }
    // Ripples inside IconButton read this local value, so their colour becomes the tint instead of
    // the theme default.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleTheme) {
        // Clip comes before background so the fill is circular. Size comes after the caller's
        // modifier, so a size the caller sets earlier in the chain limits the final size.
        IconButton(
            modifier = modifier
                .clip(CircleShape)
                .background(colorOption.backgroundColor)
                .then(Modifier.size(iconPadding)),
            onClick = onClick,
            enabled = enabled,
            content = content
        )
    }
}

/**
 * ZenveraIconButton で使う Ripple のカラーを
 * ZenveraIconButton の icon をレンダリングする際に使うカラーと同じものに制御する
 *
 * @param tint - アイコンをレンダリングする際に使うカラーと同じカラーを受け取る
 */
@OptIn(ExperimentalMaterialApi::class)
private fun ZenveraIconButtonRippleTheme(tint: androidx.compose.ui.graphics.Color) = RippleConfiguration(color = tint)
