/*
 * Turns the caller's login state into endpoint paths, one builder per server resource. Each
 * builder first asks ZenveraUserContainer.isLoggedIn, and that answer picks a branch. A logged-in
 * call reads the user id, throws UnknownUserIdException on -1, and fills the user prefix. A guest
 * call reads DeviceGuestTokenContainer.token, throws UnknownDeviceGuestTokenException when it is
 * empty, and fills the guest prefix. An endpoint suffix is then appended, and the string is passed
 * to V1, or to V2 in buildTopDefinitionPath and buildTopSectionPath. The containers must already
 * hold the intended state, because each builder reads them afresh.
 */
package jp.co.zenvera.android.bargain.client

import javax.inject.Inject
import javax.inject.Singleton

import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.garage.Parameter
import jp.co.zenvera.android.garage.Path

/**
 * Builds per-caller endpoint paths. Every builder picks one of two prefixes from the login state
 * read at call time: "zenvera_users/<id>/" for a logged-in user, "device_guests/<token>/" for a
 * guest. The class keeps no state of its own beyond the two containers, so one shared instance can
 * serve every caller. A Path it returns is not updated if the login state changes afterwards.
 */
@Singleton
class BackyardPathConverter @Inject constructor(
    private val deviceGuestTokenContainer: DeviceGuestTokenContainer,
    private val zenveraUserContainer: ZenveraUserContainer,
) {
    /**
     * Each call reads only one of the two containers, and isLoggedIn decides which. A logged-in
     * caller's guest token is never looked at, and a guest's user id is never looked at. The guest
     * form of this endpoint adds "bargain_", so token "t1" gives
     * "device_guests/t1/bargain_recipe_ingredient_tags".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildRecipeIngredientTagsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                // -1 is treated as the unknown-id marker. A logged-in state that still reports it
                // fails here rather than producing "zenvera_users/-1/...". The exception carries
                // only the endpoint suffix, never the id.
                if (it == -1L) throw UnknownUserIdException("recipe_ingredient_tags")
                // let hands the value back unchanged once it passes the check, so userId below is
                // a plain Long that is known not to be -1.
                it
            }
            // The placeholder is replaced with the decimal id, then the endpoint is appended. For
            // id 42 this gives "zenvera_users/42/recipe_ingredient_tags".
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "recipe_ingredient_tags")
        } else {
            // An empty token is the guest counterpart of the -1 marker. Throwing here stops a path
            // like "device_guests//bargain_recipe_ingredient_tags", where the token segment would
            // be empty. The message names the guest suffix, which differs from the one the user
            // branch reports for the same method.
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_recipe_ingredient_tags")
                it
            }
            // The token is inserted exactly as stored, with no encoding. replace swaps the single
            // ":device_token" placeholder, so the trailing slash of the prefix stays in place
            // before the endpoint name.
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_recipe_ingredient_tags")
        }
    }

    /**
     * Both variants sit under "user_location_coupons/", and only the last segment gets the
     * "bargain_" prefix for guests. User 42 gives
     * "zenvera_users/42/user_location_coupons/recommended_chain_shops". Token "t1" gives
     * "device_guests/t1/user_location_coupons/bargain_recommended_chain_shops".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildRecommendedChainShopsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                // The message holds the whole suffix, folder included, so a failure names the
                // exact endpoint that could not be built.
                if (it == -1L) throw UnknownUserIdException("user_location_coupons/recommended_chain_shops")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "user_location_coupons/recommended_chain_shops")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("user_location_coupons/bargain_recommended_chain_shops")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "user_location_coupons/bargain_recommended_chain_shops")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/coupons", and token "t1" gives
     * "device_guests/t1/bargain_coupons". buildRelatedCouponsPath extends these same two endpoints
     * with a coupon id and "/related_coupons".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildCouponsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("coupons")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "coupons")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_coupons")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_coupons")
        }
    }

    /**
     * couponId is appended as given, with no encoding, so it has to be exactly one path segment.
     * For user 42 and id "15" this gives "zenvera_users/42/coupons/15/related_coupons". A guest
     * gets "bargain_coupons/15/related_coupons".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildRelatedCouponsPath(couponId: String): Path {
        // couponId goes into both the exception message and the path, so a failing call still
        // reports which coupon was asked for. It is never trimmed or checked, and only the login
        // state can make this method throw.
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("coupons/" + couponId + "/related_coupons")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "coupons/" + couponId + "/related_coupons")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_coupons/" + couponId + "/related_coupons")
                it
            }
            // An empty couponId is not rejected. It gives
            // "device_guests/t1/bargain_coupons//related_coupons", which has an empty segment
            // between the two slashes.
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_coupons/" + couponId + "/related_coupons")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/usable_coupons", and token "t1" gives
     * "device_guests/t1/bargain_usable_coupons". No query or id is added, so the result depends
     * only on the login state.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildUsableCouponsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("usable_coupons")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "usable_coupons")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_usable_coupons")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_usable_coupons")
        }
    }

    /**
     * This follows the layout of buildRecommendedChainShopsPath: the folder stays the same and
     * only the last segment changes for guests. User 42 gives
     * "zenvera_users/42/user_location_coupons/restricted_business_categories". Token "t1" gives
     * "device_guests/t1/user_location_coupons/bargain_restricted_business_categories".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildRestrictedBusinessCategoriesPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("user_location_coupons/restricted_business_categories")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "user_location_coupons/restricted_business_categories")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("user_location_coupons/bargain_restricted_business_categories")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "user_location_coupons/bargain_restricted_business_categories")
        }
    }

    /**
     * id becomes the last segment, appended as given. For user 42 and id "8" this gives
     * "zenvera_users/42/segmented_delivery_coupons/8". A guest gets
     * "bargain_segmented_delivery_coupons/8".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildSegmentedDeliveryCouponPath(id: String): Path {
        // id is not checked for emptiness. An empty id gives
        // "zenvera_users/42/segmented_delivery_coupons/", which has a trailing slash. That is not
        // the same string buildSegmentedDeliveryCouponsPath returns for the collection.
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("segmented_delivery_coupons/" + id)
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "segmented_delivery_coupons/" + id)
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_segmented_delivery_coupons/" + id)
                it
            }
            // For a guest with token "t1" and id "8", this gives
            // "device_guests/t1/bargain_segmented_delivery_coupons/8". The id is appended after
            // the slash with no encoding.
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_segmented_delivery_coupons/" + id)
        }
    }

    /**
     * This is the collection form of buildSegmentedDeliveryCouponPath. User 42 gives
     * "zenvera_users/42/segmented_delivery_coupons", and token "t1" gives
     * "device_guests/t1/bargain_segmented_delivery_coupons".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildSegmentedDeliveryCouponsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("segmented_delivery_coupons")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "segmented_delivery_coupons")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_segmented_delivery_coupons")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_segmented_delivery_coupons")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/selected_segmented_delivery_coupons". Token "t1" gives
     * "device_guests/t1/bargain_selected_segmented_delivery_coupons". This method takes no
     * arguments, so which coupons are selected is not encoded in the path.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildSelectedSegmentedDeliveryCouponsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("selected_segmented_delivery_coupons")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "selected_segmented_delivery_coupons")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_selected_segmented_delivery_coupons")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_selected_segmented_delivery_coupons")
        }
    }

    /**
     * This is the base shop-subscription endpoint. buildShopSubscriptionsFieldsPath adds a fields
     * query to it, and buildShopSubscriptionPath adds an id segment. User 42 gives
     * "zenvera_users/42/shop_subscriptions", and token "t1" gives
     * "device_guests/t1/bargain_shop_subscriptions".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildShopSubscriptionsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("shop_subscriptions")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "shop_subscriptions")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_shop_subscriptions")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_shop_subscriptions")
        }
    }

    /**
     * The finished string goes to V2, not V1, and buildTopSectionPath is the only other builder
     * that does this. The guest form puts "bargain_" after "top/": user 42 gives
     * "zenvera_users/42/top/definition", and token "t1" gives
     * "device_guests/t1/top/bargain_definition".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildTopDefinitionPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("top/definition")
                it
            }
            V2("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "top/definition")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("top/bargain_definition")
                it
            }
            V2("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "top/bargain_definition")
        }
    }

    /**
     * version and name become two consecutive segments, appended as given. For user 42, version
     * "3" and name "banner" this gives "zenvera_users/42/top/sections/3/banner". A guest gets
     * "top/bargain_sections/3/banner".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildTopSectionPath(version: String, name: String): Path {
        // version and name are strings, so they are not reformatted: "03" stays "03". A "/" inside
        // either one adds another segment, since nothing encodes them. Like
        // buildTopDefinitionPath, the result goes to V2.
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("top/sections/" + version + "/" + name)
                it
            }
            V2("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "top/sections/" + version + "/" + name)
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("top/bargain_sections/" + version + "/" + name)
                it
            }
            V2("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "top/bargain_sections/" + version + "/" + name)
        }
    }

    /**
     * User 42 gives "zenvera_users/42/updated_priority_office_shops". Token "t1" gives
     * "device_guests/t1/bargain_updated_priority_office_shops".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildUpdatedPriorityOfficeShopsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("updated_priority_office_shops")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "updated_priority_office_shops")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_updated_priority_office_shops")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_updated_priority_office_shops")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/updated_recommended_shops". Token "t1" gives
     * "device_guests/t1/bargain_updated_recommended_shops".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildUpdatedRecommendedShopsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("updated_recommended_shops")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "updated_recommended_shops")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_updated_recommended_shops")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_updated_recommended_shops")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/updated_shops", and token "t1" gives
     * "device_guests/t1/bargain_updated_shops". Of the three "updated_" builders, this one has the
     * shortest suffix.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildUpdatedShopsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("updated_shops")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "updated_shops")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_updated_shops")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_updated_shops")
        }
    }

    fun buildAdvertisementsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("advertisements")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "advertisements")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("advertisements")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "advertisements")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/webview_tabs", and token "t1" gives
     * "device_guests/t1/bargain_webview_tabs".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildWebviewTabsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("webview_tabs")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "webview_tabs")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_webview_tabs")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_webview_tabs")
        }
    }

    fun buildGaraponCouponUsesPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("garapon_coupon_uses")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "garapon_coupon_uses")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_garapon_coupon_uses")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_garapon_coupon_uses")
        }
    }

    /**
     * Both branches append the same suffix, which already starts with "bargain_": user 42 gives
     * "zenvera_users/42/bargain_interested_shops". A guest gets
     * "device_guests/t1/bargain_interested_shops", the same guest path that
     * buildInterestedShopsPath returns.
     */
    fun buildBargainInterestedShopsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("bargain_interested_shops")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "bargain_interested_shops")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_interested_shops")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_interested_shops")
        }
    }

    /**
     * The query from param.toQueryString() follows a literal "?" in both branches. The guest
     * endpoint is "zenvera_push_notification_tokens", not a "bargain_" form. param is used as
     * given.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildPushNotificationTokensPath(param: Parameter): Path {
        // toQueryString is called exactly once per call. When the check fails, the call goes into
        // the exception message; otherwise it goes into the path. User 42 gives
        // "zenvera_users/42/push_notification_tokens?<query>", and token "t1" gives
        // "device_guests/t1/zenvera_push_notification_tokens?<query>".
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("push_notification_tokens?" + param.toQueryString())
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "push_notification_tokens?" + param.toQueryString())
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("zenvera_push_notification_tokens?" + param.toQueryString())
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "zenvera_push_notification_tokens?" + param.toQueryString())
        }
    }

    fun buildSegmentedDeliveryCouponUsesPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("segmented_delivery_coupon_uses")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "segmented_delivery_coupon_uses")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_segmented_delivery_coupon_uses")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_segmented_delivery_coupon_uses")
        }
    }

    /**
     * fields is appended after "?fields=" verbatim, with no encoding. For user 42 and "id,name"
     * this gives "zenvera_users/42/shop_subscriptions?fields=id,name".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildShopSubscriptionsFieldsPath(fields: String): Path {
        // A guest with token "t1" and fields "id,name" gets
        // "device_guests/t1/bargain_shop_subscriptions?fields=id,name". An empty fields string is
        // not rejected, and the path then ends in "?fields=".
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("shop_subscriptions?fields=" + fields)
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "shop_subscriptions?fields=" + fields)
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_shop_subscriptions?fields=" + fields)
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_shop_subscriptions?fields=" + fields)
        }
    }

    fun buildShopSubscriptionsByChainPath(fields: String): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("shop_subscriptions_by_chain?fields=" + fields)
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "shop_subscriptions_by_chain?fields=" + fields)
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_shop_subscriptions_by_chain?fields=" + fields)
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_shop_subscriptions_by_chain?fields=" + fields)
        }
    }

    /**
     * The logged-in path embeds pushNotificationTokenId as a segment. For user 42 and token id 7
     * this gives "zenvera_users/42/push_notification_tokens/7/settings?<query>". Only the user id
     * is checked for -1; the token id is embedded whatever its value. The guest path has no
     * token-id segment.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildPushNotificationSettingsPath(param: Parameter): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                // The message also reads pushNotificationTokenId. That means a failing call still
                // asks the user container for the token id before it throws, because string
                // concatenation runs before the throw.
                if (it == -1L) throw UnknownUserIdException("push_notification_tokens/" + pushNotificationTokenId + "/settings?" + param.toQueryString())
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "push_notification_tokens/" + pushNotificationTokenId + "/settings?" + param.toQueryString())
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("zenvera_push_notification_settings?" + param.toQueryString())
                it
            }
            // The guest endpoint takes the query right away, with no token segment:
            // "device_guests/t1/zenvera_push_notification_settings?<query>".
            // pushNotificationTokenId is never read on this branch.
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "zenvera_push_notification_settings?" + param.toQueryString())
        }
    }

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildWalkthroughMyAreaRegistrationsPath(latitude: Double, longitude: Double): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("stub")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "stub")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                // The message includes both coordinates, so a failure report shows the exact query
                // that was meant to be sent.
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("walkthrough_myarea/registrations?latitude=" + latitude + "&longitude=" + longitude)
                it
            }
            // The coordinates are turned into text by Double's toString through concatenation. For
            // 35.6 and 139.7 the guest suffix is
            // "walkthrough_myarea/registrations?latitude=35.6&longitude=139.7". A whole number
            // keeps its ".0", so 35.0 stays "35.0". Very small magnitudes such as 0.0001 come out
            // in exponent form, "1.0E-4". The guest endpoint has no "bargain_" prefix.
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "walkthrough_myarea/registrations?latitude=" + latitude + "&longitude=" + longitude)
        }
    }

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildUserMyAreaRegistrationsPath(latitude: Double, longitude: Double): Path {
        // Both branches append the same suffix and format the coordinates the same way. For 35.6
        // and 139.7, user 42 gives
        // "zenvera_users/42/user_myareas/registrations?latitude=35.6&longitude=139.7", and token
        // "t1" gives that suffix after "device_guests/t1/". NaN or infinite values would go in as
        // "NaN" or "Infinity", since nothing checks the range.
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("user_myareas/registrations?latitude=" + latitude + "&longitude=" + longitude)
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "user_myareas/registrations?latitude=" + latitude + "&longitude=" + longitude)
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("user_myareas/registrations?latitude=" + latitude + "&longitude=" + longitude)
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "user_myareas/registrations?latitude=" + latitude + "&longitude=" + longitude)
        }
    }

    /**
     * User 42 gives "zenvera_users/42/watch_item_leaflet_products". Token "t1" gives
     * "device_guests/t1/bargain_watch_item_leaflet_products".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildWatchItemLeafletProductsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("watch_item_leaflet_products")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "watch_item_leaflet_products")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_watch_item_leaflet_products")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_watch_item_leaflet_products")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/watch_item_with_all_leaflet_product_counts". Token "t1"
     * gives "device_guests/t1/bargain_watch_item_with_all_leaflet_product_counts". Only the word
     * "all" tells this apart from buildWatchItemWithLeafletProductCountsPath, so mixing the two up
     * still builds a valid-looking path.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildWatchItemWithAllLeafletProductCountsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("watch_item_with_all_leaflet_product_counts")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "watch_item_with_all_leaflet_product_counts")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_watch_item_with_all_leaflet_product_counts")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_watch_item_with_all_leaflet_product_counts")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/watch_item_with_leaflet_product_counts". Token "t1" gives
     * "device_guests/t1/bargain_watch_item_with_leaflet_product_counts".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildWatchItemWithLeafletProductCountsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("watch_item_with_leaflet_product_counts")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "watch_item_with_leaflet_product_counts")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_watch_item_with_leaflet_product_counts")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_watch_item_with_leaflet_product_counts")
        }
    }

    fun buildExcludeIngredientTagsPath(ingredientTagId: Long? = null): Path {
        // suffix is worked out once, before the login check. Both the message and the path of the
        // branch that runs share it, so they always name the same endpoint.
        val suffix = ingredientTagId?.toString() ?: ""
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("exclude_ingredient_tags/$suffix")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "exclude_ingredient_tags/$suffix")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_exclude_ingredient_tags/$suffix")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_exclude_ingredient_tags/$suffix")
        }
    }

    /**
     * Each id becomes its own repeated "watch_item_ids[]" pair. listOf(3, 5) gives
     * "?watch_item_ids[]=3&watch_item_ids[]=5", so user 42 gets
     * "zenvera_users/42/watch_items?watch_item_ids[]=3&watch_item_ids[]=5". The brackets are not
     * percent-encoded, and duplicate ids are repeated as they appear.
     */
    fun buildWatchItemsPath(watchItemIds: List<Int>? = null): Path {
        // null skips joinToString and leaves an empty suffix, so the path ends at "watch_items".
        // joinToString adds the "?" prefix even when the list is empty, so emptyList() gives
        // "watch_items?".
        val suffix = watchItemIds
            ?.joinToString(separator = "&", prefix = "?") {
                "watch_item_ids[]=$it"
            } ?: ""
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("watch_items$suffix")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "watch_items$suffix")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_watch_items$suffix")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_watch_items$suffix")
        }
    }

    /**
     * subscribedId becomes the last segment through string concatenation. For user 42 and id 9
     * this gives "zenvera_users/42/shop_subscriptions/9".
     */
    fun buildShopSubscriptionPath(subscribedId: Int?): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("shop_subscriptions/" + subscribedId)
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "shop_subscriptions/" + subscribedId)
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_shop_subscriptions/" + subscribedId)
                it
            }
            // A guest with token "t1" and id 9 gets
            // "device_guests/t1/bargain_shop_subscriptions/9". The id is added through string
            // concatenation, so it appears in plain decimal. There is no @Throws annotation.
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_shop_subscriptions/" + subscribedId)
        }
    }

    /**
     * The guest endpoint has no "bargain_" prefix: user 42 gives "zenvera_users/42/myareas", and
     * token "t1" gives "device_guests/t1/myareas". That makes the two exception messages the same
     * here.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildMyAreasPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("myareas")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "myareas")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("myareas")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "myareas")
        }
    }

    /**
     * Both branches append "advertisement_targeting_data" with no "bargain_" form. User 42 gives
     * "zenvera_users/42/advertisement_targeting_data", and token "t1" gives
     * "device_guests/t1/advertisement_targeting_data".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildAdvertisementTargetingDataPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("advertisement_targeting_data")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "advertisement_targeting_data")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("advertisement_targeting_data")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "advertisement_targeting_data")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/suggested_recipes", and token "t1" gives
     * "device_guests/t1/bargain_suggested_recipes".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildSuggestedRecipesPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("suggested_recipes")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "suggested_recipes")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_suggested_recipes")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_suggested_recipes")
        }
    }

    /**
     * Both branches share the suffix "shop_area_targeting_leaflet_contents" with no "bargain_"
     * prefix. User 42 gives "zenvera_users/42/shop_area_targeting_leaflet_contents", and token
     * "t1" gives "device_guests/t1/shop_area_targeting_leaflet_contents".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildShopAreaTargetingLeafletContentsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("shop_area_targeting_leaflet_contents")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "shop_area_targeting_leaflet_contents")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("shop_area_targeting_leaflet_contents")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "shop_area_targeting_leaflet_contents")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/today_products", and token "t1" gives
     * "device_guests/t1/bargain_today_products".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildTodayProductsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("today_products")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "today_products")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_today_products")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_today_products")
        }
    }

    /**
     * This is the single-item form of buildGaraponCouponsPath, with couponId appended verbatim as
     * one segment. For "15", user 42 gives "zenvera_users/42/garapon_coupons/15", and token "t1"
     * gives "device_guests/t1/bargain_garapon_coupons/15".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildGaraponCouponPath(couponId: String): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("garapon_coupons/" + couponId)
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "garapon_coupons/" + couponId)
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_garapon_coupons/" + couponId)
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_garapon_coupons/" + couponId)
        }
    }

    /**
     * User 42 gives "zenvera_users/42/garapon_coupons", and token "t1" gives
     * "device_guests/t1/bargain_garapon_coupons". buildGaraponCouponPath adds a coupon id to these
     * same endpoints.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildGaraponCouponsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("garapon_coupons")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "garapon_coupons")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_garapon_coupons")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_garapon_coupons")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/selected_garapon_coupons". Token "t1" gives
     * "device_guests/t1/bargain_selected_garapon_coupons".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildSelectedGaraponCouponsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("selected_garapon_coupons")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "selected_garapon_coupons")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_selected_garapon_coupons")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_selected_garapon_coupons")
        }
    }

    /**
     * Both branches append the same suffix, which already carries "bargain_". User 42 gives
     * "zenvera_users/42/bargain_geo_based_recommended_shops", and token "t1" gives
     * "device_guests/t1/bargain_geo_based_recommended_shops".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildGeoBasedRecommendedShopsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("bargain_geo_based_recommended_shops")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "bargain_geo_based_recommended_shops")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_geo_based_recommended_shops")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_geo_based_recommended_shops")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/information_notifications". Token "t1" gives
     * "device_guests/t1/bargain_information_notifications".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildInformationNotificationsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("information_notifications")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "information_notifications")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_information_notifications")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_information_notifications")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/interested_shops". A guest gets
     * "device_guests/t1/bargain_interested_shops", which is exactly what
     * buildBargainInterestedShopsPath returns for a guest. The two builders differ only on the
     * logged-in path.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildInterestedShopsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("interested_shops")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "interested_shops")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_interested_shops")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_interested_shops")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/near_shops_related_products". Token "t1" gives
     * "device_guests/t1/bargain_near_shops_related_products".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildNearShopsRelatedProductsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("near_shops_related_products")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "near_shops_related_products")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_near_shops_related_products")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_near_shops_related_products")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/near_shops_same_category_products". Token "t1" gives
     * "device_guests/t1/bargain_near_shops_same_category_products".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildNearShopsSameCategoryProductsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("near_shops_same_category_products")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "near_shops_same_category_products")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_near_shops_same_category_products")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_near_shops_same_category_products")
        }
    }

    /**
     * This is the third builder under "user_location_coupons/", and the guest form again changes
     * only the last segment. User 42 gives "zenvera_users/42/user_location_coupons/new_arrivals".
     * Token "t1" gives "device_guests/t1/user_location_coupons/bargain_new_arrivals".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildNewArrivalsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("user_location_coupons/new_arrivals")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "user_location_coupons/new_arrivals")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("user_location_coupons/bargain_new_arrivals")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "user_location_coupons/bargain_new_arrivals")
        }
    }

    /**
     * Unlike buildAdvertisementsPath, the guest form here does get "bargain_". User 42 gives
     * "zenvera_users/42/advertisement_popup_promotions", and token "t1" gives
     * "device_guests/t1/bargain_advertisement_popup_promotions".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildAdvertisementPopupPromotionsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("advertisement_popup_promotions")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "advertisement_popup_promotions")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_advertisement_popup_promotions")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_advertisement_popup_promotions")
        }
    }

    /**
     * Both branches append "contents" with no "bargain_" form. User 42 gives
     * "zenvera_users/42/contents", and token "t1" gives "device_guests/t1/contents".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildContentsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("contents")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "contents")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("contents")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "contents")
        }
    }

    /**
     * The logged-in path embeds pushNotificationTokenId, as in buildPushNotificationSettingsPath
     * but without a query. For user 42 and token id 7 this gives
     * "zenvera_users/42/push_notification_tokens/7/settings". A guest gets
     * "zenvera_push_notification_settings".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildZenveraPushNotificationSettingsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("push_notification_tokens/" + pushNotificationTokenId + "/settings")
                it
            }
            // The token id goes in through Long's toString, so it appears in plain decimal and a
            // negative value keeps its minus sign. Each read of pushNotificationTokenId goes back
            // to the container, and only one of the message and the path is built per call.
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "push_notification_tokens/" + pushNotificationTokenId + "/settings")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("zenvera_push_notification_settings")
                it
            }
            // The guest branch never reads pushNotificationTokenId. Token "t1" gives
            // "device_guests/t1/zenvera_push_notification_settings".
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "zenvera_push_notification_settings")
        }
    }

    /**
     * Both branches share the suffix "tieup_recipe_campaign_related_products" with no "bargain_"
     * form. User 42 gives "zenvera_users/42/tieup_recipe_campaign_related_products", and token
     * "t1" gives "device_guests/t1/tieup_recipe_campaign_related_products".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildTieupRecipeCampaignRelatedProductsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("tieup_recipe_campaign_related_products")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "tieup_recipe_campaign_related_products")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("tieup_recipe_campaign_related_products")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "tieup_recipe_campaign_related_products")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/recipe_ingredient_tag_products". Token "t1" gives
     * "device_guests/t1/bargain_recipe_ingredient_tag_products".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildRecipeIngredientTagProductsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("recipe_ingredient_tag_products")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "recipe_ingredient_tag_products")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_recipe_ingredient_tag_products")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_recipe_ingredient_tag_products")
        }
    }

    /**
     * User 42 gives "zenvera_users/42/recommend_lists", and token "t1" gives
     * "device_guests/t1/bargain_recommend_lists".
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    fun buildRecommendListsPath(): Path {
        return if (zenveraUserContainer.isLoggedIn()) {
            val userId = zenveraUserContainer.getUserId().let {
                if (it == -1L) throw UnknownUserIdException("recommend_lists")
                it
            }
            V1("zenvera_users/:zenvera_user_id/".replace(":zenvera_user_id", userId.toString()) + "recommend_lists")
        } else {
            val deviceGuestToken = deviceGuestTokenContainer.token.let {
                if (it.isEmpty()) throw UnknownDeviceGuestTokenException("bargain_recommend_lists")
                it
            }
            V1("device_guests/:device_token/".replace(":device_token", deviceGuestToken) + "bargain_recommend_lists")
        }
    }

    /**
     * This is a getter with no backing field: every read calls getPushNotificationTokenId on the
     * user container. A path therefore carries the value at build time, and nothing is cached.
     * Only the two push-notification-settings builders read it, and only on their logged-in
     * branches.
     */
    private val pushNotificationTokenId: Long
        get() = zenveraUserContainer.getPushNotificationTokenId()

    /**
     * It declares no members. The prefixes and endpoint names are literals inside each builder, so
     * changing a prefix means editing every method.
     */
    companion object
}
