/*
 * Records actions on the favourite-shop edit screen and sends each record at once. The private
 * constructor leaves the three companion functions as the only way to build a record. Each one
 * pins the action and sets either from or auto_sort, leaving the other null. Every record also
 * carries the fixed event and table_name fields from the class body.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * お気に入りリスト画面に使用するログ
 *
 */
class SubscribedShopEditLog private constructor(
  @SerializedName("action")
  private val action: Action,
  @SerializedName("from")
  private val from: String? = null,
  @SerializedName("auto_sort")
  private val isAutoSort: Boolean? = null,
  ) : BargainLog {

  // ======================================================================================
  // Definitions
  // ======================================================================================

  @Suppress("EnumEntryName")
  private enum class Action {
    /**
     * Gson writes each constant as its SerializedName value, so renaming a constant leaves the
     * logged string unchanged.
     */
    @SerializedName("view")
    VIEW,
    @SerializedName("move_shop")
    MOVE_SHOP,
    @SerializedName("switch_auto_sort")
    SWITCH_AUTO_SORT
  }

  // ======================================================================================
  // Json Field
  // ======================================================================================

  @SerializedName("event")
  private val event = "edit_shop"

  @SerializedName("table_name")
  private val tableName = "zenvera_android"

  // ======================================================================================
  // Companion Object
  // ======================================================================================

  companion object {

    /**
     * 遷移元と店舗を移動したことを送るログのファクトリーメソッド
     *
     */
    fun moveShop(from: String) {
      // isAutoSort is left null here, because only switchAutoSort sets it.
      SubscribedShopEditLog(
        action = Action.MOVE_SHOP,
        from = from,
      ).send()
    }

    /**
     * 遷移元と画面表示したことを送るログのファクトリーメソッド
     *
     */
    fun view(from: String) {
      SubscribedShopEditLog(
        action = Action.VIEW,
        from = from,
      ).send()
    }

    /**
     * お気に入り登録店舗の自動並び替えのON/OFFを切り替えたことを送るログのファクトリーメソッド
     *
     */
    fun switchAutoSort(isAutoSort: Boolean) {
      // from is left null here, so this record does not name the screen the user came from.
      SubscribedShopEditLog(
        action = Action.SWITCH_AUTO_SORT,
        isAutoSort = isAutoSort,
      ).send()
    }
  }
}
