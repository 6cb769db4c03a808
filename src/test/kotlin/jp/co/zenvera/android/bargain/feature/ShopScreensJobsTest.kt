/*
 * Runs three shop-screen jobs through real view models on a StandInBackend and checks both screen
 * state and what the server then holds. Each test instance gets its own backend, database and
 * follow repository from the property initializers, and tearDown closes them afterwards. The
 * suggestion test walks the rules that gate the send button and then sends. The edit test follows
 * two shops through the API, unchecks one and saves. The area test registers a coordinate and
 * checks that the settings screen shows it as its pin.
 */
package jp.co.zenvera.android.bargain.feature

import jp.co.zenvera.android.bargain.idleUntil
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.google.gson.Gson
import jp.co.zenvera.android.bargain.StandInBackend
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.repository.homereload.HomeReloadRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.myarea.MyAreaRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.suggestion.SuggestionRepositoryImpl
import jp.co.zenvera.android.bargain.data.repository.supportannouncement.SupportAnnouncementRepository
import jp.co.zenvera.android.bargain.data.source.myarea.MyAreaApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopLocalDataSource
import jp.co.zenvera.android.bargain.data.source.subscribedshoporder.SubscribedShopOrderLocalDataSourceImpl
import jp.co.zenvera.android.bargain.data.source.suggestion.SuggestionApiDataSourceImpl
import jp.co.zenvera.android.bargain.database.openZenveraDatabase
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry.MyAreaSettingsEntryState
import jp.co.zenvera.android.bargain.feature.myareasettings.ui.screens.entry.MyAreaSettingsEntryViewModel
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.SubscribedShopEditEvent
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.SubscribedShopEditState
import jp.co.zenvera.android.bargain.feature.subscribedshopedit.ui.SubscribedShopEditViewModel
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier
import jp.co.zenvera.android.bargain.log.PureeGsonSerializer
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.model.supportannouncement.SupportAnnouncement
import jp.co.zenvera.android.bargain.suggestion.SuggestionType
import jp.co.zenvera.android.bargain.suggestion.ui.SuggestionEvent
import jp.co.zenvera.android.bargain.suggestion.ui.SuggestionViewModel
import jp.co.zenvera.android.bargain.suggestion.ui.states.ShopSelectMenuItemState
import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase
import jp.co.zenvera.android.bargain.usecase.homereload.ReloadHomeTabImmediatelyUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.GetHighestPriorityMyAreaUseCase
import jp.co.zenvera.android.bargain.usecase.myarea.RegisterUserMyAreaUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.GetSubscribedShopsUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.saveorder.SubscribedShopsSaveOrderUseCase
import jp.co.zenvera.android.bargain.usecase.subscribedshop.unsubscribe.UnsubscribeShopByIdUseCaseImpl
import jp.co.zenvera.android.bargain.usecase.suggestion.PostSuggestionUseCase
import jp.co.zenvera.android.bargain.usecase.supportannouncement.GetSupportAnnouncementUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Shop-screen jobs through the real view models, with real repositories on the stand-in server. */
@RunWith(AndroidJUnit4::class)
class ShopScreensJobsTest {

    private val backend = StandInBackend()
    /**
     * The database is opened per test instance because the follow repository keeps its shop order
     * in it.
     */
    private val db = openZenveraDatabase(backend.app)
    private val converter = BackyardPathConverter(backend.deviceGuest, backend.user)
    /**
     * This API source serves the repository and is also called directly in tests, to set up
     * follows and to read them back from the server.
     */
    private val followsApi = SubscribedShopApiDataSource(GsonModule.provideGson(), backend.json, backend.manager, converter, backend.deviceGuest)
    private val orders = SubscribedShopOrderLocalDataSourceImpl(db.subscribedShopOrderDao)
    /**
     * The follow repository combines an in-memory local source, the API and the local order table.
     */
    private val follows = SubscribedShopRepositoryImpl(SubscribedShopLocalDataSource(), followsApi, orders)

    @After
    fun tearDown() {
        // The database is closed before the backend.
        db.close()
        backend.close()
    }

