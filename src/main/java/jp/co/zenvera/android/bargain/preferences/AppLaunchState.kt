/*
 * Interface whose default getter reads WalkThroughInitialData.isAlreadyShowWalkThrough, so
 * implementers inherit the walkthrough state without overriding it.
 */
package jp.co.zenvera.android.bargain.preferences

interface AppLaunchState {
    /**
     * WalkThrough が表示されたかを返す
     */
    val isWalkThroughShown: Boolean
        get() {
            return WalkThroughInitialData.isAlreadyShowWalkThrough
        }
}
