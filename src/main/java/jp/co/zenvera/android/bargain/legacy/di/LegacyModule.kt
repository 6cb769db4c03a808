/*
 * Makes the Firebase In-App Messaging instance injectable; the provider is unscoped, so each
 * injection calls getInstance() for the default app's instance.
 */
package jp.co.zenvera.android.bargain.legacy.di

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object LegacyModule {

    @Provides
    fun provideFirebaseInAppMessaging(): FirebaseInAppMessaging {
        return FirebaseInAppMessaging.getInstance()
    }
}
