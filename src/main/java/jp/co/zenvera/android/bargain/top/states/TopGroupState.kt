package jp.co.zenvera.android.bargain.top.states

import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition

/**
 *　トップ画面　各フォーカス群　用のState
 */
internal data class TopGroupState(
    val groupType: TopGroupDefinition.TopGroupType,
    val sections: List<TopSectionState>
)
