package jp.co.zenvera.android.bargain.data.enums

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.serialization.ProductCornerLayoutPatternSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * 商品コーナーのレイアウト類型
 */
@Serializable(with = ProductCornerLayoutPatternSerializer::class)
enum class ProductCornerLayoutPattern {
    // お得コーナーの2列レイアウト
    @SerializedName("otoku_2col")
    OTOKU_2COL,

    // お得コーナーの3列レイアウト
    @SerializedName("otoku_3col")
    OTOKU_3COL,

    // こだわりコーナーレイアウト
    @SerializedName("kodawari")
    KODAWARI,

    // バラエティコーナーレイアウト
    @SerializedName("various")
    VARIOUS,

    // テーマコーナーレイアウト
    @SerializedName("theme")
    THEME,

    // 構成はシンプルなレイアウト
    @SerializedName("plain")
    PLAIN,
}
