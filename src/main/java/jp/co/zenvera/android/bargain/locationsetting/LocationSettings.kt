/*
 * Stores the app's location consent state in Kotpref preferences and combines it with runtime
 * permission checks from the injected LocationRuntimePermissionLevel. resolveRequestType compares
 * the stored FG and BG request version codes with LocationRequestVersion.latest to choose between
 * asking for foreground, asking for background, or asking for nothing. Callers record what they
 * asked for with setFgRequestVersion or setBgRequestVersion, and record the outcome with
 * grantLocation or revokeLocation. The next resolveRequestType call then sees the updated codes.
 * hasFineGrant and isRequirementSatisfied answer whether location may be used for a given version.
 */
package jp.co.zenvera.android.bargain.locationsetting

import android.app.Application
import com.chibatching.kotpref.KotprefModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 位置情報取得設定について保存する
 */
@Singleton
class LocationSettings @Inject constructor(
    application: Application,
    private val runtimePermissionLevel: LocationRuntimePermissionLevel,
) : KotprefModel(application) {

    /**
     * The subclass fixes the name and the caller supplies the message, so FG("x") gives a
     * description of "LocationReqType: FG, x".
     */
    sealed class RequestType(name: String, message: String) {

        val description: String = "LocationReqType: $name, $message"

        class BG(message: String) : RequestType(
            "BG",
            message,
        )

        class FG(message: String) : RequestType(
            "FG",
            message,
        )

        class DoNot(message: String) : RequestType(
            "DoNot",
            message,
        )
    }

    /**
     * Delegate defaults are evaluated once, when this singleton is built, so the value stored at
     * that moment also becomes the default for isEnabledBGLocationOnAppSetting.
     */
    var allowCorrectGeoInfo: Boolean by booleanPref(
        default = false,
    )

    /**
     * アプリ設定でバックグラウンド位置情報がONになっているか
     * 未保存の場合は allowCorrectGeoInfo の値を初期値とする
     */
    var isEnabledBGLocationOnAppSetting: Boolean by booleanPref(
        default = allowCorrectGeoInfo,
    )

    /** 最後にリクエストしたバージョンコード */
    internal var bgLocationRequestedVersionCode: Int by intPref(
        default = LocationRequestVersion.UNKNOWN.versionCode,
        key = "locationRequestedVersionCode",
    )

    /**
     * The default expression gives the stored bgLocationRequestedVersionCode in both of its
     * branches, read at construction. Changing either key string loses the values already saved.
     */
    internal var fgLocationPermissionRequestedVersionCode by intPref(
        // 一度もリクエストしたことがない場合は前回のバージョンコードと今回のバージョンコードが等しくなるようにする
        // この値はFGのみリクエストしなければいけない場合のみ参照される
        default = bgLocationRequestedVersionCode.takeIf { it != LocationRequestVersion.UNKNOWN.versionCode } ?: LocationRequestVersion.UNKNOWN.versionCode,
        key = "202406-fgLocationPermissionRequestedVersionCode",
    )

    /**
     * Holds the version passed to the last grantLocation call. revokeLocation leaves it as it is.
     */
    internal var locationAllowedVersionCode by intPref(
        default = LocationRequestVersion.UNKNOWN.versionCode,
    )

    /** これまでの位置情報取得リクエストに伴ってFG／BGのどちらをリクエストすべきかを判断する */
    fun resolveRequestType(): RequestType {
        val latestLocationRequestVersion = LocationRequestVersion.latest

        // isBgRequestDue also requires !isForegroundOnly, so at most one of the first two branches
        // can match. Example: not in the FG-only state, the background permission missing, and
        // bgLocationRequestedVersionCode below latest gives BG.
        return when {
            // FGリクエストすべき状況の場合
            isFgRequestDue(this, latestLocationRequestVersion) -> {
                val reason = if (isForegroundOnly()) {
                    "Need permission(FG)."
                } else {
                    "New request version(FG)."
                }
                RequestType.FG(message = reason)
            }
            // BGリクエストすべき状況の場合
            isBgRequestDue(this, latestLocationRequestVersion) -> {
                val reason = when {
                    isPermissionMissing(this) -> "Need permissions(BG)."
                    else -> "New request version(BG)."
                }
                RequestType.BG(message = reason)
            }
            else -> {
                RequestType.DoNot(message = "Permission granted or already requested.")
            }
        }
    }

    /**
     * フォアグラウンドのみの位置情報アクセスパーミッション許可状態かどうか。
     * この場合、Androidの環境によってはアプリの機能を制限するか継続的にパーミッションをリクエストする必要がある
     */
    fun isForegroundOnly(): Boolean {
        // True only when background location is required and no location permission of any kind is
        // held.
        return runtimePermissionLevel.requiresBackgroundLocation() && !runtimePermissionLevel.hasAnyLocationPermission()
    }

    /**
     * バックグラウンド位置情報アクセス許可が付与され、アプリ設定でも有効になっている状態かどうか
     * 直近のアプリバージョンから新たに必要になったアクセスを判別するため、動作中バージョンが添えられている
     */
    fun hasFineGrant(requireVersion: LocationRequestVersion = LocationRequestVersion.UNKNOWN): Boolean {
        // アプリ設定での「位置情報」がONに対応する内部設定値がONの場合のみバックグラウンド位置情報を取得する
        return isGrantedWithVersion(requireVersion, runtimePermissionLevel.hasBackgroundLocationPermission()) && isEnabledBGLocationOnAppSetting
    }

    /**
     * 位置情報アクセス許可が付与された状態かどうか
     * 直近のアプリバージョンから新たに必要になったアクセスを判別するため、動作中バージョンが添えられている
     */
    fun isRequirementSatisfied(requireVersion: LocationRequestVersion): Boolean {
        // Unlike hasFineGrant, this uses hasRequiredPermissions and ignores the app-setting BG
        // switch.
        return isGrantedWithVersion(requireVersion, runtimePermissionLevel.hasRequiredPermissions())
    }

    fun grantLocation(requestVersion: LocationRequestVersion) {
        // Both flags are set together with the version, so hasFineGrant can become true at once if
        // the background permission is held.
        locationAllowedVersionCode = requestVersion.versionCode
        allowCorrectGeoInfo = true
        isEnabledBGLocationOnAppSetting = true
    }

    /**
     * With allowCorrectGeoInfo false, isGrantedWithVersion returns false whatever the stored
     * version is.
     */
    fun revokeLocation() {
        allowCorrectGeoInfo = false
        isEnabledBGLocationOnAppSetting = false
    }

    /**
     * If this is not called after asking, isBgRequestDue stays true for the same latest version.
     */
    fun setBgRequestVersion(requestVersion: LocationRequestVersion) {
        bgLocationRequestedVersionCode = requestVersion.versionCode
    }

    fun setFgRequestVersion(requestVersion: LocationRequestVersion) {
        fgLocationPermissionRequestedVersionCode = requestVersion.versionCode
    }

    //region private
    private fun isGrantedWithVersion(requireVersion: LocationRequestVersion, hasRuntimePermission: Boolean): Boolean {
        // This query can write allowCorrectGeoInfo, so calling hasFineGrant or isRequirementSatisfied may
        // change stored state.
        return when {
            // The result here is false, but the consent flag is cleared only when no location
            // permission at all remains. A missing background-only permission leaves the flag set.
            !hasRuntimePermission -> {
                /**
                 * 端末OSのロケーション設定がオフになっている可能性があるが、単にパーミッションを拒否しているだけなのか判別できないため、
                 * パーミッションが付与されていないことからアプリ設定でロケーションを許可しているがそれは正しくないのでリセットする
                 */
                if (allowCorrectGeoInfo && !runtimePermissionLevel.hasAnyLocationPermission()) {
                    allowCorrectGeoInfo = false
                }

                false
            }
            // Example: an allowed code of 3 with a required version of 4 returns false even with
            // the permission, until grantLocation records version 4 or later.
            locationAllowedVersionCode < requireVersion.versionCode -> {
                /**
                 * パーミッションは許可されているものの、アプリバージョンアップによる仕様変更でパーミッションが付与されている前提が崩されたか
                 * 新たな位置情報を取得する機能に接した
                 */
                false
            }
            else -> allowCorrectGeoInfo
        }
    }

    /**
     * FG の許可をリクエストするべきかどうか。
     * 位置情報パーミッションリクエスト に応じて変化するので保存せずに必要なときに計算する
     */
    private fun isFgRequestDue(settings: LocationSettings, latestLocationRequestVersion: LocationRequestVersion): Boolean {
        // Calling setFgRequestVersion with latest stops this from being due until latest moves on.
        return settings.isForegroundOnly() &&
                settings.fgLocationPermissionRequestedVersionCode < latestLocationRequestVersion.versionCode
    }

    /**
     * BG の許可をリクエストするべきかどうか
     * 位置情報パーミッションリクエスト に応じて変化するので保存せずに必要なときに計算する
     */
    private fun isBgRequestDue(settings: LocationSettings, latestLocationRequestVersion: LocationRequestVersion): Boolean {
        return !settings.isForegroundOnly() &&
                isPermissionMissing(settings) &&
                settings.bgLocationRequestedVersionCode < latestLocationRequestVersion.versionCode
    }

    /** BG と FG のパーミッションが許可されていないかどうか */
    private fun isPermissionMissing(settings: LocationSettings): Boolean {
        // Any one of these being off counts as missing. Turning the app-setting switch off
        // therefore makes BG due again whenever latest advances.
        return !settings.isEnabledBGLocationOnAppSetting ||
                !settings.runtimePermissionLevel.hasBackgroundLocationPermission() ||
                !settings.runtimePermissionLevel.hasRequiredPermissions()
    }
    //endregion

}
