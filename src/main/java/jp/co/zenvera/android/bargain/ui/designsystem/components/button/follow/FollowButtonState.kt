package jp.co.zenvera.android.bargain.ui.designsystem.components.button.follow

/**
 * Identifies the states of the Follow button.
 */
sealed interface FollowButtonState {
    /**
     * Loading state
     */
    data object Loading : FollowButtonState

    /**
     * Executed
     */
    class Subscribed(private val subscribedId: Int): FollowButtonState

    /**
     * In default state,
     * button is enabled.
     */
    data object Unsubscribed: FollowButtonState

    /**
     * When button clicked,
     * the processing request is completed.
     * And, the processing status becomes from an under loading state,
     * to state before settled down.
     * In other words,
     * from not yet executed,
     * to one of states, executed or not.
     * Of course, not yet executed, or executed, all states are already settled.
     */
    val isSettled: Boolean
        get() = this !is Loading
}
