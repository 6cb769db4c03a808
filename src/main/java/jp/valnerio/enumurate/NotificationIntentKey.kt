package jp.valnerio.enumurate

/**
 * String keys, each with a BB_ prefix, for extras in notification intents.
 */
enum class NotificationIntentKey(val key: String) {
    BEACON_ID("BB_BeaconID"),
    CONTENT("BB_Content"),
    NOTIFICATION_CREATOR("BB_NotificationCreator")
}
