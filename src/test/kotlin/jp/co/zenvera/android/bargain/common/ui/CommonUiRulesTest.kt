/*
 * Compose UI tests that drive the shared shop row and the price helpers through one hosted
 * composition per test, then check what they report back. One test drags a row's reorder handle
 * and checks the move and drag-end callbacks and the list order. Another toggles a row's check and
 * then checks setShopChecked. The last two check the price texts for several tax and note variants
 * of the dummy product, and that the compat price view recomposes when its state changes.
 */
package jp.co.zenvera.android.bargain.common.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.model.LatLng
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.common.ui.listitem.ShopReorderableCheckboxListRow
import jp.co.zenvera.android.bargain.common.ui.prices.ZenveraPriceViewState.ProductPrice
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.ShopCheckboxListRowState
import jp.co.zenvera.android.bargain.common.ui.shopcheckboxlistrow.setShopChecked
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.TaxPresentationType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.composable.common.price.ViewProductPriceCompat
import jp.co.zenvera.android.bargain.ui.designsystem.components.HostedComposeRule
import jp.co.zenvera.android.bargain.ui.state.ProductViewState
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Shared rows and price texts of common.ui, joined the way the memo shop edit screen joins them. */
@RunWith(AndroidJUnit4::class)
class CommonUiRulesTest {

    /**
     * Every test renders through this rule and queries its semantics tree; waitForIdle on it lets
     * pending recomposition and gesture callbacks finish before the assertions read the recorded
     * values.
     */
    @get:Rule
    val rule = HostedComposeRule()

    /**
     * Avatar state with null as its first argument and the fixed 48 size, so rows in these tests
     * differ only by name.
     */
    private fun avatar(name: String) = ZenveraAvatarState(null, name, ZenveraAvatarState.Sizes.SIZE_48)

    @Test
    fun draggingAShopHandleMovesItThroughOnMove() {
        // A snapshot state list, so moving an element in onMove recomposes the LazyColumn in the
        // new order.
        val shops = mutableStateListOf("A", "B", "C")
        val moves = mutableListOf<Pair<Int, Int>>()
        val ends = mutableListOf<Pair<Int, Int>>()
        rule.setContent {
            // onMove must reorder shops itself, because the state only reports indices; without
            // the swap the list, and the asserted order, would stay A, B, C.
            val state = rememberReorderableLazyListState(
                onMove = { from, to ->
                    moves += from.index to to.index
                    shops.add(to.index, shops.removeAt(from.index))
                },
                onDragEnd = { start, end -> ends += start to end },
            )
            // 600 dp leaves room for all three rows to be laid out, which the handle lookup below
            // relies on; reorderable(state) installs the drag handling that the handles feed.
            LazyColumn(Modifier.height(600.dp).reorderable(state), state = state.listState) {
                // The item key and the ReorderableItem key must be the same value, here the shop
                // name, so the state can match the dragged item to its row after it moves.
                items(shops, key = { it }) { name ->
                    ReorderableItem(state, key = name) {
                        ShopReorderableCheckboxListRow(
                            checked = false,
                            chainName = name,
                            shopName = "${name}店",
                            avatarState = avatar(name),
                            reorderableState = state,
                            isReorderable = true,
                            onCheckedChange = {},
                        )
                    }
                }
            }
        }
        // The unmerged tree is searched so the handle is found even if its description would merge
        // into its row; this yields one node per row, in list order.
        val handles = rule.onAllNodesWithContentDescription("並び替え", useUnmergedTree = true)
        // The distance between the first two handle centres, which is one row's height in pixels.
        val rowStep = handles[1].fetchSemanticsNode().boundsInRoot.center.y -
            handles[0].fetchSemanticsNode().boundsInRoot.center.y
        // A fifth of a row past the second row's middle: one step down.
        handles[0].performTouchInput {
            down(center)
            // Going one pixel past touch slop starts the drag before the real move.
            moveBy(Offset(0f, viewConfiguration.touchSlop + 1f))
            // Together the two moves cover exactly rowStep times 1.2: with a 100 px row and an 18
            // px slop they are 19 then 101, 120 in all, which is past the second row but short of
            // the third.
            moveBy(Offset(0f, rowStep * 1.2f - viewConfiguration.touchSlop - 1f))
            up()
        }
        rule.waitForIdle()
        // A single onMove from 0 to 1; a second entry would mean the drag reached the third row.
        assertEquals(listOf(0 to 1), moves)
        assertEquals(listOf("B", "A", "C"), shops.toList())
        // onDragEnd gets the start and end indices of the whole drag, not of each step.
        assertEquals(listOf(0 to 1), ends)
    }

