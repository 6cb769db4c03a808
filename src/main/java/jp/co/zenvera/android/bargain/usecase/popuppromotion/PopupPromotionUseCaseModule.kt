/*
 * Binds both popup promotion use case interfaces to their implementations for Hilt, installed in
 * the ViewModel component so ViewModel injection can request them by interface.
 */
package jp.co.zenvera.android.bargain.usecase.popuppromotion

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class PopupPromotionUseCaseModule {
    @Binds
    abstract fun bindGetPopupPromotionUseCase(impl: GetPopupPromotionUseCaseImpl): GetPopupPromotionUseCase

    @Binds
    abstract fun bindSavePopupPromotionUseCase(impl: SavePopupPromotionUseCaseImpl): SavePopupPromotionUseCase
}
