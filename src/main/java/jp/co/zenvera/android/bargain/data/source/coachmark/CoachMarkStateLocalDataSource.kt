/*
 * Injectable local implementation of the coach-mark state source; neither declares any members.
 */
package jp.co.zenvera.android.bargain.data.source.coachmark

import javax.inject.Inject

class CoachMarkStateLocalDataSource @Inject constructor() : CoachMarkStateDataSource
