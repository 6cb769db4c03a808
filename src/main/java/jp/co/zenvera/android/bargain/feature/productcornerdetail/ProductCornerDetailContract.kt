/*
 * Defines what the corner detail activity and its view model expect of each other. The view model
 * exposes paged product rows, navigation actions, and loading, error and header state as LiveData,
 * and it is also registered as a lifecycle observer. The activity passes each action to a Router.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel

interface ProductCornerDetailContract {

    interface ViewModel : DefaultLifecycleObserver {
        /**
         * The value is nested: each emission is itself a LiveData of paged lists, and the activity
         * observes each one. A null outer value is ignored.
         */
        val pagedList: LiveData<LiveData<PagedList<ShopTop2ColCornerProductViewModel>>?>
        /**
         * The activity ignores null actions and sends each non-null one to Router.navigate.
         */
        val actions: LiveData<Router.Action?>

        fun openLink(url: String)
        fun reload()

        val errors: LiveData<Exception?>
        val loading: LiveData<Boolean>
        val headerState: LiveData<Boolean>
    }

    interface Router {
        /**
         * The class is sealed, so a when over Action that covers both subclasses needs no else
         * branch.
         */
        sealed class Action {
            class GoToProductDetail(
                val product: Product,
                val shop: ShopModel,
                val date: BargainDate,
            ) : Action()

            class LunchCustomTabs(
                val url: String,
            ) : Action()
        }

        /**
         * Declared as a member extension, so callers need the router in scope (for example
         * with(router)) and a ProductCornerDetailActivity as receiver.
         */
        fun ProductCornerDetailActivity.navigate(action: Action)
    }

    /**
     * A callback pair for the start of a page load and for a load failure.
     */
    interface PagingListener {
        fun onLoadStarted()
        fun onLoadError(e: Exception)
    }
}
