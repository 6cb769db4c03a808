package jp.co.zenvera.android.bargain.feature.browseproducts.ui

private class ViewModelResumeHandler(
    private val viewModel: BrowseProductsViewModel
) {
    suspend operator fun invoke(value: Unit) {
        // The fetch runs only after awaitResume has returned.
        viewModel.awaitResume()
        viewModel.fetchWatchItemsAndFirstLeafletProducts()
    }
}
