package jp.co.zenvera.android.bargain.feature.leafletviewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity

internal suspend fun loadSubscribedShops(viewModel: LeafletViewerViewModel): LiveData<List<SubscribedShopEntity>> {
    // Maps the use case's LiveData, a null list read as empty; nothing is observed here.
    return viewModel.useCase.getSubscribedShops().map { it.orEmpty() }
}
