package jp.co.zenvera.android.bargain.feature.leafletviewer

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity

internal suspend fun loadSubscribedShops(viewModel: LeafletViewerViewModel): LiveData<List<SubscribedShopEntity>> {
    // Returns the use case's LiveData as is; nothing is observed here.
    return viewModel.getLeafletViewerUseCaseOf().getSubscribedShops()
}
