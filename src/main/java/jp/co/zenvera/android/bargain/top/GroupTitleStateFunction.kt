package jp.co.zenvera.android.bargain.top

/**
 * A [Function0<Unit>] object to handle a event of group title in top page.
 *
 * @property listener the listener interface for TopContract.TopSectionClickListener.
 */
internal class GroupTitleStateFunction(private val listener: TopContract.TopSectionClickListener) : Function0<Unit> {
    /**
     * Handles a click action on follow group title.
     */
    fun clickFollowGroupTitle() {
        listener.onClickSeeAll()
    }

    /**
     * Calls a click action on group title in top page.
     */
    override fun invoke() {
        // Lets this object be passed as a () -> Unit callback; each call forwards one follow-title
        // click.
        clickFollowGroupTitle()
    }
}
