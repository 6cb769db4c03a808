/*
 * Maps a store's business category, received as a text key, to an enum constant, and exposes each
 * constant's key through mappingText. Each constant is built with its key, and fromMappingText
 * searches every constant in declaration order for an exact key match. The constants form a closed
 * set: callers must pass one of the listed keys to get a specific category, and any other input
 * resolves to UNKNOWN rather than failing.
 */
package jp.co.zenvera.android.bargain.data.enums

// 店舗の業種カテゴリ
enum class BusinessCategory(
    mappingText: String,
) {
    SUPERMARKET(mappingText = "supermarket"), // スーパーマーケット
    CONVENIENCE_STORE(mappingText = "convenience_store"), // コンビニエンスストア
    DRUG_STORE(mappingText = "drug_store"), // ドラッグストア
    HOME_CENTER(mappingText = "home_center"), // ホームセンター
    ELECTRICAL_APPLIANCE_STORE(mappingText = "electrical_appliance_store"), // 家電量販店
    SHOPPING_MALL(mappingText = "shopping_mall"), // ショッピングセンター
    CLEANING(mappingText = "cleaning"), // クリーニング
    ONE_HUNDRED_YEN_SHOP(mappingText = "one_hundred_yen_shop"), // 100円ショップ
    FASHION_SHOP(mappingText = "fashion_shop"), // ファッション
    KIDS_STORE(mappingText = "kids_store"), // キッズ・ベビー
    GLASSES_SHOP(mappingText = "glasses_shop"), // メガネ・時計/宝飾品
    INTERIOR_SHOP(mappingText = "interior_shop"), // インテリア・寝具・収納
    SPORTS_SHOP(mappingText = "sports_shop"), // スポーツ・アウトドア
    BAKERY(mappingText = "bakery"), // パン
    SWEETS_SHOP(mappingText = "sweets_shop"), // お菓子
    SIDE_DISH_SHOP(mappingText = "side_dish_shop"), // 惣菜・弁当・焼鳥
    DELIVERY_SHOP(mappingText = "delivery_shop"), // デリバリー
    LIQUOR_SHOP(mappingText = "liquor_shop"), // 酒類
    REUSE_SHOP(mappingText = "reuse_shop"), // リサイクルショップ
    FLOWER_SHOP(mappingText = "flower_shop"), // 花屋
    BOOK_STORE(mappingText = "book_store"), //書店
    CAR_ACCESSORY_STORE(mappingText = "car_accessory_store"), //車・自転車用品
    PET_SHOP(mappingText = "pet_shop"), //ペット用品
    DISPENSARY(mappingText = "dispensary"), //薬局・薬店
    GAS_STATION(mappingText = "gas_station"), // ガソリンスタンド

    /**
     * ALL and OTHER are not special-cased by fromMappingText; "all" resolves to ALL just like
     * "bakery" resolves to BAKERY.
     */
    ALL(mappingText = "all"), // すべて
    OTHER(mappingText = "other"), // その他
    UNKNOWN(mappingText = ""), // 不明

    /**
     * The semicolon ends the constant list, which Kotlin requires before the members that follow.
     */
    ;

    /**
     * The constructor parameter is not declared as a val, so this line copies it into a public
     * read-only property.
     */
    val mappingText: String = mappingText

    /**
     * The comparison is exact and case-sensitive, so "Bakery" yields UNKNOWN. A null argument
     * equals no listed key, because every key is non-null, so null also yields UNKNOWN.
     */
    companion object {
        /**
         * カテゴリを表す文字列を対応するenumにマッピングする
         *
         * 対象が見つからない場合、[BusinessCategory.UNKNOWN]を返却する
         *
         * @param businessCategoryString カテゴリを文字列で表すテキストが渡される
         * @return [BusinessCategory]
         */
        fun fromMappingText(businessCategoryString: String?): BusinessCategory =
            BusinessCategory.values().find { it.mappingText == businessCategoryString }
                ?: UNKNOWN
    }
}
