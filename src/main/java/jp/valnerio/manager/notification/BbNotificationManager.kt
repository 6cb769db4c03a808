/*
 * Turns content records tied to beacon groups and geofences into Android notifications, and opens
 * the chosen content when the user taps one. The extract methods filter each group's contents by
 * event, publication window, send settings and a per-content repeat rule, and return ContentInfo
 * objects. The register methods post a notification whose tap intent opens the app's launcher
 * activity with BEACON_ID, CONTENT and NOTIFICATION_CREATOR extras. showLocalContent reads those
 * same extras back and opens a browser, a web view or a popup. Popup timestamps and the channel id
 * are kept in the default shared preferences, and content logs go through LogDao.
 */
package jp.valnerio.manager.notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.math.roundToInt

import jp.valnerio.Define
import jp.valnerio.activity.BbPopupActivity
import jp.valnerio.activity.BbRichPushActivity
import jp.valnerio.dao.BbSettingsDao
import jp.valnerio.dao.GeoDao
import jp.valnerio.dao.HolidayDao
import jp.valnerio.dao.LogDao
import jp.valnerio.dao.UserStatusDao
import jp.valnerio.entities.coordination.ContentInfo
import jp.valnerio.entities.coordination.NotificationCreatorInfo
import jp.valnerio.entities.local.LocalBeaconGroup
import jp.valnerio.entities.local.LocalContents
import jp.valnerio.entities.local.LocalGeofenceInfo
import jp.valnerio.entities.local.LocalTargetBeaconInfo
import jp.valnerio.enumurate.BeaconEvent
import jp.valnerio.enumurate.ContentLogCategory
import jp.valnerio.enumurate.DialogStyle
import jp.valnerio.enumurate.NotificationIntentKey
import jp.valnerio.logic.preference.StringPreference
import jp.valnerio.utils.LibraryUtil
import jp.valnerio.utils.LogUtil

/**
 * Process-wide singleton. It keeps the Context given to the first getInstance call, and later
 * calls reuse that instance whatever context they pass.
 */
class BbNotificationManager private constructor(private val context: Context) {
	companion object {
		private const val TAG = "BbNotificationManager"
		private var instance: BbNotificationManager? = null

		/**
		 * The check is done twice, so callers that find the instance already set skip the lock,
		 * and only the first creation is done under synchronized.
		 */
		fun getInstance(context: Context): BbNotificationManager {
			return instance ?: synchronized(this) {
				instance ?: BbNotificationManager(context).also { instance = it }
			}
		}

		private const val DEFAULT_CHANNEL_NAME = "BeaconBankシステム"
		private const val PREF_KEY_NOTIFICATION_CHANNEL_ID =
			"jp.valnerio.logic.channel.notification.channel.id"
		private const val POPUP_LOG_FORMAT = "popup_%d"
	}

	internal val notificationManager: NotificationManager =
		context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
	private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

	/**
	 * Read and written through the StringPreference delegate, using the preference key above, with
	 * Define.CHANNEL_ID_NOTIFICATION as the default. Every notification builder in this class
	 * takes its channel from here.
	 */
	var channelId: String by StringPreference(
		pref,
		PREF_KEY_NOTIFICATION_CHANNEL_ID,
		Define.CHANNEL_ID_NOTIFICATION
	)
	/**
	 * An empty string turns grouping off, because setGroup is only called when this has length >
	 * 0.
	 */
	var notificationGroupKey: String = ""
	/**
	 * Zero means unset, and the builders then fall back to the application's own icon.
	 */
	var smallIconResId: Int = 0

	init {
		LogUtil.d(TAG, "constructor start")

		removeOldChannel()

		LogUtil.d(TAG, "constructor end")
	}

