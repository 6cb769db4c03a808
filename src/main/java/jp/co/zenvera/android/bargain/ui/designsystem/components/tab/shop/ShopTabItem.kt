package jp.co.zenvera.android.bargain.ui.designsystem.components.tab.shop

import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

/**
 * 店舗タブアイテムの情報。
 *
 * @param[avatarState] アバター部品の状態設定。
 * @param[title] タイトル
 * @param[enabled] タブアイテムが有効であるかどうかを設定。デフォルトは[true]。
 */
data class ShopTabItem(
    val avatarState: ZenveraAvatarState,
    val title: String,
    var enabled: Boolean = true
)
