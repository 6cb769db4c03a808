/*
 * Extension hooks letting SuggestionActivity navigate to the suggestion list or detail.
 */
package jp.co.zenvera.android.bargain.suggestion

interface SuggestionNavigationProvider {

    fun SuggestionActivity.navigateToSuggestionList()

    fun SuggestionActivity.navigateToSuggestionDetail()

}
