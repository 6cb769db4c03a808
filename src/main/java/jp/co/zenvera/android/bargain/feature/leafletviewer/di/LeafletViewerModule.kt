/*
 * Supplies two bindings in the singleton component, both built from the application context: a
 * list of image request configs under a name qualifier, and the device year class estimated by the
 * YearClass library.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.di

import android.content.Context
import com.facebook.device.yearclass.YearClass
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import jp.co.zenvera.android.bargain.core.android.common.imagerequest.PublisherContentImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig

@Module
@InstallIn(value = [SingletonComponent::class])
internal class LeafletViewerModule {

    @Provides
    @Named("publisherContentsImageRequestConfigs")
    @JvmName("providesPublisherContentImageRequestConfig")
    fun getImageRequestConfigs(
        @ApplicationContext context: Context
    ): List<ImageRequestConfig> {
        return PublisherContentImageRequestConfig.createContentConfigs(context)
    }

    /**
     * This is an unqualified Int, so any plain Int injected from this component resolves to this
     * value.
     */
    @Provides
    @JvmName("providesYearClass")
    fun getDeviceYearClass(
        @ApplicationContext context: Context
    ): Int {
        return YearClass.get(context)
    }
}
