package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect

import jp.co.zenvera.android.bargain.data.enums.BusinessCategory

/**
 * Events the business category selection screen can raise; being sealed, a when over them can
 * cover every case without an else branch.
 */
sealed interface BusinessCategoriesSelectEvent {
  /**
   * 住所取得ダイアログを閉じる
   */
  data object OnDismissGetAddressDialog : BusinessCategoriesSelectEvent

  /**
   * Carries one category and whether it is now selected, so each toggle sends its own event and
   * false means the category was deselected.
   */
  data class OnBusinessCategorySelectChanged(
    val businessCategory: BusinessCategory,
    val selected: Boolean,
  ) : BusinessCategoriesSelectEvent

  /**
   * 次へボタンクリック
   */
  data object OnClickNext : BusinessCategoriesSelectEvent


  /**
   * 位置情報の取得に失敗ダイアログを閉じる
   */
  data object OnCloseGetAddressFailedDialog : BusinessCategoriesSelectEvent
}
