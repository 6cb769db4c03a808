/*
 * Navigation actions that LoginActivity hands off to an injected implementation, each one
 * receiving the calling activity.
 */
package jp.co.zenvera.android.bargain.feature.login

import android.content.Intent

interface LoginNavigationProvider {
    fun navigateToTop(activity: LoginActivity)
    fun navigateToSettings(activity: LoginActivity)
    fun navigateBack(activity: LoginActivity)
    /**
     * The returned intent is launched for a result, and RESULT_OK finishes LoginActivity.
     */
    fun createLoginIntent(activity: LoginActivity): Intent
}
