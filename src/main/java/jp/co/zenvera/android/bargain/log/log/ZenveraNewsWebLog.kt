/*
 * Records banner and shop interactions on the genre news screen. The private constructor leaves
 * the four companion functions as the only builders. They take the same shop, chain and article
 * IDs and differ only in the Action they pin, so each record always carries all three IDs.
 * ZenveraMobileAppLog receives zenvera_news_web, and the action is written as the enum's
 * SerializedName value.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * ジャンル別新着ニュース画面用のログ
 *
 */
class ZenveraNewsWebLog private constructor(
  @SerializedName("action")
  private val action: Action,
  @SerializedName("shop_id")
  private val shopId: Long?,
  @SerializedName("chain_id")
  private val chainId: Long?,
  @SerializedName("article_id")
  private val articleId: Long?
  ) : ZenveraMobileAppLog(
  "zenvera_news_web"
) {

  // ======================================================================================
  // Definitions
  // ======================================================================================

  @Suppress("EnumEntryName")
  private enum class Action {
    /**
     * impBanner sends imp_banner, and clickBanner sends click_banner.
     */
    @SerializedName("imp_banner")
    IMP_BANNER,

    @SerializedName("click_banner")
    CLICK_BANNER,

    @SerializedName("follow")
    FOLLOW,

    @SerializedName("click_shop")
    CLICK_SHOP
  }

  // ======================================================================================
  // Companion Object
  // ======================================================================================

  companion object {

    /**
     * ログを送るファクトリーメソッド
     *
     */
    fun clickBanner(
      shopId: Long,
      chainId: Long,
      articleId: Long
    ) {
      // The constructor accepts null IDs, but these functions take non-null Longs, so no null ever
      // reaches it from here.
      ZenveraNewsWebLog(
        action = Action.CLICK_BANNER,
        shopId = shopId,
        chainId = chainId,
        articleId = articleId
      ).send()
    }

  /**
   * ログを送るファクトリーメソッド
   *
   */
  fun clickShop(
    shopId: Long,
    chainId: Long,
    articleId: Long
  ) {
    ZenveraNewsWebLog(
      action = Action.CLICK_SHOP,
      shopId = shopId,
      chainId = chainId,
      articleId = articleId
    ).send()
  }

    /**
     * ログを送るファクトリーメソッド
     *
     */
    fun follow(
      shopId: Long,
      chainId: Long,
      articleId: Long
    ) {
      ZenveraNewsWebLog(
        action = Action.FOLLOW,
        shopId = shopId,
        chainId = chainId,
        articleId = articleId
      ).send()
    }

    /**
     * ログを送るファクトリーメソッド
     *
     */
    fun impBanner(
      shopId: Long,
      chainId: Long,
      articleId: Long
    ) {
      // Takes the same arguments as clickBanner, and only the action differs: imp_banner instead
      // of click_banner.
      ZenveraNewsWebLog(
        action = Action.IMP_BANNER,
        shopId = shopId,
        chainId = chainId,
        articleId = articleId
      ).send()
    }
  }
}
