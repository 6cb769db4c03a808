/*
 * Drives the AI planner's chat flow end to end and checks that a recipe the user dislikes drops
 * out of the shown suggestion and out of later ones. The test builds AiPlannerViewModel by hand
 * from real repositories over two Room databases opened on backend.app and API data sources that
 * talk to StandInBackend. It then sends AiPlannerEvent calls in the order a user would and reads
 * chatBubbleStates after each step. JUnit makes a new instance of the class for each test, so the
 * backend, both databases and the Puree setup in init are fresh every time, and tearDown closes
 * all three.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner

import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.zenvera.android.bargain.Screens
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.data.repository.aiplanner.dislikerecipe.DislikeRecipeRepository
import jp.co.zenvera.android.bargain.data.repository.aiplanner.excludeingredient.AiPlannerExcludeIngredientRepository
import jp.co.zenvera.android.bargain.data.repository.aiplanner.suggestedrecipe.AiPlannerSuggestedRecipeRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.leafletmemo.LeafletMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.memoshop.MemoShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.productmemo.ProductMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.recipememo.RecipeMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.textmemo.TextMemoRepositoryImpl
import jp.co.zenvera.android.bargain.data.source.aiplanner.AiPlannerExcludeIngredientApiDataSource
import jp.co.zenvera.android.bargain.data.source.aiplanner.AiPlannerSuggestedRecipesApiDataSource
import jp.co.zenvera.android.bargain.database.di.DatabaseModule
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerEvent
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.AiPlannerViewModel
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState.RecipeSuggestChatBubbleState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState.SelfIntroductionChatBubbleState
import jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.chatbubbles.ChatBubbleState.ThemeSelectChatBubbleState
import jp.co.zenvera.android.bargain.model.aiplanner.RecipeTheme
import jp.co.zenvera.android.bargain.preferences.AiPlannerState
import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikeingredients.RegisterDislikeIngredientUseCase
import jp.co.zenvera.android.bargain.usecase.aiplanner.dislikerecipe.RegisterDislikeRecipeUseCase
import jp.co.zenvera.android.bargain.usecase.aiplanner.suggestrecipes.AiPlannerSuggestRecipesUseCase
import jp.co.zenvera.android.bargain.usecase.memo.CheckReachedMaxMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoCountUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetMemoMaxViewOrderUseCase
import jp.co.zenvera.android.bargain.usecase.memo.GetObservableRecipeMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.product.SaveProductMemoUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.AddMemoShopOrderUseCase
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopsUseCase
import jp.co.zenvera.android.bargain.usecase.recipememo.RecipeMemoUseCaseImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The AI planner's view model, joined to its use cases, databases and the stand-in server. */
@RunWith(AndroidJUnit4::class)
class AiPlannerJobsTest {

    /**
     * Created first because the two databases below are opened on backend.app, and Kotlin runs
     * property initializers in the order they are written.
     */
    private val backend = StandInBackend()
    private val db = openZenveraDatabase(backend.app)
    /**
     * Disliked recipes live in their own database. The suggestion repository and
     * RegisterDislikeRecipeUseCase are both given this dislikeRecipeDao, and the test also reads
     * it directly to see the dislike stored.
     */
    private val dislikes = DatabaseModule.provideDislikeRecipeDatabase(backend.app)

    /**
     * Runs after the property initializers and before any test method, so Puree is ready before
     * the view model can send a log.
     */
    init {
        // The logs the jobs send go through Puree, as the app starts it.
        Puree.initialize(PureeConfiguration.Builder(backend.app).pureeSerializer(PureeGsonSerializer(Gson())).build())
    }

    /**
     * Closes both databases before the backend they were opened on.
     */
    @After
    fun tearDown() {
        db.close()
        dislikes.close()
        backend.close()
    }

    /**
     * Builds a fresh view model on each call. The two API data sources share one
     * BackyardPathConverter, and the memo repositories all sit on the same db instance.
     */
    private fun viewModel(): AiPlannerViewModel {
        val converter = BackyardPathConverter(backend.deviceGuest, backend.user)
        val recipeMemos = RecipeMemoRepositoryImpl(db.recipeMemoDao)
        val productMemos = ProductMemoRepositoryImpl(db.productMemoDao)
        val textMemos = TextMemoRepositoryImpl(db.textMemoDao)
        val memoShops = MemoShopOrderRepositoryImpl(db.memoShopOrderDao)
        // Counts only text, product and leaflet memos; the recipe memo repository is not among its
        // inputs. The same instance feeds both GetMemoShopsUseCase and
        // CheckReachedMaxMemoCountUseCase.
        val memoCount = GetMemoCountUseCase(textMemos, productMemos, LeafletMemoRepositoryImpl(db.leafletMemoDao))
        // The suggestion use case and RegisterDislikeRecipeUseCase reach the same
        // dislikeRecipeDao. This shared DAO is what lets a dislike recorded through one use case
        // show up as a filtered suggestion in the other.
        return AiPlannerViewModel(
            AiPlannerSuggestRecipesUseCase(
                AiPlannerSuggestedRecipeRepositoryImpl(
                    AiPlannerSuggestedRecipesApiDataSource(backend.json, backend.manager, converter),
                    dislikes.dislikeRecipeDao,
                )
            ),
            RecipeMemoUseCaseImpl(recipeMemos),
            SaveProductMemoUseCase(
                productMemos, GetMemoShopsUseCase(memoShops, memoCount), AddMemoShopOrderUseCase(memoShops),
                GetMemoMaxViewOrderUseCase(productMemos, textMemos), CheckReachedMaxMemoCountUseCase(memoCount),
            ),
            RegisterDislikeRecipeUseCase(DislikeRecipeRepository(dislikes.dislikeRecipeDao)),
            RegisterDislikeIngredientUseCase(
                AiPlannerExcludeIngredientRepository(AiPlannerExcludeIngredientApiDataSource(backend.json, backend.manager, converter))
            ),
            GetObservableRecipeMemoUseCase(recipeMemos),
        )
    }

