/*
 * Lets the asked-questions activity start its inquiry navigation through an injected Activity
 * extension.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions

import android.app.Activity

interface AskedQuestionsNavigationProvider {
    fun Activity.navigate()
}
