/*
 * Models each event the suggestion UI can emit as one case of a sealed hierarchy: events without a
 * payload are singleton objects, while selections and text input carry the chosen value.
 */
package jp.co.zenvera.android.bargain.suggestion.ui

import jp.co.zenvera.android.bargain.suggestion.SuggestionType
import jp.co.zenvera.android.bargain.suggestion.ui.states.ShopSelectMenuItemState

/**
 * Because the interface is sealed, a when over these cases can be exhaustive without an else
 * branch.
 */
sealed interface SuggestionEvent {
    data object OnClickAskedQuestions : SuggestionEvent
    data object OnClickInquiryHere : SuggestionEvent
    data object OnClickSend : SuggestionEvent
    data object OnDismissInquiryDialog : SuggestionEvent
    data object OnConfirmDoInquiry : SuggestionEvent

    data class OnSelectSuggestionType(val suggestionType: SuggestionType) : SuggestionEvent
    data class OnSelectShop(val shopItem: ShopSelectMenuItemState) : SuggestionEvent
    data class OnInputShopName(val shopName: String) : SuggestionEvent
    data class OnInputSuggestion(val suggestion: String) : SuggestionEvent
}
