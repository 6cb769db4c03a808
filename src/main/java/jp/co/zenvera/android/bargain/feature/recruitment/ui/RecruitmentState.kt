/*
 * Holds the three states the recruitment screen can show: loading, a loaded list of entries, or an
 * error carrying its view state.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui

import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import recruitment.RecruitmentInfo

sealed class RecruitmentState {
    data object Loading : RecruitmentState()
    data class ShowRecruitmentInfoList(val recruitmentInfoList: List<RecruitmentInfo>) :
        RecruitmentState()

    data class Error(val errorViewState: ErrorViewState) : RecruitmentState()
}
