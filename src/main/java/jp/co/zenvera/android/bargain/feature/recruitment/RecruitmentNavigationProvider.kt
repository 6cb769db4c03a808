/*
 * Navigation actions declared as RecruitmentActivity extensions, so implementations can act
 * through that activity.
 */
package jp.co.zenvera.android.bargain.feature.recruitment

interface RecruitmentNavigationProvider {
    fun RecruitmentActivity.openMail(url: String)
    fun RecruitmentActivity.openUrl(url: String)
    fun RecruitmentActivity.openTel(uri: String)
}
