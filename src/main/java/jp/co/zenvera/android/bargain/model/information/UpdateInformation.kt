package jp.co.zenvera.android.bargain.model.information

import androidx.annotation.DrawableRes
import jp.co.zenvera.android.bargain.model.R
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import org.threeten.bp.LocalDate

/**
 * The app's own "what's new" entries, one per feature update, each tied to the version that
 * brought it. Entries with a linkText lead somewhere and are the ones shown after an upgrade.
 */
enum class UpdateInformation(
    val id: String,
    versionCode: Int,
    val date: LocalDate,
    val title: String,
    val message: String,
    val body: String,
    val linkText: String?,
    @DrawableRes val iconResId: Int = R.drawable.bargainIconDrawableId,
    @DrawableRes val imageRes: Int = R.drawable.bargainBannerDrawableId,
) {
    BROWSE_PRODUCT(
        "browse_product", 610001, LocalDate.of(2023, 4, 1),
        "browse_product_title", "browse_product_message",
        "browse_product_body", "browse_product_link",
    ),
    LEAFLET_COMPARE_WATCH_LIST(
        "leaflet_compare_watch_list", 620001, LocalDate.of(2023, 7, 1),
        "leaflet_compare_watch_list_title", "leaflet_compare_watch_list_message",
        "leaflet_compare_watch_list_body", "leaflet_compare_watch_list_link",
    ),
    SHOP_FRONT(
        "shop_front", 630001, LocalDate.of(2023, 10, 1),
        "shop_front_title", "shop_front_message",
        "shop_front_body", null,
    ),
    RECIPE_FEATURE(
        "recipe_feature", 640001, LocalDate.of(2024, 1, 15),
        "recipe_feature_title", "recipe_feature_message",
        "recipe_feature_body", null,
    ),
    SHOPPING_MEMO_RENEWAL(
        "shopping_memo_renewal", 650001, LocalDate.of(2024, 4, 1),
        "shopping_memo_renewal_title", "shopping_memo_renewal_message",
        "shopping_memo_renewal_body", "shopping_memo_renewal_link",
    );

    val versionCode: ZenveraVersionCode = ZenveraVersionCode.fromVersionCode(versionCode)

    /** The detail page of this entry; its id is the version code that brought the update. */
    val detail: Detail get() = Detail(versionCode.versionCode)

    class Detail(val id: Int)

    fun sortKey(): ZenveraVersionCode = versionCode

    fun isDisplayTarget(): Boolean = linkText != null

    companion object {
        fun allVersionCodes(): List<ZenveraVersionCode> = entries.map { it.versionCode }

        /** The updates that came after [previousVersion], oldest first. */
        fun fromPreviousVersion(previousVersion: ZenveraVersionCode): List<UpdateInformation> =
            entries.filter { it.versionCode > previousVersion }
    }
}
