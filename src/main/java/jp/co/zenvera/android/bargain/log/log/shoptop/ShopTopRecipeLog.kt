/*
 * Sends shop-top recipe logs. The private constructor is reached only through two objects.
 * ReadMore sends click_recipe_more with a type, and ListItem sends click or impression logs with a
 * recipe id.
 */
package jp.co.zenvera.android.bargain.log.log.shoptop

import com.google.gson.annotations.SerializedName

class ShopTopRecipeLog private constructor(
  @SerializedName("action")
  private val action: String,

  @SerializedName("shop_id")
  private val shopId: Long,

  @SerializedName("recipe_id")
  private val recipeId: Long? = null,

  @SerializedName("type")
  private val type: ReadMore.Type? = null
) : ZenveraAndroidShopTopLog() {

  object ReadMore {
    fun logHeaderMoreClick(shopId: Long) = sendMoreClick(shopId, Type.HEADER)
    fun logCarouselMoreClick(shopId: Long) = sendMoreClick(shopId, Type.CAROUSEL)
    /**
     * The two public functions differ only in type, and recipeId stays null here.
     */
    private fun sendMoreClick(shopId: Long, type: Type) {
      ShopTopRecipeLog(
        action = "click_recipe_more",
        shopId = shopId,
        type = type
      ).send()
    }

    /**
     * Gson writes these by their SerializedName values, header or carousel, not by the constant
     * names.
     */
    enum class Type {
      @SerializedName("header")
      HEADER,

      @SerializedName("carousel")
      CAROUSEL
    }
  }

  object ListItem {
    fun logRecipeClick(shopId: Long, recipeId: Long) {
      ShopTopRecipeLog(
        action = "click_recipe",
        shopId = shopId,
        recipeId = recipeId,
      ).send()
    }

    fun logRecipeImp(shopId: Long, recipeId: Long) {
      ShopTopRecipeLog(
        action = "imp_recipe",
        shopId = shopId,
        recipeId = recipeId,
      ).send()
    }
  }
}
