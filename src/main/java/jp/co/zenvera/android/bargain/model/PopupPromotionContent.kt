/*
 * Models one popup promotion for parcel transport: ids, a layout type, a required image and an
 * optional header, body and button. The header and the button always carry an Action, and the
 * image may carry one. Action is a closed set of shop, search, follow and web targets, and Unknown
 * keeps any unrecognized name. Parcelize generates the Parcelable code for the whole nested tree.
 */
package jp.co.zenvera.android.bargain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PopupPromotionContent constructor(
    val id: Long,
    val displayControlId: Long,
    val popupType: PopupType,
    val header: PopupHeader?,
    val image: PopupImage,
    val body: PopupBody?,
    val button: PopupButton?
) : Parcelable {

    enum class PopupType(val type: String = "") {
        GENERAL("general"),
        FULL_IMAGE("full_image"),
        RECOMMEND_LIST("recommend_list"),
        UNKNOWN;

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Full_Image" or any other unmatched string
             * gives UNKNOWN; an empty string also ends at UNKNOWN.
             */
            fun fromType(type: String): PopupType {
                return values().find { type == it.type } ?: UNKNOWN
            }
        }
    }

    @Parcelize
    data class PopupHeader(
        val iconUrl: String?,
        val iconText: String,
        val title: String,
        val action: Action
    ) : Parcelable

    @Parcelize
    data class PopupImage(
        val imageUrl: String,
        val action: Action?
    ) : Parcelable

    @Parcelize
    data class PopupBody(
        val title: String,
        val description: String?
    ) : Parcelable

    @Parcelize
    data class PopupButton(
        val text: String,
        val subText: String?,
        val action: Action
    ) : Parcelable

    /**
     * Because the interface is sealed, a `when` over Action can be exhaustive without an else
     * branch.
     */
    sealed interface Action : Parcelable {
        @Parcelize
        data class OpenShop constructor(val shopId: Long) : Action

        @Parcelize
        data class OpenShopSearch constructor(val keyword: String) : Action

        @Parcelize
        data class FollowShop constructor(val shopId: Long) : Action

        @Parcelize
        data class OpenWebPage constructor(val url: String) : Action

        @Parcelize
        data class Unknown constructor(private val unknownActionName: String) : Action
    }
}