    @Test
    fun shopRowsReportTheToggledCheckAndTheListKeepsIt() {
        val reported = mutableListOf<Boolean>()
        rule.setContent {
            // A lone row that is not reorderable still needs a reorderable state for its
            // parameters.
            ShopReorderableCheckboxListRow(
                checked = true,
                chainName = "サンプル",
                shopName = "駅前店",
                avatarState = avatar("サンプル"),
                reorderableState = rememberReorderableLazyListState(onMove = { _, _ -> }),
                isReorderable = false,
                onCheckedChange = { reported += it },
            )
        }
        // Clicking the shop name toggles the row, so onCheckedChange receives the opposite of
        // checked.
        rule.onNodeWithText("駅前店").performClick()
        assertEquals(listOf(false), reported)

        // Rows all start unchecked and differ only in id and shop name.
        fun row(id: Long) = ShopCheckboxListRowState(false, id, "チェーン", "店$id", avatar("チェーン"), LatLng(35.0, 139.0), null, null, true)
        val rows = listOf(row(1), row(2), row(3))
        // Returns a list in which only the passed row, id 2, is checked.
        val updated = rows.setShopChecked(rows[1], true)
        assertEquals(listOf(false, true, false), updated.map { it.checked })
        // Ids and their order are kept.
        assertEquals(listOf(1L, 2L, 3L), updated.map { it.shopId })
    }

    @Test
    fun productPriceTextFollowsTheTaxPresentationAndNotes() {
        // The expected texts below show the dummy's two prices as 217 and 197.
        val dummy = Product.createDummy()
        // Each case pairs a product variant with the main and sub text it should give; a null sub
        // text means none.
        val cases = listOf(
            // main price, sub price
            dummy to ("d1 217" to "n1 197"),
            dummy.copy(taxPresentationType = TaxPresentationType.BOTH_MAIN_TAX_EXCLUDED) to ("d1 197" to "p1 217"),
            dummy.copy(taxPresentationType = TaxPresentationType.ONLY_TAX_INCLUDED, taxIncludedPrice = 1980) to ("g1 1,980" to null),
            dummy.copy(discountLargeNote = "20", discountNormalNote = "%引") to ("Y0 20" to "n1 197"),
            dummy.copy(discountLargeNote = "100", discountNormalNote = "円引") to ("100円引" to "n1 197"),
        )
        val texts = mutableListOf<Pair<String, String?>>()
        val notAll = mutableListOf<String>()
        // All calls run in one composition and append in order, so texts lines up with cases by
        // index.
        rule.setContent {
            cases.forEach { (product, _) ->
                texts += ProductPrice.rememberPriceText(product) to ProductPrice.rememberSubPriceText(product)
            }
            // Without the tax-included price, and with not all prices shown, only the other price
            // appears.
            notAll += ProductPrice.rememberPriceText(dummy.copy(taxIncludedPrice = null), isShowAllPrice = false)
            notAll += ProductPrice.rememberPriceText(dummy, isShowAllPrice = false, isHorizontalPrice = true)
        }
        rule.waitForIdle()
        // take guards against a later recomposition appending the same texts again.
        assertEquals(cases.map { it.second }, texts.take(cases.size))
        assertEquals(listOf("e1 197", "h1 217"), notAll.take(2))
    }

    @Test
    fun productPriceShowsTheNewProductWhenTheStateChanges() {
        val dummy = Product.createDummy()
        // Snapshot state, so assigning a new ProductViewState below recomposes
        // ViewProductPriceCompat.
        var state by mutableStateOf(ProductViewState(dummy))
        rule.setContent {
            ViewProductPriceCompat(state)
        }
        rule.waitForIdle()
        // The on-screen texts are the failure message, so a mismatch shows what was drawn.
        assertTrue(Screens.texts().toString(), Screens.texts().any { "217" in it })

        // 1980 is expected to appear grouped as 1,980.
        state = ProductViewState(dummy.copy(taxPresentationType = TaxPresentationType.ONLY_TAX_INCLUDED, taxIncludedPrice = 1980))
        // Waits for the recomposition that the assignment triggers before the screen is read
        // again.
        rule.waitForIdle()
        assertTrue(Screens.texts().toString(), Screens.texts().any { "1,980" in it })
    }
}
