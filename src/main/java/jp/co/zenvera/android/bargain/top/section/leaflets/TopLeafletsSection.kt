/*
 * Renders a titled top-screen section whose body is TopLeafletsContent, passing the leaflets data,
 * group type and both click callbacks through unchanged. The impression callback goes to
 * SimpleOnResumeEventListener, not into the composable body.
 */
package jp.co.zenvera.android.bargain.top.section.leaflets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jp.co.zenvera.android.bargain.model.TopSectionContent
import jp.co.zenvera.android.bargain.model.top.TopGroupDefinition
import jp.co.zenvera.android.bargain.top.section.common.TopSectionWithTitle
import jp.co.zenvera.android.bargain.ui.composable.util.SimpleOnResumeEventListener

@Composable
internal fun TopLeafletsSection(
    sectionTitle: String,
    leaflets: TopSectionContent.Leaflets,
    groupType: TopGroupDefinition.TopGroupType,
    onImp: () -> Unit,
    onClickShop: (shopId: Long, shopName: String) -> Unit,
    onClickLeaflet: (shopId: Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // A direct onImp() call here would run on every recomposition, so the call is wrapped in the
    // listener instead.
    SimpleOnResumeEventListener { onImp() }
    TopSectionWithTitle(
        title = sectionTitle,
        modifier = modifier
    ) {
        // No click logging happens at this level.
        TopLeafletsContent(
            leaflets = leaflets,
            groupType = groupType,
            onClickShop = onClickShop,
            onClickLeaflet = onClickLeaflet
        )
    }
}
