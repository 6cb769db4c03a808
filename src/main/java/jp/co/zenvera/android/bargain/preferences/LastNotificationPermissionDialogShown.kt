/*
 * Declares one read-write timestamp, stored by LastNotificationPermissionDialogShownImpl.
 */
package jp.co.zenvera.android.bargain.preferences

/**
 * 通知許可ダイアログが選択された日時(タイムスタンプ)を保持する
 * デフォルト値は0
 */
interface LastNotificationPermissionDialogShown {

    var value: Long
}
