/*
 * Maps a Product's categoryGroup string to an icon drawable. Several groups share one icon, and
 * any unrecognised value falls back to ic_product_default.
 */
package jp.co.zenvera.android.bargain.core.android.util.extension

import androidx.annotation.DrawableRes
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.model.Product

@DrawableRes
fun Product.getProductIconResId(): Int {
    // Matching is exact and case-sensitive, so "Fruit" gets the default icon. Sundries and
    // daily_necessities share the daily goods icon, flour and condiment share the seasoning icon,
    // and bread and rice share the staple food icon.
    return when (categoryGroup) {
        "sundries" -> R.drawable.ic_product_daily_goods
        "fruit" -> R.drawable.ic_product_fruit
        "deli" -> R.drawable.ic_product_deli
        "daily_necessities" -> R.drawable.ic_product_daily_goods
        "meat" -> R.drawable.ic_product_meat
        "beverage" -> R.drawable.ic_product_beverage
        "alcohol" -> R.drawable.ic_product_alcohol
        "precooked" -> R.drawable.ic_product_precooked
        "flour" -> R.drawable.ic_product_seasoning
        "dairy" -> R.drawable.ic_product_dairy
        "bread" -> R.drawable.ic_product_staple_food
        "condiment" -> R.drawable.ic_product_seasoning
        "noodle" -> R.drawable.ic_product_noodle
        "rice" -> R.drawable.ic_product_staple_food
        "vegetable" -> R.drawable.ic_product_vegetable
        "fish" -> R.drawable.ic_product_fish
        "egg" -> R.drawable.ic_product_egg
        "frozen_food" -> R.drawable.ic_product_frozen_food
        else -> R.drawable.ic_product_default
    }
}