	/**
	 * Handles the extras put on the tap intent by the register methods. The order of precedence is
	 * an external url, then a rich url in BbRichPushActivity, then a title/message popup. A VIEW
	 * log is written only after one of these has been launched. It returns with no log if the
	 * creator info or the content is missing.
	 */
	internal fun showLocalContent(extras: Bundle) {
		LogUtil.d(TAG, "showLocalContent() start")
		val creatorInfo =
			extras.getParcelable<Parcelable>(NotificationIntentKey.NOTIFICATION_CREATOR.key) as? NotificationCreatorInfo
		if (creatorInfo == null) {
			LogUtil.d(TAG, "creatorInfo is null")
			return
		}
		// Extras built by a different package are ignored, so only notifications created by this
		// same app are acted on.
		if (creatorInfo.packageName != context.packageName) {
			LogUtil.d(
				TAG,
				"notification creator is different application. cratorInfo.packageName=" + creatorInfo.packageName + " " + "context.packageName=" + context.packageName
			)
			return
		}


		// BeaconIdを取得
		val beaconId = extras.getLong(NotificationIntentKey.BEACON_ID.key)

		// Contentを取得
		val content = extras.getParcelable<Parcelable>(NotificationIntentKey.CONTENT.key) as? ContentInfo
		if (content == null) {
			LogUtil.d(TAG, "content is null")
			return
		}

		// For example, if both url and richUrl are set, only the browser opens. Both URLs first
		// pass through replaceUrlTemplate.
		if (content.url.isNotEmpty()) {
			launchBrowser(replaceUrlTemplate(content.url))
		} else if (content.richUrl.isNotEmpty()) {
			launchWebView(replaceUrlTemplate(content.richUrl))
		} else {
			launchPopup(content.title, content.message)
		}
		registerContentLog(
			ContentLogCategory.VIEW,
			content.id,
			beaconId,
			content.groupId,
			content.userGroupId
		)

		LogUtil.d(TAG, "showLocalContent() end")
	}

	/**
	 * Stores a channel supplied by the caller as the current one. If that channel is not the
	 * default id, it also deletes the default channel, which createNotificationChannel may have
	 * made earlier.
	 */
	internal fun setNotificationChannel(channel: NotificationChannel) {
		LogUtil.d(TAG, "setNotificationChannel() start")
		// チャンネルIDを記録
		this.channelId = channel.id

		// 記録したチャンネルがデフォルトでなければ、デフォルトチャンネルを削除
		if (channelId != Define.CHANNEL_ID_NOTIFICATION) {
			if (notificationManager.getNotificationChannel(Define.CHANNEL_ID_NOTIFICATION) != null) {
				LogUtil.d(TAG, "setNotificationChannel(): remove defualt channel")
				notificationManager.deleteNotificationChannel(Define.CHANNEL_ID_NOTIFICATION)
			}
		}
		LogUtil.d(TAG, "setNotificationChannel() end")
	}

	/**
	 * Creates or updates the default-id channel at high importance, named from the argument or
	 * else from the built-in name, and makes it current.
	 */
	internal fun createNotificationChannel(channelName: String? = null) {
		LogUtil.d(TAG, "createNotificationChannel() start")
		// チャンネルを作成
		val createChannelName = channelName ?: DEFAULT_CHANNEL_NAME
		val channel = NotificationChannel(
			Define.CHANNEL_ID_NOTIFICATION,
			createChannelName,
			NotificationManager.IMPORTANCE_HIGH
		)
		// Calling this again with the same id does not create a second channel. The channel is
		// simply reused.
		notificationManager.createNotificationChannel(channel)
		channelId = Define.CHANNEL_ID_NOTIFICATION
		LogUtil.d(TAG, "createNotificationChannel() end")
	}

	/**
	 * Used for remote push payloads. If parsing returns null, nothing is posted. The notification
	 * is built on an AsyncTask because registerContentNotification may download an image over the
	 * network. beaconId is passed as 0, and no PUSH log or popup timestamp is recorded on this
	 * path.
	 */
	internal fun registerRemotePushContentNotification(jsonString: String) {
		val content = ContentInfo.fromRemoteJson(jsonString)
		if (content == null) {
			LogUtil.d(TAG, "parse faild. jsonString=" + jsonString)
			return
		}
		// 別スレッドで通知を登録する
		object : AsyncTask<Void, Void, Void>() {
			override fun doInBackground(vararg params: Void?): Void? {
				registerContentNotification(0L, content)
				return null
			}
		}.execute()
	}

	/**
	 * Beacon path. It posts a notification with no image on the caller's thread and logs a PUSH
	 * entry.
	 */
	internal fun registerBeaconContentNotification(beaconId: Long, info: ContentInfo) {
		LogUtil.d(TAG, "registerBeaconContentNotification() start")
		registerLocalContentNotification(beaconId, info)
		registerContentLog(
			ContentLogCategory.PUSH,
			info.id,
			beaconId,
			info.groupId,
			info.userGroupId
		)
		// Records the time of this post, which checkPopupInterval later reads to limit repeats of
		// the same content.
		savePopupLog(info.id)
		LogUtil.d(TAG, "registerBeaconContentNotification() end")
	}

	/**
	 * Runs once, from init. It deletes the channel with the old foreground-service id if it still
	 * exists.
	 */
	private fun removeOldChannel() {
		LogUtil.d(TAG, "removeOldChannel() start")
		if (notificationManager.getNotificationChannel(Define.CHANNEL_ID_FG_SERVICE_OLD) != null) {
			LogUtil.d(TAG, "removeOldChannel(): delete channel")
			notificationManager.deleteNotificationChannel(Define.CHANNEL_ID_FG_SERVICE_OLD)
		}
		LogUtil.d(TAG, "removeOldChannel() end")
	}

