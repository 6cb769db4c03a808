package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.button.subscribe

/**
 * Represents the different states of a subscribe button.
 *
 * This sealed class defines the possible states that a subscribe button can be in:
 * - [Unsubscribed]: The user has not subscribed to the entity.
 * - [Subscribed]: The user has subscribed to the entity; [Subscribed.subscribedId] identifies the subscription.
 * - [Loading]: The button is in a loading state, typically shown when a subscription action is in progress.
 */
sealed class ZenveraSubscribeButtonState {
    /**
     * Equality depends only on the type, so repeated `Unsubscribed` values compare equal.
     */
    data object Unsubscribed : ZenveraSubscribeButtonState()
    /**
     * Two `Subscribed` values are equal only when their `subscribedId` matches.
     */
    data class Subscribed(val subscribedId: Int) : ZenveraSubscribeButtonState()
    data object Loading : ZenveraSubscribeButtonState()
}
