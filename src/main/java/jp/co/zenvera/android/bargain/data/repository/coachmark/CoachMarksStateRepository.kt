/*
 * Declares an empty interface type that the coach mark state repository implements.
 */
package jp.co.zenvera.android.bargain.data.repository.coachmark

interface CoachMarksStateRepository {
}
