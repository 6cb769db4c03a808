/*
 * Hilt module, installed in the singleton component, that supplies image request settings. Its one
 * provider returns a single BARGAIN_LOGO config with a fixed-width geometry and a square size
 * derived from the screen conversion of 48. Consumers must request the list with the matching
 * @Named qualifier.
 */
package jp.co.zenvera.android.bargain.walkthrough

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestSize
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType
import jp.co.zenvera.android.common.extension.toPixels

@Module
@InstallIn(SingletonComponent::class)
class WalkThroughModule {

    @Provides
    @Named("surroundShopsImageRequestConfigs")
    @JvmName("providesSurroundShopsImageRequestConfig")
    fun provideImageRequestConfigs(
        application: Application
    ): List<ImageRequestConfig> {
        return listOf(
            ImageRequestConfig(
                type = ImageRequestType.BARGAIN_LOGO,
                size = ImageRequestSize(width = 48.toPixels(application) / 2, height = 48.toPixels(application) / 2),
                geometry = ImageRequestGeometry.FixedWidth
            )
        )
    }
}
