/*
 * Lists the suggestion kinds. Each one bundles string resource IDs for the body text, the input
 * hint and the confirmation dialog, together with its matching SuggestionCategory. UNSELECTED is
 * the placeholder, with no category and no dialog strings. The two add-request kinds share one
 * dialog title and message.
 */
package jp.co.zenvera.android.bargain.suggestion

import jp.co.zenvera.android.bargain.model.enums.SuggestionCategory

/**
 * The resource IDs come straight from R. A value of 0, used only by UNSELECTED's two dialog
 * fields, is Android's null resource ID and names no string.
 */
enum class SuggestionType(
    val contentResId: Int,
    val hintResId: Int,
    val dialogTitleResId: Int,
    val dialogMessageResId: Int,
    val category: SuggestionCategory?,
) {

    /** 未選択 */
    UNSELECTED(
        contentResId = R.string.suggestionUnselectedContent,
        hintResId = R.string.suggestionDefaultHint,
        dialogTitleResId = 0,
        dialogMessageResId = 0,
        category = null
    ),

    /** 店舗について */
    FEEDBACK_FOR_SHOP(
        contentResId = R.string.suggestionShopFeedbackContent,
        hintResId = R.string.suggestionShopFeedbackHint,
        dialogTitleResId = R.string.suggestionShopFeedbackDialogTitle,
        dialogMessageResId = R.string.suggestionShopFeedbackDialogMessage,
        category = SuggestionCategory.FEEDBACK_FOR_SHOP
    ),

    /** アプリ機能/システムについて */
    FEEDBACK_FOR_SERVICE(
        contentResId = R.string.suggestionServiceFeedbackContent,
        hintResId = R.string.suggestionDefaultHint,
        dialogTitleResId = R.string.suggestionServiceFeedbackDialogTitle,
        dialogMessageResId = R.string.suggestionServiceFeedbackDialogMessage,
        category = SuggestionCategory.FEEDBACK_FOR_SERVICE
    ),

    /** 店舗追加リクエスト */
    SHOP_ADD_REQUEST(
        contentResId = R.string.suggestionShopAddRequestContent,
        hintResId = R.string.suggestionShopAddRequestHint,
        dialogTitleResId = R.string.suggestionAddRequestDialogTitle,
        dialogMessageResId = R.string.suggestionAddRequestDialogMessage,
        category = SuggestionCategory.SHOP_ADD_REQUEST
    ),

    /** クーポン追加リクエスト */
    COUPON_ADD_REQUEST(
        contentResId = R.string.suggestionCouponAddRequestContent,
        hintResId = R.string.suggestionCouponAddRequestHint,
        dialogTitleResId = R.string.suggestionAddRequestDialogTitle,
        dialogMessageResId = R.string.suggestionAddRequestDialogMessage,
        category = SuggestionCategory.COUPON_ADD_REQUEST
    );

    /**
     * True for exactly UNSELECTED and FEEDBACK_FOR_SERVICE, the two entries that share
     * suggestionDefaultHint; for example, SHOP_ADD_REQUEST gives false. A new set is built on
     * every read.
     */
    val isUnselectedOrServiceFeedback
        get() = setOf(UNSELECTED, FEEDBACK_FOR_SERVICE).contains(this)
}
