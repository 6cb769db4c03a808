/*
 * Pins the output of PeriodText.formatRange, SimpleDateText.formatDate and BargainUrl's URL checks
 * for fixed inputs. The date "now" is fixed at 2024-04-15 and passed in, so the this-year and
 * this-month shortening does not depend on the clock. The context supplies the string resources
 * the period templates come from.
 */
package jp.co.zenvera.android.common.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.threeten.bp.LocalDate

@RunWith(AndroidJUnit4::class)
class DateAndUrlRulesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val now = LocalDate.of(2024, 4, 15)

    /**
     * Every range is formatted against the fixed now.
     */
    private fun range(start: LocalDate?, end: LocalDate?) = PeriodText.formatRange(context, start, end, now)

    @Test
    fun periodTextPicksTemplateAndShortensDatesInThisYear() {
        // With neither date, the result is empty.
        assertEquals("", range(null, null))
        // Both dates fall in the current year and month, so the end date shows only its day.
        assertEquals("k 4月1日 10日", range(LocalDate.of(2024, 4, 1), LocalDate.of(2024, 4, 10)))
        assertEquals("k 4月28日 5月6日", range(LocalDate.of(2024, 4, 28), LocalDate.of(2024, 5, 6)))
        // Once either date falls outside now's year, both dates keep their year, even the start
        // date in 2024.
        assertEquals("k 2024年12月28日 2025年1月6日", range(LocalDate.of(2024, 12, 28), LocalDate.of(2025, 1, 6)))
        // Equal start and end dates take the single-day template, with the date shown once.
        assertEquals("m 4月20日", range(LocalDate.of(2024, 4, 20), LocalDate.of(2024, 4, 20)))
        // With no end date, the start-only template is used. With no start date (443), the
        // end-only template is used.
        assertEquals("l 4月20日", range(LocalDate.of(2024, 4, 20), null))
        assertEquals("n 4月30日", range(null, LocalDate.of(2024, 4, 30)))
        assertEquals("n 2025年4月30日", range(null, LocalDate.of(2025, 4, 30)))
    }

    @Test
    fun simpleDateTextDropsYearAndMonthOnlyWhenTheyMatchNow() {
        // Same year and month as now, with omitMonthIfPossible, so only the day is left.
        assertEquals("20日", SimpleDateText.formatDate(LocalDate.of(2024, 4, 20), omitMonthIfPossible = true, now = now))
        assertEquals("5月20日", SimpleDateText.formatDate(LocalDate.of(2024, 5, 20), omitMonthIfPossible = true, now = now))
        // Without omitMonthIfPossible, and in another year, the full date with its year is kept.
        assertEquals("2023年4月20日", SimpleDateText.formatDate(LocalDate.of(2023, 4, 20), now = now))
    }

    @Test
    fun bargainUrlAllowsListedHostsAndTheirSubdomainsOnly() {
        assertTrue(BargainUrl.isAllowedUrl("https://area-guide.example/a"))
        assertTrue(BargainUrl.isAllowedUrl("https://shop.housing-portal.example/a"))
        assertTrue(BargainUrl.isAllowedUrl("https://static.flyer-app.example/terms/application_privacy_policy.html"))
        // area-guide.example is allowed only as the exact host, while the other two listed hosts
        // also accept subdomains.
        assertFalse(BargainUrl.isAllowedUrl("https://sub.area-guide.example/a"))
        // A host that merely ends with the listed name, with no dot before it, is not a subdomain.
        assertFalse(BargainUrl.isAllowedUrl("https://xflyer-app.example/a"))
        // A relative link has no host and is refused.
        assertFalse(BargainUrl.isAllowedUrl("/relative/link"))
        assertTrue(BargainUrl.isFirstPartyHost("https://info.flyer-app.example/x"))
        // The openExternalBrowser=1 query asks for the external browser. A mailto URI does not.
        assertTrue(BargainUrl.isExternalBrowserRequested(android.net.Uri.parse("https://a.example/?openExternalBrowser=1")))
        assertFalse(BargainUrl.isExternalBrowserRequested(android.net.Uri.parse("mailto:a@b.example")))
    }
}