    @Test
    fun suggestionCanBeSentOnlyWithTypeTextAndShopFilledIn() {
        // A guest is made first, because the suggestion post and the follow lookup both go out as
        // that guest.
        backend.makeGuest()
        // The repository emits a single null, so the screen has no support announcement to show.
        val noAnnouncement = object : SupportAnnouncementRepository {
            override fun getSupportAnnouncement(): Flow<SupportAnnouncement?> = flowOf(null)
        }
        val viewModel = SuggestionViewModel(
            SavedStateHandle(),
            PostSuggestionUseCase(SuggestionRepositoryImpl(SuggestionApiDataSourceImpl(backend.manager, GsonModule.provideGson()))),
            GetSupportAnnouncementUseCase(noAnnouncement),
            GetSubscribedShopsUseCase(follows),
        )
        // Each call returns the current value of sendable, so the helper can be checked again
        // after each event.
        fun sendable() = runBlocking { viewModel.sendable.first() }

        // Text alone is not enough while no type is chosen; whitespace counts as empty.
        viewModel.onEvent(SuggestionEvent.OnInputSuggestion("いつも便利です"))
        // Text alone is not enough while no type is chosen.
        assertFalse(sendable())
        viewModel.onEvent(SuggestionEvent.OnSelectSuggestionType(SuggestionType.FEEDBACK_FOR_SERVICE))
        assertTrue(sendable())
        // Text made only of spaces counts as blank, so choosing a type does not make it sendable.
        viewModel.onEvent(SuggestionEvent.OnInputSuggestion("   "))
        assertFalse(sendable())

        // Feedback for a shop needs a shop: "other" needs a non-blank shop name.
        viewModel.onEvent(SuggestionEvent.OnInputSuggestion("品揃えが良い"))
        // Switching to shop feedback makes a shop required. The text entered just above is not
        // enough on its own.
        viewModel.onEvent(SuggestionEvent.OnSelectSuggestionType(SuggestionType.FEEDBACK_FOR_SHOP))
        assertFalse(sendable())
        viewModel.onEvent(SuggestionEvent.OnSelectShop(ShopSelectMenuItemState.Other))
        // Picking "other" as the shop is still not enough while the shop name is empty.
        assertFalse(sendable())
        viewModel.onEvent(SuggestionEvent.OnInputShopName("駅前のお店"))
        assertTrue(sendable())

        // The send is asynchronous. The test waits for isSendCompleted and then checks that
        // isSending has been cleared again.
        viewModel.onEvent(SuggestionEvent.OnClickSend)
        idleUntil { viewModel.isSendCompleted.value }
        assertTrue(viewModel.isSendCompleted.value)
        assertFalse(viewModel.isSending.value)
    }

    @Test
    fun editFollowedShopsUnfollowsTheUncheckedShopOnSave() {
        backend.makeGuest()
        // The unfollow logs go out through Puree, as the application sets it up.
        Puree.initialize(PureeConfiguration.Builder(backend.app).pureeSerializer(PureeGsonSerializer(Gson())).build())
        runBlocking {
            // Both shops are followed on the server before the view model exists, so its first
            // load sees two.
            followsApi.registerShop(1)
            followsApi.registerShop(2)
        }
        val viewModel = SubscribedShopEditViewModel(
            GetSubscribedShopsUseCase(follows),
            UnsubscribeShopByIdUseCaseImpl(follows),
            SubscribedShopsSaveOrderUseCase(SubscribedShopOrderRepositoryImpl(orders)),
            ReloadHomeTabImmediatelyUseCase(HomeReloadRepositoryImpl()),
            SavedStateHandle(),
        )
        // Returns an empty list whenever the state is not the shop list, so the size check below
        // simply keeps polling until the list has loaded.
        fun shops() = (viewModel.state.value as? SubscribedShopEditState.ShowSubscribingShops)?.shops.orEmpty()

        // OnResume triggers the load. Nothing is toggled until both shops are present.
        viewModel.onEvent(SubscribedShopEditEvent.OnResume)
        idleUntil { shops().size == 2 }
        assertEquals(setOf(1L, 2L), shops().map { it.shopId }.toSet())
        // Right after loading there are no changes, so there is nothing to save yet.
        assertFalse(viewModel.hasChanges.value)

        // Unchecking shop 1 turns hasChanges on. The unfollow is only sent when the changes are
        // confirmed.
        viewModel.onEvent(SubscribedShopEditEvent.OnToggleShopCheck(1, false))
        assertTrue(viewModel.hasChanges.value)
        viewModel.onEvent(SubscribedShopEditEvent.OnConfirmChanges)
        // Confirming moves the state to Finish once the unfollow and the order save are done.
        idleUntil { viewModel.state.value is SubscribedShopEditState.Finish }

        assertTrue(viewModel.state.value is SubscribedShopEditState.Finish)
        // The server, asked directly, now lists only shop 2.
        assertEquals(listOf(2L), runBlocking { followsApi.getSubscribedShops(null) }.map { it.shopEntity.id })
    }

    @Test
    fun myAreaSettingsShowsTheRegisteredAreaAsThePin() {
        backend.makeGuest()
        val myAreas = MyAreaRepositoryImpl(MyAreaApiDataSource(backend.json, backend.manager, converter))
        // An area is registered on the server first, so the highest-priority area lookup has an
        // area to return.
        runBlocking { RegisterUserMyAreaUseCase(myAreas).registerUserMyArea(35.658, 139.7016) }
        val highest = GetHighestPriorityMyAreaUseCase(myAreas)
        // The same highest-priority use case is given to the view model and also to the coordinate
        // use case.
        val viewModel = MyAreaSettingsEntryViewModel(
            highest,
            GetCoordinateUseCase(LocationNotifier(backend.app), LocationRuntimePermissionLevel.Q(backend.app), follows, highest),
        )

        // The wait ends on any state other than Loading. The cast below then fails if that state
        // is not a map pin.
        idleUntil { viewModel.state.value !is MyAreaSettingsEntryState.Loading }
        val pin = viewModel.state.value as MyAreaSettingsEntryState.ShowMapPin
        // The pin must match the registered coordinate to within 1e-6 degrees, so it comes from
        // the stored area.
        assertEquals(35.658, pin.latitude, 1e-6)
        assertEquals(139.7016, pin.longitude, 1e-6)
    }
}
