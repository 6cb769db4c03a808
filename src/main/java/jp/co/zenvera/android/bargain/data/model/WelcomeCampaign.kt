/*
 * Describes a welcome popup made of an image, body text and one link button. Each class is
 * Parcelable through Parcelize, so the whole campaign can travel in a Bundle or Intent.
 */
package jp.co.zenvera.android.bargain.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WelcomeCampaign(
    val id: String,
    val imageUrl: String,
    val body: PopupBody,
    val button: PopupButton
) : Parcelable {

    @Parcelize
    data class PopupBody(
        val title: String,
        val description: String?
    ) : Parcelable

    @Parcelize
    data class PopupButton(
        val title: String,
        val linkUrl: String
    ) : Parcelable

}
