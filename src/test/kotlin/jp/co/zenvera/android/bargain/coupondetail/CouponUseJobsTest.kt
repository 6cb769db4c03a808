/*
 * Integration test of coupon use: the coupon detail view model is built with real repositories
 * over the app database and the test's backend, and a once-only coupon is opened, tapped,
 * confirmed and then opened and tapped again. The database, the coupon and history repositories
 * and the follows API are fields, shared by every view model the test builds. A use recorded
 * through one model is therefore seen by the next, and follows are read back from the server.
 * Dialog states are awaited with settleUntil after each tap, because the view model's work runs on
 * Dispatchers.IO. tearDown closes the database and then the backend.
 */
package jp.co.zenvera.android.bargain.coupondetail

import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.adjust.AdjustManagerImpl
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.coupondetail.process.CouponDetailDataRequester
import jp.co.zenvera.android.bargain.coupondetail.process.CouponDetailUseProcess
import jp.co.zenvera.android.bargain.coupondetail.process.CouponDetailViewStateCreator
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.exeption.BargainLimitedCouponDuplicateUseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.coupon.CouponRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.couponhistory.di.CouponUseHistoryRepositoryModule
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.coupon.CouponApiDataSource
import jp.co.zenvera.android.bargain.data.source.couponusehistory.CouponUseHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSourceImpl
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.model.AppBuildConfig
import jp.co.zenvera.android.bargain.model.CouponType
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.ui.composable.common.dialog.coupon.coupondialogswrapper.CouponDialogsWrapperState
import jp.co.zenvera.android.bargain.usecase.subscribedshop.check.CheckShopSubscribedUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.subscribedshop.subscribe.SubscribeShopUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Coupon use through the coupon detail view model, its repositories and the stand-in server. */
@RunWith(AndroidJUnit4::class)
class CouponUseJobsTest {

    /**
     * Supplies the app context, JSON setup, network manager, and guest and user containers that
     * the sources below are built on.
     */
    private val backend = StandInBackend()
    private val db = openZenveraDatabase(backend.app)
    private val gson = GsonModule.provideGson()
    /**
     * Built from the backend's guest and user containers and shared by the coupon and follows API
     * sources.
     */
    private val converter = BackyardPathConverter(backend.deviceGuest, backend.user)
    /**
     * Kept as a field so followed() can read the follow list from the server, apart from any
     * repository's local state.
     */
    private val followsApi = SubscribedShopApiDataSource(gson, backend.json, backend.manager, converter, backend.deviceGuest)
    /**
     * One history repository is passed to the coupon repository, the requesters, the use process
     * and the view model, so all of them read and write the same database rows.
     */
    private val history = CouponUseHistoryRepositoryModule.provideRepository(CouponUseHistoryLocalDataSourceImpl(db.couponUseHistoryDao))
    private val coupons = CouponRepositoryImpl(CouponApiDataSource(gson, backend.json, backend.manager, converter), history)

    /**
     * Runs for each test instance, before any view model is built.
     */
    init {
        // The logs the jobs send go through Puree, as the app starts it.
        Puree.initialize(PureeConfiguration.Builder(backend.app).pureeSerializer(PureeGsonSerializer(Gson())).build())
    }

    @After
    fun tearDown() {
        // The database closes before the backend it was opened on.
        db.close()
        backend.close()
    }