    /**
     * Returns one list of recipe ids for each suggestion bubble, in bubble order. After two
     * suggestions it has size 2, and last() is the newest bubble.
     */
    private fun AiPlannerViewModel.suggestions() = chatBubbleStates.value.filterIsInstance<RecipeSuggestChatBubbleState>()
        .map { bubble -> bubble.recipeHasProductsExistsMemoTripleList.map { it.first.id } }

    /**
     * Fails the test with "condition not met" when Screens.settleUntil returns false for the
     * condition.
     */
    private fun await(condition: () -> Boolean) = assertTrue("condition not met", Screens.settleUntil(condition))

    @Test
    fun aDislikedRecipeLeavesTheSuggestionsNowAndLater() {
        // The backend is switched to guest mode before the view model and its data sources are
        // built.
        backend.makeGuest()
        // a first visit: the flag that a suggestion came outlives a test in the JVM
        AiPlannerState.alreadyRecipeSuggested = false
        val model = viewModel()
        // The same theme is chosen both times, so the two suggestion requests are alike and their
        // results can be compared.
        val theme = RecipeTheme.themes[1]
        // The theme buttons are enabled only while their bubble is the last one.
        fun chooseTheme() {
            // Checking the last bubble first means a failure here points at the bubble order
            // rather than at a suggestion that never arrives.
            assertTrue(model.chatBubbleStates.value.last() is ThemeSelectChatBubbleState)
            model.onEvent(AiPlannerEvent.OnRecipeThemeSelected(theme))
        }

        // A first visit opens with the introduction alone; its Next button brings the themes.
        assertEquals(listOf(SelfIntroductionChatBubbleState), model.chatBubbleStates.value)
        // Only after this event does a ThemeSelectChatBubbleState become the last bubble, which
        // chooseTheme requires.
        model.onEvent(AiPlannerEvent.OnClickNextOfSelfIntroduction)
        chooseTheme()
        // Suggestions arrive asynchronously from the server, so the test waits for the first
        // suggestion bubble to appear.
        await { model.suggestions().size == 1 }
        val first = model.suggestions().single()
        // At least two recipes are needed so the suggestion is still non-empty after one is
        // removed. With one recipe, first - disliked.id would be an empty list.
        assertTrue(first.size >= 2)
        // The event needs the whole recipe object, not just its id, so the test takes the first
        // element of the first triple in the only suggestion bubble.
        val disliked = model.chatBubbleStates.value.filterIsInstance<RecipeSuggestChatBubbleState>().single()
            .recipeHasProductsExistsMemoTripleList.first().first

        // The string passed with the event comes back unchanged through dislikedRecipeState, as
        // the next assertions check.
        model.onEvent(AiPlannerEvent.OnClickDoNotLikeThisRecipe(disliked, "never"))
        // Gone from the shown suggestion at once; the never-appears dialog names it.
        assertEquals(first - disliked.id, model.suggestions().single())
        assertEquals("never", model.dislikedRecipeState.value)
        // The dislike is written asynchronously. Each check takes the first emission of the DAO's
        // getAll flow until a row with the disliked id appears.
        await { runBlocking { dislikes.dislikeRecipeDao.getAll().first() }.any { it.recipeId == disliked.id } }

        // Asked again from the bottom bar once the dialog is closed, the server still offers it, but it is left out.
        model.onEvent(AiPlannerEvent.OnDismissNeverAppearsDialog)
        // Starts a second round. A new theme bubble becomes the last one, so chooseTheme's
        // precondition holds again.
        model.onEvent(AiPlannerEvent.OnClickRecipeSuggest)
        chooseTheme()
        // The first suggestion bubble stays in the list, so the new one makes two.
        await { model.suggestions().size == 2 }
        val second = model.suggestions().last()
        assertFalse(disliked.id in second)
        // Equality with the first list minus the disliked id shows that the stored dislike removes
        // exactly that recipe and leaves the order of the others unchanged.
        assertEquals(first - disliked.id, second)
    }
}
