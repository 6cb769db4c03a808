/*
 * Parcelable shop styling values, so it can travel in a Bundle; every field has a default, so any
 * of them can be left out.
 */
package jp.co.zenvera.android.bargain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BargainShopStyleModel(
    val baseColor: String = "",
    val baseTextColor: String = "",
    val coverPhotoUrl: String? = null
) : Parcelable
