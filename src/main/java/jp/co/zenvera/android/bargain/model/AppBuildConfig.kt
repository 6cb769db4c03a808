/*
 * Data class snapshot of build settings: debug flag, application id, build type, flavor and
 * version.
 */
package jp.co.zenvera.android.bargain.model

data class AppBuildConfig(
    val isDebug: Boolean,
    val applicationId: String,
    val buildType: String,
    val flavor: String,
    val versionCode: Int,
    val versionName: String
)
