/*
 * Holds a user record that Gson fills from JSON, with each private constructor property read from
 * the key named in its SerializedName annotation. No getters are declared, so code outside the
 * class sees this data only through equals, hashCode and toString. All three of these cover the
 * same twelve fields. The nested BookmarksStatus repeats this pattern for its two fields. Adding
 * or removing a field means editing all three members, or equal objects could hash differently.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import com.google.gson.annotations.SerializedName

class CookpadUserEntity(

    @SerializedName("id")
    private var id: Int,

    @SerializedName("url")
    private var url: String,

    @SerializedName("name")
    private var name: String,

    @SerializedName("media")
    private var media: MediaEntity,

    @SerializedName("premium_status")
    private var premiumStatus: Boolean,

    @SerializedName("bookmarks_status")
    private var bookmarksStatus: BookmarksStatus,

    @SerializedName("has_cookpad_id")
    private var mHasCookpadId: Boolean,

    @SerializedName("webp_enabled")
    private var isWebpEnabled: Boolean,

    @SerializedName("bargain_subscription_status")
    private var isBargainSubscriptionStatus: Boolean,

    @SerializedName("sponsored_kitchen")
    private var isSponsoredKitchen: Boolean,

    @SerializedName("has_valid_zip_code")
    private var hasValidZipCode: Boolean,

    @SerializedName("in_app_notification_count")
    private var inAppNotificationCount: Boolean
) {

    /**
     * Returns false at the first field that differs. The media and bookmarksStatus fields are
     * compared with their own equals methods. BookmarksStatus overrides equals, so two separately
     * parsed statuses with the same capacity and expired value count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CookpadUserEntity) return false

        if (id != other.id) return false
        if (url != other.url) return false
        if (name != other.name) return false
        if (media != other.media) return false
        if (premiumStatus != other.premiumStatus) return false
        if (bookmarksStatus != other.bookmarksStatus) return false
        if (mHasCookpadId != other.mHasCookpadId) return false
        if (isWebpEnabled != other.isWebpEnabled) return false
        if (isBargainSubscriptionStatus != other.isBargainSubscriptionStatus) return false
        if (isSponsoredKitchen != other.isSponsoredKitchen) return false
        if (hasValidZipCode != other.hasValidZipCode) return false
        if (inAppNotificationCount != other.inAppNotificationCount) return false

        return true
    }

    /**
     * Folds the fields in declaration order: start from id's hash, then for each next field
     * compute result = 31 * result + that field's hash. For example, id = 1 and a url hash of 5
     * give 31 * 1 + 5 = 36 after the second step. Int overflow wraps silently, which is harmless
     * here.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + media.hashCode()
        result = 31 * result + premiumStatus.hashCode()
        result = 31 * result + bookmarksStatus.hashCode()
        result = 31 * result + mHasCookpadId.hashCode()
        result = 31 * result + isWebpEnabled.hashCode()
        result = 31 * result + isBargainSubscriptionStatus.hashCode()
        result = 31 * result + isSponsoredKitchen.hashCode()
        result = 31 * result + hasValidZipCode.hashCode()
        result = 31 * result + inAppNotificationCount.hashCode()
        return result
    }

    /**
     * Prints every field, including url and name, so the output carries user data wherever it is
     * logged.
     */
    override fun toString(): String {
        return "CookpadUserEntity(id=$id, url=$url, name=$name, media=$media" +
                ", premiumStatus=$premiumStatus, bookmarksStatus=$bookmarksStatus, mHasCookpadId=$mHasCookpadId" +
                ", isWebpEnabled=$isWebpEnabled, isBargainSubscriptionStatus=$isBargainSubscriptionStatus" +
                ", isSponsoredKitchen=$isSponsoredKitchen, hasValidZipCode=$hasValidZipCode" +
                ", inAppNotificationCount=$inAppNotificationCount)"
    }

    /**
     * A nested class, not an inner one, mapped from the bookmarks_status object. The expired value
     * is kept as the raw string from JSON and is never parsed.
     */
    class BookmarksStatus(
        @SerializedName("capacity")
        private var capacity: Int,

        @SerializedName("expired")
        private var expired: String
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BookmarksStatus) return false

            if (capacity != other.capacity) return false
            if (expired != other.expired) return false

            return true
        }

        /**
         * With capacity = 3 and an expired hash of h, the result is 31 * 3 + h = 93 + h.
         */
        override fun hashCode(): Int {
            var result = capacity.hashCode()
            result = 31 * result + expired.hashCode()
            return result
        }

        override fun toString(): String {
            return "BookmarksStatus(capacity=$capacity, expired=$expired)"
        }
    }
}
