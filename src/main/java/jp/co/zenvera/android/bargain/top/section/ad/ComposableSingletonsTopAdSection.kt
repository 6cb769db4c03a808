/*
 * Builds a composable lambda that stacks two TopAdSection calls in an 800 dp tall Column. One is
 * in the normal-ad state and one in the video-ad state, each with a fixed-size anonymous AdModel
 * and a no-op impression callback.
 */
package jp.co.zenvera.android.bargain.top.section.ad

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.model.ad.AdModel

val topAdSectionContent = @Composable {
    Column(modifier = Modifier.height(800.dp)) {
        TopAdSection(
            state = AdViewState.NormalAd(
                viewModel = object : AdModel {
                    override val id: String = ""
                    // TopAdSection sizes the ad slot from these fields, so this one is drawn 640
                    // by 480 dp.
                    override val width: Int = 640
                    override val height: Int = 480
                }
            ),
            onImp = {}
        )
        TopAdSection(
            state = AdViewState.VideoAd(
                viewModel = object : AdModel {
                    override val id: String = ""
                    override val width: Int = 480
                    override val height: Int = 480
                }
            ),
            onImp = {}
        )
    }
}