	internal fun extractConditionalContentInfosToNotify(
		targetBeaconInfo: LocalTargetBeaconInfo,
		event: BeaconEvent
	): List<ContentInfo> {
		// Any non-zero contentPopupNg turns off all content for this beacon, so an empty list is
		// returned.
		if (targetBeaconInfo.contentPopupNg != 0) {
			LogUtil.d(TAG, "targetBeaconInfo.contentPopupNg")
			return ArrayList()
		}
		return extractConditionalContentInfosToNotify(targetBeaconInfo.groups, event)
	}

	internal fun extractContentInfosToNotify(
		targetBeaconInfo: LocalTargetBeaconInfo,
		event: BeaconEvent
	): List<ContentInfo> {
		if (targetBeaconInfo.contentPopupNg != 0) {
			LogUtil.d(TAG, "targetBeaconInfo.contentPopupNg")
			return ArrayList()
		}
		return extractContentInfosToNotify(targetBeaconInfo.groups, event)
	}

	internal fun extractConditionalContentInfosToNotify(
		geofenceInfo: LocalGeofenceInfo,
		event: BeaconEvent
	): List<ContentInfo> {
		return extractConditionalContentInfosToNotify(geofenceInfo.groups, event)
	}

	internal fun extractContentInfosToNotify(
		geofenceInfo: LocalGeofenceInfo,
		event: BeaconEvent
	): List<ContentInfo> {
		return extractContentInfosToNotify(geofenceInfo.groups, event)
	}

	/**
	 * Walks each beacon group's own conditional contents and then each of its user groups'
	 * conditional contents, all into one result list. The holiday flag is computed once for the
	 * whole pass.
	 */
	private fun extractConditionalContentInfosToNotify(
		groups: List<LocalBeaconGroup>,
		event: BeaconEvent
	): List<ContentInfo> {
		val result = ArrayList<ContentInfo>()
		val isHoliday = HolidayDao.getInstance().isHoliday(LibraryUtil.nowDate)
		// Contents attached directly to the beacon group are tagged with user group id 0.
		for (beaconGroup in groups) {
			extractContentInfosToNotifyFromContents(
				result,
				beaconGroup.conditionalContents,
				event,
				isHoliday,
				beaconGroup.id,
				0L
			)
			// Contents under a user group carry both the beacon group id and that user group's id.
			for (userGroup in beaconGroup.userGroups) {
				extractContentInfosToNotifyFromContents(
					result,
					userGroup.conditionalContents,
					event,
					isHoliday,
					beaconGroup.id,
					userGroup.id
				)
			}
		}
		return result
	}


	/**
	 * Same walk as the conditional variant, but it reads the contents lists instead of
	 * conditionalContents.
	 */
	private fun extractContentInfosToNotify(
		groups: List<LocalBeaconGroup>,
		event: BeaconEvent
	): List<ContentInfo> {
		val result = ArrayList<ContentInfo>()
		val isHoliday = HolidayDao.getInstance().isHoliday(LibraryUtil.nowDate)
		for (beaconGroup in groups) {
			extractContentInfosToNotifyFromContents(
				result,
				beaconGroup.contents,
				event,
				isHoliday,
				beaconGroup.id,
				0L
			)
			for (userGroup in beaconGroup.userGroups) {
				extractContentInfosToNotifyFromContents(
					result,
					userGroup.contents,
					event,
					isHoliday,
					beaconGroup.id,
					userGroup.id
				)
			}
		}
		return result
	}

	/**
	 * Appends to results in place. A content is kept only if its popup event equals the event's
	 * flag, it passes isValidContent, and checkPopupInterval allows it. A null interval is treated
	 * as 0, meaning notify only once ever.
	 */
	private fun extractContentInfosToNotifyFromContents(
		results: ArrayList<ContentInfo>,
		contents: List<LocalContents>,
		event: BeaconEvent,
		isHoliday: Boolean,
		beaconGroupId: Long,
		userGroupId: Long
	) {
		val notificationList = ArrayList<LocalContents>()
		for (content in contents) {
			// イベントの判定
			if (event.flag != content.contentPopupEvent) continue

			// 送信設定・公開状態チェック
			if (!isValidContent(content, isHoliday)) continue

			// 通知制限チェック
			if (!checkPopupInterval(content.id, content.contentPopupInterval ?: 0)) continue

			// Matches are collected first and converted afterwards, so conversion happens only for
			// contents that passed every check.
			notificationList.add(content)
		}

		// コンテントを通知用の情報クラスに変換して結果配列に追加
		for (content in notificationList) {
			results.add(
				LibraryUtil.convertContentToContentInfo(
					content,
					beaconGroupId,
					userGroupId
				)
			)
		}
	}


