/*
 * Checks the SDK's Room storage. Coupons go through a DAO on a fresh in-memory SSBPDatabase. An
 * offer without links goes through SSBPOfferIF. A repeated offer goes through the Injector's
 * repository. The coupon test writes three fixtures and reads them back whole, by type and by
 * deleted flag. It then updates the favourite and used flags and checks them.
 */
package jp.dormelix.ssbp.lite.db

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import java.util.Date
import jp.dormelix.ssbp.core.SSBPOfferIF
import jp.dormelix.ssbp.core.db.TSsbpOffer
import jp.dormelix.ssbp.core.model.SSBPCoupon
import jp.dormelix.ssbp.core.model.SSBPCouponCreative
import jp.dormelix.ssbp.core.model.SSBPOffer
import jp.dormelix.ssbp.lite.inject.Injector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SSBPCouponDaoTest {
    /**
     * One in-memory database per test instance, closed in tearDown; allowMainThreadQueries lets
     * blockingGet run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), SSBPDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = db.ssbpCouponDao()

    @After
    fun tearDown() = db.close()

    /**
     * Builds a coupon that differs from the others only in id, type and deleted flag. Every
     * fixture is a favourite, has the same created date, and has a creative parsed from the same
     * JSON.
     */
    private fun coupon(id: String, type: Int, deleted: Int = 0) = SSBPCoupon().apply {
        couponId = id
        name = "coupon $id"
        this.type = type
        isDeleted = deleted
        favorite = true
        createdDate = Date(1_700_000_000_000)
        creative = Gson().fromJson("""{"brandName":"Shop","useLimit":1,"useType":2,"useValue":"CODE-1"}""", SSBPCouponCreative::class.java)
    }

    @Test
    fun couponsRoundTripWithTheirCreativeDatesAndFlags() {
        dao.insertCoupon(coupon("c1", type = 0))
        dao.insertCoupon(coupon("b1", type = 1))
        dao.insertCoupon(coupon("d1", type = 0, deleted = 1))

        val stored = dao.getCoupon().blockingGet().associateBy { it.couponId }
        val c1 = stored.getValue("c1")
        assertEquals("coupon c1", c1.name)
        assertEquals("CODE-1", c1.creative.useValue)
        assertEquals(1, c1.creative.useLimit)
        assertEquals(true, c1.favorite)
        assertEquals(Date(1_700_000_000_000), c1.createdDate)
        assertNull(c1.endNewDate)
        // newCoupon reads 1 although the fixture never sets it.
        assertEquals(1, c1.newCoupon)

        // Asked by id, getCouponTypeBeacon returns the type 1 coupon "b1" and nothing for the type
        // 0 coupon "c1".
        assertEquals(listOf("b1"), dao.getCouponTypeBeacon("b1").blockingGet().map { it.couponId })
        assertEquals(emptyList<String>(), dao.getCouponTypeBeacon("c1").blockingGet().map { it.couponId })
        // Only "d1" was inserted with isDeleted = 1, so it alone is listed as deleted.
        assertEquals(listOf("d1"), dao.getCouponDeleted().blockingGet().map { it.couponId })

        dao.updateFavoriteCoupon("c1", false, Date())
        dao.updateUsedCoupon("c1", 1)
        // Reads the row back after both updates, so the favourite flag and the used state are
        // checked as stored.
        val updated = dao.getCoupon().blockingGet().first { it.couponId == "c1" }
        assertEquals(false, updated.favorite)
        assertEquals(true, updated.isCouponUsed)
    }

    @Test
    fun anOfferWithoutLinksIsStored() {
        val offers = SSBPOfferIF.getInstance(ApplicationProvider.getApplicationContext<Context>())

        // A null offerLinks must not stop addOffer from storing the offer.
        offers.addOffer(TSsbpOffer().apply { offerId = "o1"; offerName = "offer o1"; offerLinks = null })

        assertEquals("offer o1", offers.getInnerOffer("o1")?.offerName)
    }

    @Test
    fun anOfferStoredAgainTakesItsNewName() {
        // The Injector must be initialized before its database or repository is requested.
        Injector.initialized(ApplicationProvider.getApplicationContext())
        val offers = Injector.getSSBPDatabase().ssbpOfferDao()
        fun offer(name: String) = SSBPOffer().apply {
            offerId = "o1"
            offerName = name
            offerStartAt = Date(1_700_000_000_000)
            offerEndAt = Date(1_800_000_000_000)
        }
        // The repository writes on the io scheduler, so the stored name is polled for a while.
        fun storedName(expected: String): String? {
            val deadline = System.currentTimeMillis() + 10_000
            while (true) {
                val name = offers.getOffers().subscribeOn(Schedulers.io()).blockingGet().firstOrNull { it.offerId == "o1" }?.offerName
                if (name == expected || System.currentTimeMillis() > deadline) return name
                Thread.sleep(50)
            }
        }

        Injector.getSSBPOfferRepository().insertOffer(offer("Spring sale"))
        assertEquals("Spring sale", storedName("Spring sale"))
        // The same offerId is stored again, and the first row found for it must now carry the new
        // name.
        Injector.getSSBPOfferRepository().insertOffer(offer("Summer sale"))
        assertEquals("Summer sale", storedName("Summer sale"))
    }
}
