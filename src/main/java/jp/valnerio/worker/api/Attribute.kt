/*
 * Holds the details of an installation site, which fromJson reads from a JSON object. Each field
 * is read through LibraryUtil.getJsonString under its own snake_case key. Every field is a
 * nullable String, including the yes/no flags such as isFixed and isPublicArea. fromJson returns
 * null when it is given null or when building the instance throws.
 */
package jp.valnerio.worker.api

import jp.valnerio.utils.LibraryUtil

import org.json.JSONObject

/**
 * 設置場所等詳細情報クラス
 */
data class Attribute(
    /**
     * 都道府県
     */
    val addressPrefecture: String?,
    /**
     * 市区町村
     */
    val addressCity: String?,
    /**
     * 点設置の住所の丁目から番地または大字から小字まで
     */
    val addressDetail: String?,
    /**
     * 建物名
     */
    val buildingName: String?,
    /**
     * フロア
     */
    val buildingFloor: String?,
    /**
     * 設置環境
     */
    val installCategory: String?,
    /**
     * 電源供給
     */
    val powerSupply: String?,
    /**
     * 固定設置か否か
     */
    val isFixed: String?,
    /**
     * 屋外か否か
     */
    val isOoutdoor: String?,
    /**
     * 誰でもアクセス可能か否か
     */
    val isPublicArea: String?,
    /**
     * カテゴリ1ID
     */
    val installLocCat1id: String?,
    /**
     * カテゴリ2ID
     */
    val installLocCat2id: String?,
    /**
     * カテゴリ項目その他場合の設置場所
     */
    val installLocName: String?,
    /**
     * 設置場所
     */
    val installLocDetail: String?,
    /**
     * 備考（自由記述）
     */
    val installMemo: String?
) {
    companion object {
        /**
         * JSONからAttributeインスタンスを作成。
         * @param json 詳細情報のJSON
         * @return 作成したインスタンス。jsonがnullまたは作成に失敗した場合はnull
         */
        fun fromJson(json: JSONObject?): Attribute? {
            if (json == null) {
                return null
            }
            // The try covers the whole construction, so an exception while reading any one key
            // discards every field rather than nulling only that one.
            return try {
                // The arguments are positional and must stay in the same order as the constructor
                // parameters; for example, "is_outdoor" feeds isOoutdoor, and swapping two lines
                // would silently store values in the wrong fields.
                Attribute(
                    LibraryUtil.getJsonString(json, "address_prefecture"),
                    LibraryUtil.getJsonString(json, "address_city"),
                    LibraryUtil.getJsonString(json, "address_detail"),
                    LibraryUtil.getJsonString(json, "building_name"),
                    LibraryUtil.getJsonString(json, "building_floor"),
                    LibraryUtil.getJsonString(json, "install_category"),
                    LibraryUtil.getJsonString(json, "power_supply"),
                    LibraryUtil.getJsonString(json, "is_fixed"),
                    LibraryUtil.getJsonString(json, "is_outdoor"),
                    LibraryUtil.getJsonString(json, "is_public_area"),
                    LibraryUtil.getJsonString(json, "install_loc_cat1id"),
                    LibraryUtil.getJsonString(json, "install_loc_cat2id"),
                    LibraryUtil.getJsonString(json, "install_loc_name"),
                    LibraryUtil.getJsonString(json, "install_loc_detail"),
                    LibraryUtil.getJsonString(json, "install_memo")
                )
            } catch (e: Exception) {
                // The failure is only printed, so a caller gets the same null here as for a null
                // json and cannot tell the two cases apart.
                e.printStackTrace()
                null
            }
        }
    }
}
