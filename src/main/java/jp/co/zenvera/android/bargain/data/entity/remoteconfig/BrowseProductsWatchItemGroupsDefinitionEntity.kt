/*
 * Decodes the browse products screen's watch item group IDs from JSON and converts them to the
 * model. Every list field defaults to null, so any of the three keys may be left out.
 */
package jp.co.zenvera.android.bargain.data.entity.remoteconfig

import jp.co.zenvera.android.bargain.model.browseproducts.BrowseProductsWatchItemGroupsDefinition
import kotlinx.serialization.Serializable

/**
 * [商品を閲覧画面]ウォッチアイテム群を設定したJSON文字列をマッピングするためのクラス
 */
@Serializable
data class BrowseProductsWatchItemGroupsDefinitionEntity(
    /** シーズンブレイクグループの管理ID群 */
    val seasonal: List<Int>? = null,
    /** 定番商品グループの管理ID群 */
    val popular: List<Int>? = null,
    /** 広く使われる日用品グループの管理ID群 */
    val regular: List<Int>? = null,
) {
    /**
     * [BrowseProductsWatchItemGroupsDefinition]に変換する
     * @return [BrowseProductsWatchItemGroupsDefinition]のインスタンス
     */
    fun toBrowseProductsWatchItemGroupsDefinition(): BrowseProductsWatchItemGroupsDefinition {
        // For example, JSON holding only seasonal [1, 2] gives seasonal [1, 2], with popular and
        // regular empty.
        return BrowseProductsWatchItemGroupsDefinition(
            // 未設定の項目はnullになるため「?: emptyList()」
            seasonal = seasonal ?: emptyList(),
            popular = popular ?: emptyList(),
            regular = regular ?: emptyList()
        )
    }
}
