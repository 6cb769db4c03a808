/*
 * Builds RecipeDetailViewModel by hand from real use cases, repositories and API data sources
 * connected to StandInBackend and a freshly opened database. It then waits for the screen state to
 * leave Loading. The test checks that recipe 1 arrives with its name, ingredients and ingredient
 * tags, and that adding it to the memo turns memoFlow true. AdManager is replaced by a proxy that
 * answers only getRecipeDetailAd. The database and backend are closed after each test, database
 * first.
 */
package jp.co.zenvera.android.bargain.recipedetail

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.ad.manager.AdManager
import jp.co.zenvera.android.bargain.ad.ui.RecipeDetailAd
import jp.co.zenvera.android.bargain.ad.viewmodel.PublisherAd
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.repository.product.ProductRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recipe.RecipeRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recipeingredienttag.RecipeIngredientTagRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recipeshowhistory.RecipeShowHistoryRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.product.ProductApiDataSource
import jp.co.zenvera.android.bargain.data.source.recipe.RecipeApiDataSource
import jp.co.zenvera.android.bargain.data.source.recipeingredient.RecipeIngredientTagApiDataSource
import jp.co.zenvera.android.bargain.data.source.reciperelatedproducts.RecipeRelatedProductsApiDataSource
import jp.co.zenvera.android.bargain.data.source.recipeshowhistory.RecipeShowHistoryLocalDataSourceImpl
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.recipedetail.ui.RecipeDetailUiState
import jp.co.zenvera.android.bargain.recipedetail.ui.RecipeDetailViewModel
import jp.co.zenvera.android.bargain.usecase.recipedetail.GetRecipeDetailUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.recipedetail.GetRecipeIngredientTagUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.recipememo.RecipeMemoUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.reciperelatedproducts.GetRecipeRelatedProductsUseCaseImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy

/** The recipe detail screen's view model, joined to the stand-in server as its modules join it. */
@RunWith(AndroidJUnit4::class)
class RecipeDetailJobTest {

    /**
     * The backend supplies the application, the request manager and the json used by every data
     * source below.
     */
    private val backend = StandInBackend()
    private val app = backend.app
    /**
     * The database is opened on the backend's application; it backs both the recipe memo and the
     * show-history daos.
     */
    private val db = openZenveraDatabase(app)

    @After
    fun tearDown() {
        db.close()
        backend.close()
    }

    @Test
    fun aRecipeIsLoadedWithItsIngredientTagsAndSavedToTheMemo() {
        // The screen logs its impressions; no output is registered for them here.
        Puree.initialize(PureeConfiguration.Builder(app).pureeSerializer(PureeGsonSerializer(Gson())).build())
        // A guest is set up first; the path converter below is built from the backend's device
        // guest and user.
        backend.makeGuest()
        val json = backend.json
        // Both serializers are passed on because some data sources take gson and json together.
        val gson = GsonModule.provideGson()
        val paths = BackyardPathConverter(backend.deviceGuest, backend.user)
        // The same repository goes to the memo use case and to the view model's last argument, so
        // the memo write and memoFlow use the same dao.
        val memos = RecipeMemoRepositoryImpl(db.recipeMemoDao)
        // Ads are not rebuilt: the screen gets an ad unit that is never loaded here.
        val ads = Proxy.newProxyInstance(AdManager::class.java.classLoader, arrayOf(AdManager::class.java)) { _, method, _ ->
            check(method.name == "getRecipeDetailAd") { method.name }
            RecipeDetailAd(PublisherAd("/recipe_detail", emptyList()))
        } as AdManager
        val model = RecipeDetailViewModel(
            app,
            RecipeMemoUseCaseImpl(memos),
            GetRecipeRelatedProductsUseCaseImpl(
                ProductRepositoryImpl(ProductApiDataSource(gson, json, backend.manager, paths), RecipeRelatedProductsApiDataSource(backend.manager, paths, json)),
            ),
            GetRecipeDetailUseCaseImpl(
                RecipeRepositoryImpl(RecipeApiDataSource(json, gson, backend.manager)),
                RecipeShowHistoryRepositoryImpl(RecipeShowHistoryLocalDataSourceImpl(db.recipeShowHistoryDao, null)),
            ),
            GetRecipeIngredientTagUseCaseImpl(RecipeIngredientTagRepositoryImpl(RecipeIngredientTagApiDataSource(json, backend.manager, paths))),
            ads,
            SavedStateHandle(mapOf("recipe_id" to 1L)),
            memos,
        )

        // Waits until the state is no longer Loading. The cast below fails if any other state, not
        // Displayed, was reached.
        Screens.settleUntil { model.state.value != RecipeDetailUiState.Loading }
        val shown = (model.state.value as RecipeDetailUiState.Displayed).data
        assertEquals(1L, shown.recipe.id)
        assertEquals("キャベツと豚肉の炒め物", shown.recipe.name)
        // Ingredient names are compared as an ordered list.
        assertEquals(listOf("キャベツ", "豚バラ肉", "しょうゆ"), shown.recipe.ingredients?.map { it.name })
        assertTrue(shown.ingredientTags.isNotEmpty())

        // Saving it to the memo shows on the screen's memo flag.
        assertEquals(false, runBlocking { model.memoFlow.first() })
        // Called with false, which matches the memo flag read just above.
        model.onClickAddMemo(alreadyExistsMemo = false)
        // Each check takes the first value of memoFlow; the loop waits until that value is true.
        Screens.settleUntil { runBlocking { model.memoFlow.first() } }
        assertEquals(true, runBlocking { model.memoFlow.first() })
    }
}
