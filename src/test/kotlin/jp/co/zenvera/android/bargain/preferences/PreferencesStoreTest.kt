/*
 * Checks that stored settings read back as written, and that they fall back when missing or
 * malformed. Values written through one BrowseProductsDataStore are read through a second instance
 * on the same application. PopupState and LeafletComparePref are Kotpref objects, which is why
 * Kotpref is initialised before each test touches them.
 */
package jp.co.zenvera.android.bargain.preferences

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chibatching.kotpref.Kotpref
import jp.co.zenvera.android.bargain.model.enums.BrowseProductsLeafletSortingMethod
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate

@RunWith(AndroidJUnit4::class)
class PreferencesStoreTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun initKotpref() {
        // Kotpref objects read preferences through the context given here, so this runs before
        // every test.
        Kotpref.init(app)
    }

    @Test
    fun dataStoreValuesOutliveTheInstanceThatWroteThem() = runBlocking {
        val first = BrowseProductsDataStore(app)
        // Defaults before any write: the how-to coach mark is not yet shown and sorting is
        // PRICE_LOWEST.
        assertFalse(first.howToUseCoachMarkFlow.first())
        assertEquals(BrowseProductsLeafletSortingMethod.PRICE_LOWEST, first.sortingMethodFlow.first())
        first.updateAlreadyShownHowToUseCoachMark(true)
        first.updateCurrentSortingMethod(BrowseProductsLeafletSortingMethod.NEAR)

        // A fresh instance on the same application sees both writes, so the values live outside
        // the instance that wrote them.
        val reopened = BrowseProductsDataStore(app)
        assertTrue(reopened.howToUseCoachMarkFlow.first())
        // Only the how-to coach mark was written, so the product list flag keeps its default of
        // false.
        assertFalse(reopened.productListCoachMarkFlow.first())
        assertEquals(BrowseProductsLeafletSortingMethod.NEAR, reopened.sortingMethodFlow.first())
    }

    @Test
    fun storedEnumsAndDatesReadBackAndFallBack() {
        // A leap day is stored and read back unchanged.
        PopupState.netPromoterScoreDialogNextShowLocalDate = LocalDate.of(2024, 2, 29)
        assertEquals(LocalDate.of(2024, 2, 29), PopupState.netPromoterScoreDialogNextShowLocalDate)
        // Assigning null clears the stored date.
        PopupState.netPromoterScoreDialogNextShowLocalDate = null
        assertNull(PopupState.netPromoterScoreDialogNextShowLocalDate)
        // Writes an unparseable string straight into the "PopupState" file under the key the date
        // property uses. commit() is synchronous, so the read below sees it, and that read yields
        // null instead of throwing.
        app.getSharedPreferences("PopupState", Context.MODE_PRIVATE).edit()
            .putString("202310-net-promoter-score-dialog-next-show-date", "not a date").commit()
        assertNull(PopupState.netPromoterScoreDialogNextShowLocalDate)

        LeafletComparePref.autoRegisterState = LeafletComparePref.AutoRegisterState.EDITED
        assertEquals(LeafletComparePref.AutoRegisterState.EDITED, LeafletComparePref.autoRegisterState)
        // A saved value that matches no state, such as 99, maps to NOT_EXECUTED.
        assertEquals(
            LeafletComparePref.AutoRegisterState.NOT_EXECUTED,
            LeafletComparePref.AutoRegisterState.fromSavedValue(99),
        )
    }
}
