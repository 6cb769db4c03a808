/*
 * Chooses the my area to use: the first user-registered area, or the estimated area when the user
 * has registered none.
 */
package jp.co.zenvera.android.bargain.usecase.myarea

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.myarea.MyAreaRepository
import jp.co.zenvera.android.bargain.model.myarea.MyArea

class GetHighestPriorityMyAreaUseCase @Inject constructor(
    private val myAreaRepository: MyAreaRepository
) {

    suspend fun getHighestPriorityMyArea(): MyArea? {
        // Both parts come from one repository fetch; with an empty list and a null estimate the
        // method returns null.
        val (userMyAreas, estimatedMyArea) = myAreaRepository.fetchMyAreas()

        // マイエリア一覧の1つ目(優先度が一番高いもの)
        val firstUserMyArea = userMyAreas.firstOrNull()

        // マイエリアの設定が
        // * 1つもない場合 -> 推定マイエリアを設定
        // * 存在する場合 -> マイエリアに設定されたものの中で、優先度が一番高いものを設定
        return firstUserMyArea ?: estimatedMyArea
    }
}
