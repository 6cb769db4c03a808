/*
 * Chooses the use case loader that matches the view model's viewer type and returns its list of
 * publisher contents, timing each load with a performance trace. Each branch starts a trace in the
 * leaflet viewer category under its own name. It then runs the load inside viewModel.run, so
 * useCase and bargainDate resolve on the view model. Once the list comes back, it stops the trace
 * with the same category and name.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import jp.co.zenvera.android.bargain.core.trace.ZenveraTracer
import jp.co.zenvera.android.bargain.data.model.PublisherContents
import jp.co.zenvera.android.bargain.log.log.trace.PerformanceTraceLog
import jp.co.zenvera.android.bargain.model.leafletviewer.LeafletViewerType

internal suspend fun loadLeafletContents(viewModel: LeafletViewerViewModel): List<PublisherContents> {
    // The when is the return value, so it has to cover each viewer type; type is smart-cast in
    // each branch to read openedShopId and the other fields.
    return when (val type = viewModel.viewerType) {
        is LeafletViewerType.SingleShopLeafletViewer -> {
            ZenveraTracer.start(
                category = PerformanceTraceLog.Category.LEAFLET_VIEWER,
                name = PerformanceTraceLog.Name.BARGAIN_PRODUCTS
            )
            viewModel.run {
                useCase.loadSingleShopLeaflets(
                    date = bargainDate,
                    openShopId = type.openedShopId
                ).also {
                    // also passes the loaded list through unchanged, so the trace stops right
                    // after the use case call and the list is still returned.
                    ZenveraTracer.stop(PerformanceTraceLog.Category.LEAFLET_VIEWER, PerformanceTraceLog.Name.BARGAIN_PRODUCTS)
                }
            }
        }
        is LeafletViewerType.AreaTargetingLeafletViewer -> {
            ZenveraTracer.start(
                category = PerformanceTraceLog.Category.LEAFLET_VIEWER,
                name = PerformanceTraceLog.Name.SHOP_AREA_TARGETING_LEAFLET_CONTENTS
            )
            viewModel.run {
                // This branch loads by shop id alone, with no bargainDate.
                useCase.loadAreaTargetingLeaflet(
                    shopId = type.openedShopId
                ).also {
                    ZenveraTracer.stop(PerformanceTraceLog.Category.LEAFLET_VIEWER, PerformanceTraceLog.Name.SHOP_AREA_TARGETING_LEAFLET_CONTENTS)
                }
            }
        }
        is LeafletViewerType.MultipleShopsLeafletViewer -> {
            when {
                // Viewers opened from a memo load a single product, so openedProductId is
                // required; if it is null, IllegalArgumentException is thrown before loadLeaflet
                // is called.
                type.isFromMemo -> {
                    ZenveraTracer.start(
                        category = PerformanceTraceLog.Category.LEAFLET_VIEWER,
                        name = PerformanceTraceLog.Name.BARGAIN_PRODUCTS_PRODUCT_ID
                    )
                    viewModel.run {
                        useCase.loadLeaflet(
                            shopId = type.openedShopId,
                            productId = type.openedProductId ?: throw IllegalArgumentException(
                                "Product id is required when from memo."
                            ),
                        ).also {
                            ZenveraTracer.stop(PerformanceTraceLog.Category.LEAFLET_VIEWER, PerformanceTraceLog.Name.BARGAIN_PRODUCTS_PRODUCT_ID)
                        }
                    }
                }
                else -> {
                    ZenveraTracer.start(
                        category = PerformanceTraceLog.Category.LEAFLET_VIEWER,
                        name = PerformanceTraceLog.Name.CONTENTS
                    )
                    viewModel.run {
                        useCase.loadContents(
                            date = bargainDate,
                            openShopId = type.openedShopId
                        ).also {
                            ZenveraTracer.stop(PerformanceTraceLog.Category.LEAFLET_VIEWER, PerformanceTraceLog.Name.CONTENTS)
                        }
                    }
                }
            }
        }
    }
}
