/*
 * Reads the welcome campaign from remote config and converts it into the WelcomeCampaign model.
 */
package jp.co.zenvera.android.bargain.usecase

import jp.co.zenvera.android.bargain.data.entity.remoteconfig.WelcomeCampaignEntity
import jp.co.zenvera.android.bargain.data.model.WelcomeCampaign
import jp.co.zenvera.android.bargain.data.remoteconfig.WelcomeCampaignConfig
import javax.inject.Inject

class GetWelcomeCampaignContentUseCase @Inject constructor(
    private val welcomeCampaignConfig: WelcomeCampaignConfig
) {
    /**
     * Splits the flat entity fields: title and description go into the popup body, and buttonTitle
     * and link go into the popup button.
     */
    private fun WelcomeCampaignEntity.toWelcomeCampaign(): WelcomeCampaign {
        return WelcomeCampaign(
            id = id,
            imageUrl = imageUrl,
            body = WelcomeCampaign.PopupBody(
                title = title,
                description = description
            ),
            button = WelcomeCampaign.PopupButton(
                title = buttonTitle,
                linkUrl = link
            )
        )
    }

    /**
     * ウェルカムキャンペーンのデータを読み込む
     */
    fun loadContent(): WelcomeCampaign? {
        // Returns null when the config holds no campaign.
        return welcomeCampaignConfig.campaign?.toWelcomeCampaign()
    }
}
