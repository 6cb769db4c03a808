/*
 * Lists the kinds of image that can be requested. Each constant carries the raw key that
 * ImageRequestConfig puts inside image_size[...], so the choice of constant decides which
 * parameter key the request carries.
 */
package jp.co.zenvera.android.bargain.data.imagerequest

/**
 * The request uses rawName, not the constant name. Renaming a constant leaves the sent parameter
 * unchanged, while editing rawName changes it. For example, BARGAIN_LOGO yields
 * image_size[bargain_logo]. When adding an entry, give it a rawName string as well as a comment.
 */
enum class ImageRequestType(val rawName: String) {
    /**
     * 広告リーフレットスロット
     */
    ADVERTISEMENT_LEAFLET_SLOT("advertisement_leaflet_slot"),

    /**
     * 広告タイアップリーフレット
     */
    ADVERTISEMENT_TIEUP_LEAFLET("advertisement_tieup_leaflet"),

    /**
     * 広告タイアップリーフレットスロット
     */
    ADVERTISEMENT_TIEUP_LEAFLET_SLOT("advertisement_tieup_leaflet_slot"),

    /**
     * バーコード
     */
    BARGAIN_BARCODE("bargain_barcode"),

    /**
     * 店頭配布
     */
    BARGAIN_BOOKLET_DISTRIBUTION("bargain_booklet_distribution"),

    /**
     * レシピ
     */
    BARGAIN_COOKING_RECIPES("bargain_cooking_recipes"),

    /**
     * 特集記事バナー
     */
    BARGAIN_FEATURED_ARTICLES_BANNER("bargain_featured_articles_banner"),

    /**
     * 画像
     */
    BARGAIN_IMAGE("bargain_image"),

    /**
     * お知らせアイテム（画像）
     */
    BARGAIN_IMAGE_ANNOUNCEMENT("bargain_image_announcement"),

    /**
     * インフォメーションアイテム
     */
    BARGAIN_INFORMATION_ITEM("bargain_information_item"),

    /**
     * リーフレット
     */
    BARGAIN_LEAFLET("bargain_leaflet"),

    /**
     * リーフレット商品
     */
    BARGAIN_LEAFLET_PRODUCT("bargain_leaflet_product"),

    /**
     * ロゴ
     */
    BARGAIN_LOGO("bargain_logo"),

    /**
     * CM動画
     */
    BARGAIN_OFFICE_COMMERCIAL_VIDEO("bargain_office_commercial_video"),

    /**
     * 商品
     */
    BARGAIN_PRODUCT("bargain_product"),

    /**
     * 商品コーナー
     */
    BARGAIN_PRODUCT_CORNER("bargain_product_corner"),

    /**
     * 店舗スタイル
     */
    BARGAIN_SHOP_STYLE("bargain_shop_style"),

    /**
     * ウォッチリストの商品カテゴリ
     */
    BARGAIN_WATCH_LIST_PROUDCT_CATEGORY("bargain_watch_list_product_category"),

    /**
     * ポップアッププロモーション画像
     */
    POPUP_PROMOTION_IMAGE("popup_promotion_image"),

    /**
     * タイアップレシピの商品
     */
    TIEUP_RECIPE_PRODUCT("tieup_recipe_product"),

    /**
     * 今日のピックアップアイテム
     */
    TODAY_PICKUP_ITEM("today_pickup_item"),

    /**
     * ユーザープロフィール画像
     */
    ZENVERA_USER_PROFILE("zenvera_user_profile");
}
