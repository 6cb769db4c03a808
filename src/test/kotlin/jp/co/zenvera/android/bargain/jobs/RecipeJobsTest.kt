package jp.co.zenvera.android.bargain.jobs

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.BargainApplication
import jp.co.zenvera.android.bargain.R
import jp.co.zenvera.android.bargain.common.res.R as CommonR
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.feature.aiplanner.AiPlannerActivity
import jp.co.zenvera.android.bargain.feature.recipememo.RecipeMemoActivity
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailActivity
import jp.co.zenvera.android.bargain.recipelist.RecipeListActivity
import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductActivity
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeListActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Recipe jobs through their screens, with the app's own graph on the stand-in server,
 * as a device guest who follows the Shibuya shop.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = BargainApplication::class, qualifiers = "w411dp-h2000dp") // a tall screen, so that lists compose all their rows
class RecipeJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = Screens.startServer(Screens.guestState(1))

        @AfterClass @JvmStatic
        fun stopServer() = Screens.stopServer()
    }

    @Before
    fun pastTheWalkthrough() = Screens.beGuest()

    private fun assertShows(text: String) {
        val shown = Screens.settleUntil { Screens.texts().any { text in it } }
        assertTrue(Screens.texts().toString(), shown)
    }

    @Test
    fun recipesTabOpensTheRecipeSiteWithTheAppsHeaders() {
        shadowOf(Screens.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Screens.launch(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!)
        Screens.click(Screens.app.getString(R.string.bottom_nav_recipe))
        // Robolectric's WebView renders nothing: the page the tab asked it to load, with the app's headers, is what shows;
        // undrawn, the Compose view places the WebView only in a forced layout pass
        val page = { Screens.shown(WebView::class.java)?.let(::shadowOf) }
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.layOut(); page()?.lastLoadedUrl == "https://shop.example/recipes" })
        assertTrue(page()!!.lastAdditionalHttpHeaders.toString(), page()!!.lastAdditionalHttpHeaders["Authorization"].orEmpty().startsWith("Bearer "))
    }

    @Test
    fun aRecipeWorkLinkOnTheRecipeSiteOpensItsRecipe() {
        shadowOf(Screens.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = Screens.launch(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!)
        Screens.click(Screens.app.getString(R.string.bottom_nav_recipe))
        val page = { Screens.shown(WebView::class.java) }
        assertTrue(Screens.texts().toString(), Screens.settleUntil { Screens.layOut(); page()?.let(::shadowOf)?.lastLoadedUrl != null })
        // a tap on the site's link to a recipe work (Robolectric's WebView draws no page to tap on)
        val link = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://bargain-app.example/recipes?recipe_work_id=9002")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(page()!!).webViewClient.shouldOverrideUrlLoading(page()!!, link)

        assertTrue(Screens.next(main) is RecipeDetailActivity)
        assertShows("1/2丁")
    }

    @Test
    fun aiPlannerSuggestsRecipesOfTheChosenTheme() {
        Screens.launch(Intent(Screens.app, AiPlannerActivity::class.java))
        Screens.click(Screens.app.getString(CommonR.string.next))
        assertShows("ヘルシー・あっさり")
        Screens.click("ヘルシー・あっさり")

        assertShows("豆腐とねぎのみそ汁")
        assertTrue(Screens.texts().toString(), Screens.texts().none { "キャベツと豚肉の炒め物" in it })
    }

    @Test
    fun recipeDetailShowsIngredientsAndProductsOnSale() {
        Screens.launch(RecipeDetailActivity.createIntent(Screens.app, 1, "キャベツと豚肉の炒め物", 1))
        assertShows("1/4玉")
        assertShows("キャベツ 1玉")
    }

    @Test
    fun shopRecipeListShowsTheShopsRecipes() {
        Screens.launch(RecipeListActivity.createIntent(Screens.app, 2))
        assertShows("キャベツと豚肉の炒め物")
        // the shop offers トマトサラダ too, but with nothing of it on sale today the list leaves it out
        assertTrue(Screens.texts().toString(), Screens.texts().none { "トマトサラダ" in it })
    }

    @Test
    fun recipeProductsListTheIngredientsProductsOnSaleToday() {
        Screens.launch(RecipeProductActivity.createIntent(Screens.app, 1, 1, 1))
        assertShows("キャベツ 1玉")
        assertTrue(Screens.texts().toString(), Screens.texts().none { "豚バラ肉 100g" in it })
    }

    @Test
    fun recommendedRecipesStartToday() {
        Screens.launch(RecommendedRecipeListActivity.createIntent(Screens.app))
        assertShows("キャベツと豚肉の炒め物")
        assertTrue(Screens.texts().toString(), Screens.texts().none { "トマトサラダ" in it })
    }

    @Test
    fun aViewedRecipeIsInTheMemoHistory() {
        Screens.launch(RecipeDetailActivity.createIntent(Screens.app, 2, "豆腐とねぎのみそ汁", 1))
        assertShows("1/2丁")
        Screens.launch(Intent(Screens.app, RecipeMemoActivity::class.java))
        val history = Screens.app.getString(R.string.recipe_history_section_title)
        // The detail screen stays behind the memo screen: only what follows the history title counts.
        val listed = Screens.settleUntil { Screens.texts().let { it.drop(it.indexOf(history).coerceAtLeast(0) + 1) }.any { "豆腐とねぎのみそ汁" in it } && history in Screens.texts() }
        assertTrue(Screens.texts().toString(), listed)
    }
}
