/*
 * Lists the fixed empty-state screens, each bundling the resource ids and layout settings that
 * ZenveraEmptyContent reads. Title, message and button text are required string resources, while
 * icon, background, sizing flag and icon size fall back to defaults.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.empty

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * deprecated ZenveraEmptyState は使わずTokubaiEmptyStateの(Molecules）を利用してください
 *
 * 空データのときの表示に必要なデータ
 *
 * 以下の順に記載
 * @property iconId アイコンid
 * @property cookpadSymbolType Cookpadシンボル型。 null 時は非表示。優先度は最大（icon Idより上）
 * @property titleId タイトルのid
 * @property messageId メッセージのid
 * @property buttonTextId 空のとき表示されるボタンのテキスト
 * @property backgroundColor 背景色
 * @property isFullSizeEmpty 用途ごとのEmptyにサイズ調整必要かどうかのフラグ
 * @property iconSize アイコンサイズ*/
@Suppress("unused")
@Deprecated(
    message = """ZenveraEmptyState のMolecules（ZenveraConrenpokiEmptyStateなど）を利用してください。
        |バナーパターンの場合はTokubaiBannerState、タイルパターンの場合はTokubaiConrenpokiAllowedCommandTile。
        |他のパターンの追加は存在するか → MUの担当QA（山田様）が対応中（https://issues.example/browse/BG2-1597）""",
)
/**
 * Both icon fields default to null, so a constant can show no icon; when both are set, the
 * composable draws only cookpadSymbolType. No constant here overrides backgroundColor or
 * isFullSizeEmpty, so every entry uses the theme background and fills its parent.
 */
enum class ZenveraEmptyContentType(
    @DrawableRes val iconId: Int? = null,
    val cookpadSymbolType: CookpadSymbolType? = null,
    @StringRes val titleId: Int,
    @StringRes val messageId: Int,
    @StringRes val buttonTextId: Int,
    val backgroundColor: Color = ZenveraColor.backgroundColor,
    val isFullSizeEmpty: Boolean = true,
    val iconSize: DpSize = DpSize(100.dp, 100.dp)
) {
    /**
     * Relies on the defaults: a 100x100dp icon, the theme background and the full-size layout.
     */
    DISLIKE_INGREDIENTS(
        iconId = R.drawable.z,
        titleId = R.string.d,
        messageId = R.string.c,
        buttonTextId = R.string.b
    ),
    /**
     * The only entry with a non-square icon, 121dp wide and 101dp high.
     */
    COUPON_LIST(
        iconId = R.drawable.w,
        titleId = R.string.P,
        messageId = R.string.O,
        buttonTextId = R.string.N,
        iconSize = DpSize(121.dp, 101.dp)
    ),
    SHOP_FRONT_TAB_INFORMATION(
        iconId = R.drawable.x,
        titleId = R.string.F0,
        messageId = R.string.H0,
        buttonTextId = R.string.G0
    ),
    /**
     * Takes its icon and button text from the common.res module's R rather than this module's R,
     * so those two resources must exist in that module.
     */
    UPDATE_SHOP_SUMMARY_EMPTY_SHOPS(
        iconId = jp.co.zenvera.android.bargain.common.res.R.drawable.s,
        titleId = R.string.R,
        messageId = R.string.S,
        buttonTextId = jp.co.zenvera.android.bargain.common.res.R.string.x0
    )
}
