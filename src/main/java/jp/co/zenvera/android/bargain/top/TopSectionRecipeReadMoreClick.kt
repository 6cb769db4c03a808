/*
 * A no-argument callback, and each call triggers the listener's onClickRecipeReadMore.
 */
package jp.co.zenvera.android.bargain.top

internal class TopSectionRecipeReadMoreClick(
    private val receiver: TopContract.TopSectionClickListener
) : () -> Unit by { receiver.onClickRecipeReadMore() }