    /** The garapon coupon g201 of shop 2, once only, as its activity opens it. */
    private fun viewModel(): CouponDetailViewModelImpl {
        // A new follows repository on each call, with fresh local state, so a second view model
        // does not inherit the first one's follow cache.
        val follows = SubscribedShopRepositoryImpl(
            SubscribedShopLocalDataSource(), followsApi, SubscribedShopOrderLocalDataSourceImpl(db.subscribedShopOrderDao),
        )
        val check = CheckShopSubscribedUseCaseImpl(follows)
        val adjust = AdjustManagerImpl(AppBuildConfig(true, "jp.co.zenvera.android.bargain", "debug", "", 670001, "6.70.0"))
        // The factories are subclassed so the view model builds its requester and its view state
        // creator from the dependencies assembled here.
        val requesters = object : CouponDetailDataRequester.Factory() {
            override fun create(
                shopId: Long, couponId: String, type: CouponType, bargainDate: BargainDate,
                imageRequestConfigs: List<ImageRequestConfig>, imageRequestConfigsForOther: List<ImageRequestConfig>,
            ) = CouponDetailDataRequester(
                shopId, couponId, type, bargainDate, imageRequestConfigs, imageRequestConfigsForOther, coupons, history, check, Dispatchers.IO,
            )
        }
        val creators = object : CouponDetailViewStateCreator.Factory() {
            override fun create(itemImpListener: ItemImpListener, itemClickListener: ItemClickListener, dialogListener: DialogListener) =
                CouponDetailViewStateCreator(itemImpListener, itemClickListener, dialogListener)
        }
        val use = CouponDetailUseProcess(coupons, history, check, SubscribeShopUseCaseImpl(follows, adjust), adjust)
        // Opens shop 2's coupon g201 for today, with no image request configs.
        return CouponDetailViewModelImpl(
            backend.app, requesters, creators, use, 2L, "g201", CouponType.GARAPON, BargainDate.TODAY,
            emptyList(), emptyList(), history, check, Dispatchers.IO,
        )
    }

    /**
     * Fails with condition not met when settleUntil returns false.
     */
    private fun await(condition: () -> Boolean) = assertTrue("condition not met", Screens.settleUntil(condition))

    /**
     * The shop ids the server reports as followed.
     */
    private fun followed() = runBlocking { followsApi.getSubscribedShops(null).map { it.shopEntity.id } }

    @Test
    fun onceOnlyCouponAsksFirstThenFollowsTheShopAndIsUsedAndADuplicateUseStillFinishes() {
        // The backend sets up a guest user before anything is loaded.
        backend.makeGuest()
        val model = viewModel()
        runBlocking { model.loadData() }
        // disclaimerState must hold the loaded coupon; the !! fails the test if loading left it
        // null.
        val coupon = model.disclaimerState.value!!.coupon
        assertTrue(coupon.acceptableOnlyOnce)

        // Only-once coupon: the first tap asks for confirmation and nothing is sent yet.
        model.onClickUse(coupon)
        // The confirm state is awaited together with shopState being back at false.
        await { model.relatedCouponsState.value == CouponDialogsWrapperState.OnlyOneUseConfirm && !model.shopState.value }
        assertFalse(2L in followed())
        assertFalse(runBlocking { history.getProductUseHistory("g201") })

        // Confirmed: the shop is followed first, then the coupon is used and remembered.
        model.onCouponDialogClick(coupon)
        await { model.relatedCouponsState.value == CouponDialogsWrapperState.Use && !model.shopState.value }
        assertTrue(2L in followed())
        assertTrue(runBlocking { history.getProductUseHistory("g201") })
        // A successful use raises no navigation event.
        assertNull(model.navigationEvents.value)

        // The server refuses a second use of the same coupon.
        assertThrows(BargainLimitedCouponDuplicateUseException::class.java) { runBlocking { coupons.useCoupon("g201") } }

        // With the local record lost, opening the coupon again takes its use time back from the
        // server, so a tap on Use finishes at once, without asking and without an error message.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        // A fresh view model over the tables that were just emptied on Dispatchers.IO, so nothing
        // loaded or recorded before is carried over.
        val again = viewModel()
        runBlocking { again.loadData() }
        // Checked before any tap, so the record comes from loading alone.
        assertTrue(runBlocking { history.getProductUseHistory("g201") })
        again.onClickUse(again.disclaimerState.value!!.coupon)
        await { again.relatedCouponsState.value == CouponDialogsWrapperState.Use && !again.shopState.value }
        assertNull(again.navigationEvents.value)
        // Shop 2 appears once, so it was not followed a second time.
        assertEquals(listOf(2L), followed().filter { it == 2L })
    }
}