	/**
	 * Decides from the last stored popup time (in seconds) whether a content may notify again.
	 * Interval 0 allows a notification only if none was ever recorded. Interval 1 allows at most
	 * one per calendar day. Interval 2 always allows. Any other value, or interval 0 with a
	 * timestamp already stored, returns false.
	 */
	private fun checkPopupInterval(contentId: Long, popupInterval: Int): Boolean {
		// The key is built from the content id. For example, content 42 uses "popup_42". A missing
		// key reads as 0.
		val lastPopupTs = pref.getInt(String.format(POPUP_LOG_FORMAT, contentId), 0)

		when (popupInterval) {
			0 -> {
				// まだ通知していなければ通知
				if (lastPopupTs == 0) {
					return true
				}
			}

			// If nothing is stored, lastPopupTs is 0, which maps to the epoch day and so compares
			// as a different day, and the content is shown.
			1 -> {
				// 一日一回だけ通知
				val lastCal = Calendar.getInstance()
				// The stored value is seconds and Calendar wants milliseconds, so it is multiplied
				// by 1000L as a Long to avoid Int overflow. Both calendars use the device's
				// default time zone.
				lastCal.timeInMillis = lastPopupTs * 1000L
				val cal = Calendar.getInstance()

				// 最後の通知と日付が異なれば表示
				val isSameDay = lastCal.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)
						&& lastCal.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
						&& lastCal.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
				return !isSameDay
			}

			2 -> {
				// 常に通知
				return true
			}
		}

