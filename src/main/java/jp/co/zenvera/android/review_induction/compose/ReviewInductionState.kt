/*
 * Three singleton states that decide which review dialog the wrapper shows.
 */
package jp.co.zenvera.android.review_induction.compose

sealed class ReviewInductionState {
    data object First : ReviewInductionState()
    data object Satisfaction : ReviewInductionState()
    data object Dissatisfaction : ReviewInductionState()

}
