/*
 * Loads product pages forward only, through a suspend function. Each load runs as a coroutine on
 * the Default dispatcher under a job that invalidate cancels. Pages are numbered from 1 and hold
 * 20 items each, and a page shorter than that ends paging. The Factory makes a new source each
 * time the paged list is invalidated and posts it to sourceLiveData, so callers can reach the
 * current source. Load failures are reported to the paging listener.
 */
package jp.co.zenvera.android.bargain.feature.productcornerdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop2ColCornerProductViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ProductCornerDetailPageDataSource private constructor(
        private val productsFunction: suspend (page: Int, itemCount: Int, loadedCount: Int) -> List<ShopTop2ColCornerProductViewModel>,
        private val pagingListener: ProductCornerDetailContract.PagingListener
) : PageKeyedDataSource<Int, ShopTop2ColCornerProductViewModel>(), CoroutineScope {

    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    override fun invalidate() {
        // Cancels this source's in-flight loads before the source is marked invalid.
        job.cancel()
        super.invalidate()
    }

    private var retryAction: (() -> Unit)? = null
    /**
     * Running total of items already delivered, passed to the function as its third argument.
     * After two full pages, the request for page 3 gets 40.
     */
    private var loadedCount: Int = 0

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ShopTop2ColCornerProductViewModel>) {
        launch {
            try {
                val resultList = productsFunction(params.key, PAGE_SIZE, loadedCount)
                loadedCount += resultList.size
                // A full page of 20 at key 3 gives next key 4. A page of 7 gives null, so no
                // further pages are loaded.
                val nextKey = if (resultList.size < PAGE_SIZE) null else params.key + 1
                retryAction = null
                callback.onResult(resultList, nextKey)
            } catch (e: Exception) {
                // Stores a closure that repeats this same request with the same callback. A later
                // successful load clears it.
                retryAction = { loadAfter(params, callback) }
                pagingListener.onLoadError(e)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ShopTop2ColCornerProductViewModel>) {
        throw UnsupportedOperationException()
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ShopTop2ColCornerProductViewModel>) {
        launch {
            try {
                loadedCount = 0
                val resultList = productsFunction(1, PAGE_SIZE, loadedCount)
                loadedCount = resultList.size
                val nextKey = if (resultList.size < PAGE_SIZE) null else 2
                // A null previous key keeps loadBefore from ever being called.
                callback.onResult(resultList, null, nextKey)
            } catch (e: Exception) {
                pagingListener.onLoadError(e)
            } finally {
                // Runs after the first page has either succeeded or failed.
                pagingListener.onLoadStarted()
            }
        }
    }

    companion object {

        private const val PAGE_SIZE = 20

    }

    class Factory(
            private val productsFunction: suspend (page: Int, itemCount: Int, loadedCount: Int) -> List<ShopTop2ColCornerProductViewModel>,
            private val pagingListener: ProductCornerDetailContract.PagingListener
    ) : DataSource.Factory<Int, ShopTop2ColCornerProductViewModel>() {

        val sourceLiveData = MutableLiveData<ProductCornerDetailPageDataSource>()

        override fun create(): DataSource<Int, ShopTop2ColCornerProductViewModel> {
            // Uses postValue because LivePagedListBuilder calls create on a background executor.
            return ProductCornerDetailPageDataSource(productsFunction, pagingListener).also {
                sourceLiveData.postValue(it)
            }
        }

        fun buildPagedListLiveData(): LiveData<PagedList<ShopTop2ColCornerProductViewModel>> {

            // The initial hint equals PAGE_SIZE, and loadInitial always requests 20 items whatever
            // the params say.
            val pagedListConfig = PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setPageSize(PAGE_SIZE)
                    .setInitialLoadSizeHint(PAGE_SIZE)
                    .build()

            return LivePagedListBuilder(this, pagedListConfig).build()
        }

    }

}