		return false
	}


	/**
	 * Written with apply(), so the write to disk happens asynchronously. The seconds timestamp is
	 * cut down to Int to fit putInt.
	 */
	internal fun savePopupLog(contentId: Long) {
		val editor = pref.edit()
		val logKey = String.format(POPUP_LOG_FORMAT, contentId)
		editor.putInt(logKey, LibraryUtil.unixTimestamp.toInt())
		editor.apply()
	}

	/**
	 * A content must be inside its publication window. If it has no send settings, it is valid at
	 * any time. Otherwise at least one setting must match today's weekday and the current minute,
	 * and must not be excluded by the holiday flag or its no-popup dates. Day and time are taken
	 * in Asia/Tokyo time, not the device zone.
	 */
	internal fun isValidContent(content: LocalContents, isHoliday: Boolean): Boolean {
		if (!isMatchPubFromTo(content.contentPubFrom, content.contentPubTo)) return false

		if (content.sendSettings.size == 0) {
			LogUtil.d(TAG, "checkContentSendSetting: no sendSettings")
			return true
		}

		LogUtil.d(TAG, "checkContentSendSetting count:" + content.sendSettings.size)
		// Time zone fixed to Asia/Tokyo, so weekday, date and minute do not depend on the device's
		// locale.
		val cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))

		val dow = cal.get(Calendar.DAY_OF_WEEK)
		val nowDate = String.format(
			"%04d%02d%02d",
			cal.get(Calendar.YEAR),
			cal.get(Calendar.MONTH) + 1,
			cal.get(Calendar.DAY_OF_MONTH)
		)
		val nowDateHyphen = String.format(
			"%04d-%02d-%02d",
			cal.get(Calendar.YEAR),
			cal.get(Calendar.MONTH) + 1,
			cal.get(Calendar.DAY_OF_MONTH)
		)

		// Minutes since midnight. For example, 09:30 gives 9*60+30 = 570.
		val nowMin = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
		LogUtil.d(
			TAG,
			"dow:" + dow + " now_date:" + nowDate + " now_date_hyphen:" + nowDateHyphen + " now_min:" + nowMin
		)
		for (item in content.sendSettings) {
			LogUtil.d(TAG, "popupDay: [" + item.popupDay + "]")
			LogUtil.d(TAG, "popupStartTime: [" + item.popupStartTime + "]")
			LogUtil.d(TAG, "popupEndTime: [" + item.popupEndTime + "]")
			LogUtil.d(TAG, "isNopopNatlholiday: [" + item.isNopopNatlholiday + "]")
			LogUtil.d(TAG, "nopopDate: [" + item.nopopDate + "]")
			// A setting whose day list does not include today is skipped, and the next one is
			// tried.
			if (!isMatchPopupDay(dow, item.popupDay)) {
				LogUtil.d(TAG, "isMatchPopupDay -> false")
				continue
			}
			val from = LibraryUtil.hhmm2minutes(item.popupStartTime)
			val to = LibraryUtil.hhmm2minutes(item.popupEndTime)
			// Both ends are inclusive. A window from 540 to 600 accepts nowMin 570 and also
			// exactly 600.
			if (nowMin in from..to) {
				// The holiday exclusion applies only when this setting's flag is 1 and HolidayDao
				// reported today as a holiday.
				if (item.isNopopNatlholiday == 1 && isHoliday) {
					LogUtil.d(TAG, "isHoliday -> true")
					continue
				}
				// Dates are matched in the yyyy-MM-dd form built above, against the
				// semicolon-separated no-popup list.
				if (isMatchNopopDate(nowDateHyphen, item.nopopDate)) {
					LogUtil.d(TAG, "isMatchNopopDate -> true")
					continue
				}
				return true
			}
			LogUtil.d(TAG, "starttime/endtime -> false")
		}
		return false
	}

	/**
	 * popupDay is a semicolon-separated list. The weekday matches only if the string from
	 * code2dowstr equals one entry exactly.
	 */
	private fun isMatchPopupDay(dow: Int, popupDay: String): Boolean {
		val arr = popupDay.split(";")
		return arr.contains(LibraryUtil.code2dowstr(dow))
	}

	/**
	 * Exact string match of the date against any semicolon-separated entry of nopopDate.
	 */
	private fun isMatchNopopDate(date: String, nopopDate: String): Boolean {
		val arr = nopopDate.split(";")
		return arr.contains(date)
	}

	@SuppressLint
	private fun isMatchPubFromTo(from: String, to: String): Boolean {
		val now = Date().time
		LogUtil.d(TAG, "isMatchPubFromTo  from:" + from + "  to:" + to)
		// Both bounds are parsed as UTC timestamps with a literal trailing Z. An empty string
		// leaves that bound at 0.
		val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
		sdf.timeZone = TimeZone.getTimeZone("UTC")
		var fromTime = 0L
		var toTime = 0L
		try {
			if (from.isNotEmpty()) {
				val fromDate = sdf.parse(from)
				fromTime = fromDate?.time ?: 0
			}
			if (to.isNotEmpty()) {
				val toDate = sdf.parse(to)
				toTime = toDate?.time ?: 0
			}
		} catch (e: Exception) {
			LogUtil.d(TAG, "  parse error " + e)
			return false
		}
		// fromTime 0 puts no lower limit on the window, and toTime 0 means there is no end. A
		// bound that fails to parse makes the content invalid, through the catch above.
		return now >= fromTime && (toTime == 0L || now <= toTime)
	}

	/**
	 * Runs the conditional-content pass over the single whole-geofence group from GeoDao, always
	 * as an ENTER event. It returns an empty list if that group is absent.
	 */
	internal fun extractConditionalContentInfosToNotifyOnWholeGeofenceGroup(): List<ContentInfo> {
		val wholeGeofenceGroup = GeoDao.getInstance().getWholeGeofenceGroup()
		if (wholeGeofenceGroup != null) {
			return extractConditionalContentInfosToNotify(
				listOf(wholeGeofenceGroup),
				BeaconEvent.ENTER
			)
		} else {
			return emptyList()
		}
	}

	/**
	 * Posts a notification with title and text only, without downloading any image. The builder
	 * steps match registerContentNotification up to the image part.
	 */
	private fun registerLocalContentNotification(beaconId: Long, content: ContentInfo) {
		LogUtil.d(TAG, "registerLocalContentNotification() start")
		val packageManager: PackageManager = context.packageManager

		// 起動Intentを取得して起動アクティビティを取得
		val lunchIntent = packageManager.getLaunchIntentForPackage(context.packageName)
		if (lunchIntent == null) {
			Log.d(TAG, "lunchIntent is null.")
			LogUtil.d(TAG, "registerContentNotification() end")
			return
		}
		// The tap intent targets the app's launcher activity by class name. Without a launch
		// intent or component, nothing is posted.
		val className = lunchIntent.component?.className
		if (className == null) {
			Log.d(TAG, "className is null.")
			LogUtil.d(TAG, "registerContentNotification() end")
			return
		}

		// 通知から起動するIntentを組み立て
		val intent = Intent()
		intent.setClassName(context.packageName, className)
		// NEW_TASK lets the activity start from a notification. CLEAR_TOP brings an existing
		// instance of the launcher activity forward instead of stacking another one.
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
		intent.putExtra(NotificationIntentKey.BEACON_ID.key, beaconId)
		intent.putExtra(NotificationIntentKey.CONTENT.key, content)
		intent.putExtra(
			NotificationIntentKey.NOTIFICATION_CREATOR.key,
			NotificationCreatorInfo.fromContext(context)
		)
		// The notification id comes from the current time. Two posts in the same millisecond would
		// share an id, and the second would replace the first.
		val uniqueId = createUniqueId()
		val smallIconId =
			if (smallIconResId == 0) context.applicationInfo.icon else smallIconResId

		// 通知ビルダーのbaseを作成
		val baseBuilder = NotificationCompat.Builder(context, channelId)

		// 共通の設定を入れる
		// contentIntent
		baseBuilder.setContentIntent(
			PendingIntent.getActivity(
				context,
				createUniqueId(),
				intent,
				PendingIntent.FLAG_IMMUTABLE
			)
		)
		// tickerText
		baseBuilder.setTicker(content.title)
		// smallIcon
		baseBuilder.setSmallIcon(smallIconId)
		// contentTitle
		baseBuilder.setContentTitle(content.title)
		// contentText
		baseBuilder.setContentText(content.message)

		// 表示する日付を実行日時に変更
		baseBuilder.setWhen(System.currentTimeMillis())

		baseBuilder.setPriority(4)
		baseBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
		// 自動的にキャンセルするように設定
		baseBuilder.setAutoCancel(true)

		// notificationGroupKeyが取れる場合は通知をグルーピングするように設定
		if (this.notificationGroupKey.length > 0) {
			baseBuilder.setGroup(this.notificationGroupKey)
		}

		// NotificationManagerから通知
		val notification = baseBuilder.build()
		// notify uses channelId as it is at build time. If that channel does not exist, the
		// platform may not show the notification.
		notificationManager.notify(uniqueId, notification)
		LogUtil.d(TAG, "registerLocalContentNotification() end")
	}

	/**
	 * The remote-push builder. It repeats the common setup, then adds a big picture and a large
	 * icon when downloadImage returns bitmaps. It must run off the main thread because of the
	 * network download.
	 */
	private fun registerContentNotification(beaconId: Long, content: ContentInfo) {
		LogUtil.d(TAG, "registerContentNotification() start")
		val packageManager: PackageManager = context.packageManager

		// 起動Intentを取得して起動アクティビティを取得
		val lunchIntent = packageManager.getLaunchIntentForPackage(context.packageName)
		if (lunchIntent == null) {
			Log.d(TAG, "lunchIntent is null.")
			LogUtil.d(TAG, "registerContentNotification() end")
			return
		}
		val className = lunchIntent.component?.className
		if (className == null) {
			Log.d(TAG, "className is null.")
			LogUtil.d(TAG, "registerContentNotification() end")
			return
		}

		// 通知から起動するIntentを組み立て
		val intent = Intent()
		intent.setClassName(context.packageName, className)
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
		intent.putExtra(NotificationIntentKey.BEACON_ID.key, beaconId)
		intent.putExtra(NotificationIntentKey.CONTENT.key, content)
		intent.putExtra(
			NotificationIntentKey.NOTIFICATION_CREATOR.key,
			NotificationCreatorInfo.fromContext(context)
		)
		val uniqueId = createUniqueId()
		val smallIconId =
			if (smallIconResId == 0) context.applicationInfo.icon else smallIconResId

		// 通知ビルダーのbaseを作成
		val baseBuilder = NotificationCompat.Builder(context, channelId)

		// 共通の設定を入れる
		// contentIntent
		baseBuilder.setContentIntent(
			PendingIntent.getActivity(
				context,
				createUniqueId(),
				intent,
				PendingIntent.FLAG_IMMUTABLE
			)
		)
		// tickerText
		baseBuilder.setTicker(content.title)
		// smallIcon
		baseBuilder.setSmallIcon(smallIconId)
		// contentTitle
		baseBuilder.setContentTitle(content.title)
		// contentText
		baseBuilder.setContentText(content.message)

		// 表示する日付を実行日時に変更
		baseBuilder.setWhen(System.currentTimeMillis())

		baseBuilder.setPriority(4)
		baseBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
		// 自動的にキャンセルするように設定
		baseBuilder.setAutoCancel(true)

		// notificationGroupKeyが取れる場合は通知をグルーピングするように設定
		if (this.notificationGroupKey.length > 0) {
			baseBuilder.setGroup(this.notificationGroupKey)
		}

		val builder = baseBuilder

		// リッチ通知に画像を設定
		val images = downloadImage(replaceUrlTemplate(content.imageUrl), content.thumbnailRect)
		// The first bitmap is the uncropped download, used as the expanded big picture.
		val largeImage = images.first
		if (largeImage != null) {
			// The BigPictureStyle constructor that takes a builder attaches the style to that
			// builder, so the style does not need to be stored.
			val style = NotificationCompat.BigPictureStyle(builder)
			style.bigPicture(largeImage)
			style.setBigContentTitle(content.title)
			style.setSummaryText(content.message)
		}

		// 小さい画像を設定
		val smallImage = images.second
		// The second bitmap is the square crop, at least 64dp on a side, used as the large icon.
		if (smallImage != null) {
			builder.setLargeIcon(smallImage)
		}

		// NotificationManagerから通知
		val notification = builder.build()
		notificationManager.notify(uniqueId, notification)
		LogUtil.d(TAG, "registerContentNotification() end")
	}

	/**
	 * 画像をダウンロードしてBitmapに変換
	 *   - 第1返り値としてはそのまま変換したBitmap
	 *   - 第2返り値としては、切り出し矩形（指定がなければ画像中央の矩形）を
	 *     正方形にして切り出し、64dpより小さければ64dpに拡大したBitmap
	 *
	 * @param boderStrings 切り出し矩形情報(左上の座標と幅・高さを、画像の幅と高さに対する割合で示す。"0.25;0;0.5;1")
	 * @return 第1返り値にそのままのBitmap、第2返り値に小サイズBitmap
	 *         （失敗した場合は両方ともnull）
	 */
	private fun downloadImage(
		imageUrl: String?,
		boderStrings: String?
	): Pair<Bitmap?, Bitmap?> {
		LogUtil.d(TAG, "downloadImage() start")

		// Returns (null, null) when there is no URL or no network, before any connection is
		// opened.
		if (imageUrl == null || imageUrl.isEmpty()) {
			LogUtil.d(TAG, "downloadImage() end")
			return Pair(null, null)
		}
		if (!isNetworkConnected()) {
			LogUtil.d(TAG, "downloadImage() network is disabled.")
			LogUtil.d(TAG, "downloadImage() end")
			return Pair(null, null)
		}

		try {
			val url = URL(imageUrl)
			// The connection is wrapped with the Firebase Performance URL instrumentation before
			// it is cast and used as a plain HttpURLConnection.
			val con = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
			con.doInput = true
			con.connect()
			// use closes the stream even if decoding throws. decodeStream returns null for data it
			// cannot decode.
			val originalBitmap = con.inputStream.use { BitmapFactory.decodeStream(it) }
			if (originalBitmap == null) {
				LogUtil.d(TAG, "downloadImage() end")
				return Pair(null, null)
			}

			// border の文字列から border を Double List に変換
			val border: List<Double> = boderStrings
				?.takeIf { it.isNotEmpty() }
				?.split(";")
				?.takeIf { it.size == 4 }
				?.map { it.toDouble() } ?: listOf(0.25, 0.0, 0.5, 1.0)

			// Each border entry is a fraction of the image size. An 800x600 image with the default
			// 0.25;0;0.5;1 gives left 200, top 0, width 400 and height 600. Because width <
			// height, top moves down by 100 and height becomes 400, so the crop is a 400x400
			// square at (200,100). A value that is not a number throws NumberFormatException,
			// which is an IllegalArgumentException, so the catch returns (null, null).
			var left = originalBitmap.width * border[0]
			var top = originalBitmap.height * border[1]
			var width = originalBitmap.width * border[2]
			var height = originalBitmap.height * border[3]

			// 切り出し矩形が縦長のとき
			if (width < height) {
				// 短い辺（width）に合う正方形を作る
				// 正方形にすると長い辺(height)が(height-width)はみ出るので、半分(/2.0)だけ高さをずらす
				top += (height - width) / 2.0
				height = width
			}
			// 切り出し矩形が横長のとき
			else if (height < width) {
				// 短い辺（height）に合う正方形を作る
				left += (width - height) / 2.0
				width = height
			}
			// 正方形ならそのまま

			val largeImage = Bitmap.createBitmap(
				originalBitmap,
				left.roundToInt(), // 基準
				top.roundToInt(), // 基準
				width.roundToInt(), // 大きさ
				height.roundToInt()
			)

			// 64dpより小さければ64dpに拡大
			val edge = (64 * context.resources.displayMetrics.density).roundToInt()
			// At density 2.0 the edge is 128px. A 100px crop is scaled up to 128x128 without
			// filtering, while a 400px crop is returned as it is.
			val smallImage = if (edge > largeImage.width) {
				Bitmap.createScaledBitmap(largeImage, edge, edge, false)
			} else {
				largeImage
			}
			return Pair(originalBitmap, smallImage)
		} catch (e: IOException) {
			// 画像取得に失敗したらnullを返す
			Log.w(TAG, "failed to download image.")
			Log.w(TAG, e)
			LogUtil.d(TAG, "downloadImage end")
			return Pair(null, null)
		} catch (e: IllegalArgumentException) {
			// 切り出し矩形が不正ならnullを返す
			Log.w(TAG, "failed to crop image.")
			Log.w(TAG, e)
			LogUtil.d(TAG, "downloadImage end")
			return Pair(null, null)
		}
	}

	/**
	 * activeNetworkInfo is null when there is no default network, which counts as disconnected
	 * here.
	 */
	private fun isNetworkConnected(): Boolean {
		val connectionManager =
			context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val networkInfo = connectionManager.activeNetworkInfo
		return networkInfo != null && networkInfo.isConnected
	}

	/**
	 * The modulo keeps the millisecond clock within Int range before the conversion, so the result
	 * is never negative.
	 */
	private fun createUniqueId(): Int {
		return (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
	}

	/**
	 * Opens the URL with any app that handles ACTION_VIEW. NEW_TASK is required because the
	 * context may not be an activity.
	 */
	private fun launchBrowser(url: String?) {
		LogUtil.d(TAG, "launchBrowser() start url:" + url)
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		context.startActivity(intent)
		LogUtil.d(TAG, "launchBrowser() end")
	}

	/**
	 * Opens the rich URL inside BbRichPushActivity, passed under that activity's own intent key.
	 */
	private fun launchWebView(url: String?) {
		LogUtil.d(TAG, "launchWebView() start")
		val intent = Intent(context, BbRichPushActivity::class.java)
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		intent.putExtra(BbRichPushActivity.Companion.IntentKey.CONTENT_RICH_URL.key, url)
		context.startActivity(intent)
		LogUtil.d(TAG, "launchWebView() end")
	}

	/**
	 * Attaches the last known location from UserStatusDao to the log entry, together with deltaT.
	 * For example, a location time 90,000 ms before now gives a deltaT of 90.
	 */
	private fun registerContentLog(
		logCategory: ContentLogCategory,
		contentId: Long,
		beaconId: Long,
		groupId: Long,
		userGroupId: Long
	) {
		LogUtil.d(TAG, "registerContentLog() start")
		val userStatus = UserStatusDao.getInstance().userStatus
		var deltaT = (System.currentTimeMillis() - userStatus.location_time) / 1000L
		LogDao.getInstance().registerContentsLog(
			logCategory,
			contentId,
			beaconId,
			groupId,
			userGroupId,
			LibraryUtil.unixTimestamp,
			userStatus.last_lat,
			userStatus.last_lon,
			userStatus.last_alt,
			userStatus.last_accuracy,
			userStatus.last_verticalAccuracy,
			deltaT
		)
		LogUtil.d(TAG, "registerContentLog() end")
	}

	/**
	 * Shows the title and message through BbPopupActivity in POPUP style. It is used when a
	 * content has neither kind of URL.
	 */
	private fun launchPopup(title: String, message: String) {
		LogUtil.d(TAG, "launchPopup() start")
		val intent = Intent(context, BbPopupActivity::class.java)
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		intent.putExtra(BbPopupActivity.Companion.IntentKey.DIALOG_TITLE.key, title)
		intent.putExtra(BbPopupActivity.Companion.IntentKey.DIALOG_MESSAGE.key, message)
		intent.putExtra(BbPopupActivity.Companion.IntentKey.DIALOG_STYLE.key, DialogStyle.POPUP)
		context.startActivity(intent)
		LogUtil.d(TAG, "launchPopup() end")
	}

	/**
	 * URL-decodes the URL as UTF-8, then replaces the user-device-id template with the stored user
	 * id. Any failure, including a null URL, returns the input unchanged.
	 */
	private fun replaceUrlTemplate(url: String?): String? {
		try {
			// Decoding comes first, so an encoded template placeholder is also found and replaced.
			val decodedUrl = URLDecoder.decode(url, "UTF-8")
			Log.d(TAG, "decodedUrl:" + decodedUrl)
			val bbSettings = BbSettingsDao.getInstance().bbSettings
			return decodedUrl.replace(
				Define.URL_TEMPLATE_USERDEVICEID,
				bbSettings.userId.toString()
			)
		} catch (e: Throwable) {
			e.printStackTrace()
			return url
		}
	}
}
