package jp.co.zenvera.android.bargain.data.source.coachmark

/**
 * Holds no state; the interface declares no members to implement.
 */
class CoachMarkStateLocalDataSource : CoachMarkStateDataSource
