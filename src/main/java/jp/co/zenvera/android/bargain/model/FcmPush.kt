/*
 * Wraps a Firebase RemoteMessage and parses its string data map into typed fields once, in the
 * init block. Absent keys give an empty string or 0 for the core fields, while the
 * zenvera-prefixed and routing keys stay null. The sub-category goes through the SubCategory enum,
 * whose serializer maps the same text in both directions for kotlinx.serialization. Equality and
 * hashing rest only on the wrapped message, and logDebug writes the parsed fields and then the raw
 * message under the FCM tag.
 */
package jp.co.zenvera.android.bargain.model

import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class FcmPush(val remoteMessage: RemoteMessage) {
  val id: Int
  /**
   * Private fields like this one are read only by toString, for logging.
   */
  private val publicPushNotificationId: String
  val title: String
  val message: String
  val imageUrl: String
  val icon: String
  private val receiver: String
  private val extraType: String
  private val extraContent: String
  private val category: String
  val subCategory: SubCategory
  val tag: String
  val minVersion: Int
  val maxVersion: Int
  val shopId: Long?
  val startedAt: String?
  val endedAt: String?
  val contentId: String?
  val destination: String?
  val notifyId: String?
  val localViewPushId: String?
  val url: String?

  init {
    // Both a missing id and a non-numeric one give 0, because toIntOrNull returns null; "abc"
    // becomes 0.
    id = remoteMessage.data["id"]?.toIntOrNull() ?: 0
    publicPushNotificationId = remoteMessage.data["publicPushNotificationId"] ?: ""
    title = remoteMessage.data["title"] ?: ""
    message = remoteMessage.data["message"] ?: ""
    imageUrl = remoteMessage.data["image-url"] ?: ""
    icon = remoteMessage.data["icon"] ?: ""
    receiver = remoteMessage.data["receiver"] ?: ""
    extraType = remoteMessage.data["extraType"] ?: ""
    extraContent = remoteMessage.data["extraContent"] ?: ""
    category = remoteMessage.data["category"] ?: ""
    // An absent key and unmatched text both end as UNKNOWN.
    subCategory = remoteMessage.data["subCategory"]?.let {
      SubCategory.fromMappingText(it)
    } ?: SubCategory.UNKNOWN
    // This must follow the subCategory assignment because it falls back to that value's text. With
    // no tag and subCategory "morning" the result is "morning", and with neither key it is
    // "unknown".
    tag = remoteMessage.data["tag"] ?: subCategory.mappingText
    // Missing or non-numeric bounds become 0, the same as for id.
    minVersion = remoteMessage.data["minVersion"]?.toIntOrNull() ?: 0
    maxVersion = remoteMessage.data["maxVersion"]?.toIntOrNull() ?: 0
    // Unlike id, this stays null rather than 0 when the key is absent or not a valid Long.
    shopId = remoteMessage.data["zenvera-shopId"]?.toLongOrNull()
    startedAt = remoteMessage.data["zenvera-startedAt"]
    endedAt = remoteMessage.data["zenvera-endedAt"]
    contentId = remoteMessage.data["zenvera-contentId"]
    destination = remoteMessage.data["destination"]
    notifyId = remoteMessage.data["notify_id"]
    localViewPushId = remoteMessage.data["local_view_push_id"]
    url = remoteMessage.data["url"]
  }

  companion object {}

  /**
   * mappingText is both the value expected in the push's subCategory key and the serialized form.
   */
  enum class SubCategory(val mappingText: String) {
    MORNING("morning"),
    EVENING("evening"),
    NIGHT("night"),
    COUPON_LOCAL_PUSH("coupon_local_push"),
    SHOP_PROMOTION("shop_promotion"),
    SEGMENTED_DELIVERY_COUPON("segmented_delivery_coupon"),
    SHOP_ANNOUNCE("announcement"),
    ZENVERA_NEWS("zenvera_news"),
    CAMPAIGN("campaign"),
    UNKNOWN("unknown");

    companion object {
      /**
       * Does a case-sensitive exact match over every value, so "Morning" yields UNKNOWN, and so
       * does "unknown" itself.
       */
      fun fromMappingText(mappingText: String): SubCategory {
        values().forEach {
          if (it.mappingText == mappingText) return it
        }
        return UNKNOWN
      }
    }

    @Serializer(forClass = SubCategory::class)
    object SubCategorySerializer : KSerializer<SubCategory> {
      /**
       * Declares a primitive string, so a value encodes as a bare JSON string, for example
       * "campaign", rather than as an object.
       */
      override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SubCategory", PrimitiveKind.STRING)

      /**
       * Unknown strings decode to UNKNOWN instead of throwing.
       */
      override fun deserialize(decoder: Decoder): SubCategory = fromMappingText(decoder.decodeString())

      override fun serialize(encoder: Encoder, value: SubCategory) {
        encoder.encodeString(value.mappingText)
      }
    }
  }


  // Dumps the raw message and its notification part for debug logging
  private fun describeMessage(remoteMessage: RemoteMessage): String {
    // Gives a list of "key:value\n" strings, so the output keeps the list's brackets and commas.
    val data = remoteMessage.data.map { "${it.key}:${it.value}\n" }
    val messageId = remoteMessage.messageId
    val collapseKey = remoteMessage.collapseKey
    val from = remoteMessage.from
    val to = remoteMessage.to
    val messageType = remoteMessage.messageType
    val sentTime = remoteMessage.sentTime
    // With no notification part, every field below is null and prints as "null".
    val notification = remoteMessage.notification
    val title = notification?.title
    val body = notification?.body
    val clickAction = notification?.clickAction
    val color = notification?.color
    val icon = notification?.icon
    val sound = notification?.sound
    val tag = notification?.tag

    return "\n■RemoteMessage value\nmessageId:$messageId\ncollapseKey:$collapseKey\nfrom:$from\nto:$to" +
      "\nmessageType:$messageType\nsentTime$sentTime\ndata:$data\n\n■notification\ntitle:$title" +
      "\nbody:$body\nclickAction:$clickAction\ncolor:$color\nicon:$icon\nsound:$sound\ntag:$tag\n"
  }

  fun logDebug() {
    Timber.tag("FCM").d("FcmPush-----------------------------------")
    Timber.tag("FCM").d("${this}")
    Timber.tag("FCM").d("raw data----------------------------------")
    Timber.tag("FCM").d("${this.describeMessage(remoteMessage)}")
  }

  /**
   * Two pushes are equal exactly when their RemoteMessage objects are equal. Parsed fields play no
   * part.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FcmPush) return false
    if (remoteMessage != other.remoteMessage) return false

    return true
  }

  /**
   * Hashes the single field that equals compares, so the two stay consistent.
   */
  override fun hashCode(): Int {
    return remoteMessage.hashCode()
  }

  /**
   * Leaves out imageUrl, tag, destination, notifyId, localViewPushId and url.
   */
  override fun toString(): String =
    "\nid:$id\npublicPushNotificationId:$publicPushNotificationId\ntitle:$title\nmessage:$message\nicon:$icon" +
      "\nreceiver:$receiver\nextraType:$extraType\nextraContent:$extraContent\ncategory:$category" +
      "\nsubCategory:$subCategory\nminVersion:$minVersion\nmaxVersion:$maxVersion\nzenveraShopId:$shopId" +
      "\nstartedAt:$startedAt\nendedAt:$endedAt\ncontentId:$contentId\n"
}
