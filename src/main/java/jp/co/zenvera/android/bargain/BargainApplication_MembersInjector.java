/*
 * Fills the dependency fields of a BargainApplication instance from twenty-one providers. A caller
 * builds the injector once with create, passing one Provider per field. It later calls
 * injectMembers, which pulls one value from every provider and writes it into the matching field
 * through a public static inject method. The static methods can also be called one at a time to
 * set a single field. Because the fields are assigned directly from this class, they must stay
 * non-private and visible within this package.
 */
package jp.co.zenvera.android.bargain;

import androidx.work.WorkerFactory;

import coil.ImageLoader;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.ad.CriteoSettings;
import jp.co.zenvera.android.bargain.ad.manager.ApsAdPrefetcher;
import jp.co.zenvera.android.bargain.adjust.AdjustManager;
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure;
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer;
import jp.co.zenvera.android.bargain.data.remoteconfig.RemoteKonfigConfigurator;
import jp.co.zenvera.android.bargain.data.repository.firebase.FirebaseUserRepository;
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository;
import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository;
import jp.co.zenvera.android.bargain.geoinfo.GeoInfo;
import jp.co.zenvera.android.bargain.legacy.push.topic.FirebaseTopicSubscriber;
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings;
import jp.co.zenvera.android.bargain.log.PureeConfigurator;
import jp.co.zenvera.android.bargain.switchsmile.SwitchSmileManager;
import jp.co.zenvera.android.common.provider.AdIdProvider;

import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
public final class BargainApplication_MembersInjector implements MembersInjector<BargainApplication> {
  /**
   * First provider asked in injectMembers, so whatever object construction its get() triggers
   * happens before any other field's value is created.
   */
  private Provider<BargainApplicationLifecycleObserver> lifecycleObserverProvider;

  private Provider<Gson> gsonProvider;

  private Provider<PureeConfigurator> pureeConfiguratorProvider;

  private Provider<FirebaseUserRepository> firebaseUserRepositoryProvider;

  private Provider<VersionHistoryRepository> versionHistoryRepositoryProvider;

  private Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private Provider<FirebaseTopicSubscriber> firebaseTopicSubscriberProvider;

  private Provider<ZenveraUserContainer> zenveraUserContainerProvider;

  private Provider<WorkerFactory> workerFactoryProvider;

  private Provider<GeoInfo> geoInfoProvider;

  private Provider<LocationSettings> locationSettingsProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CriteoSettings> criteoSettingsProvider;

  private Provider<ValneRioConfigure> valneRioConfigureProvider;

  private Provider<ApsAdPrefetcher> apsAdPrefetcherProvider;

  private Provider<AdIdProvider> adIdProviderProvider;

  private Provider<SwitchSmileManager> switchSmileManagerProvider;

  private Provider<AdjustManager> adjustManagerProvider;

  /**
   * Last provider asked. By the time its get() runs, the twenty other fields on the instance have
   * already been assigned.
   */
  private Provider<RemoteKonfigConfigurator> remoteKonfigConfiguratorProvider;

  /**
   * Private so that instances come only from create.
   */
  private BargainApplication_MembersInjector(
      Provider<BargainApplicationLifecycleObserver> lifecycleObserverProvider,
      Provider<Gson> gsonProvider,
      Provider<PureeConfigurator> pureeConfiguratorProvider,
      Provider<FirebaseUserRepository> firebaseUserRepositoryProvider,
      Provider<VersionHistoryRepository> versionHistoryRepositoryProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseTopicSubscriber> firebaseTopicSubscriberProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider,
      Provider<WorkerFactory> workerFactoryProvider,
      Provider<GeoInfo> geoInfoProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CriteoSettings> criteoSettingsProvider,
      Provider<ValneRioConfigure> valneRioConfigureProvider,
      Provider<ApsAdPrefetcher> apsAdPrefetcherProvider,
      Provider<AdIdProvider> adIdProviderProvider,
      Provider<SwitchSmileManager> switchSmileManagerProvider,
      Provider<AdjustManager> adjustManagerProvider,
      Provider<RemoteKonfigConfigurator> remoteKonfigConfiguratorProvider) {
    // Each argument is stored as given, with no null check. A null provider goes unnoticed until
    // injectMembers calls get() on it and throws NullPointerException. Only providers are kept
    // here, not values, so nothing is created yet.
    this.lifecycleObserverProvider = lifecycleObserverProvider;
    this.gsonProvider = gsonProvider;
    this.pureeConfiguratorProvider = pureeConfiguratorProvider;
    this.firebaseUserRepositoryProvider = firebaseUserRepositoryProvider;
    this.versionHistoryRepositoryProvider = versionHistoryRepositoryProvider;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.firebaseTopicSubscriberProvider = firebaseTopicSubscriberProvider;
    this.zenveraUserContainerProvider = zenveraUserContainerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.geoInfoProvider = geoInfoProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.criteoSettingsProvider = criteoSettingsProvider;
    this.valneRioConfigureProvider = valneRioConfigureProvider;
    this.apsAdPrefetcherProvider = apsAdPrefetcherProvider;
    this.adIdProviderProvider = adIdProviderProvider;
    this.switchSmileManagerProvider = switchSmileManagerProvider;
    this.adjustManagerProvider = adjustManagerProvider;
    this.remoteKonfigConfiguratorProvider = remoteKonfigConfiguratorProvider;
  }

  @Override
  public void injectMembers(BargainApplication instance) {
    injectLifecycleObserver(instance, lifecycleObserverProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPureeConfigurator(instance, pureeConfiguratorProvider.get());
    injectFirebaseUserRepository(instance, firebaseUserRepositoryProvider.get());
    injectVersionHistoryRepository(instance, versionHistoryRepositoryProvider.get());
    injectNotificationSettingsRepository(instance, notificationSettingsRepositoryProvider.get());
    injectCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectTopicSubscriber(instance, firebaseTopicSubscriberProvider.get());
    injectZenveraUserContainer(instance, zenveraUserContainerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectGeoInfo(instance, geoInfoProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCriteoSettings(instance, criteoSettingsProvider.get());
    injectValneRio(instance, valneRioConfigureProvider.get());
    injectApsAdPrefetcher(instance, apsAdPrefetcherProvider.get());
    injectAdIdProvider(instance, adIdProviderProvider.get());
    injectSwitchSmileManager(instance, switchSmileManagerProvider.get());
    injectAdjustManager(instance, adjustManagerProvider.get());
    injectRemoteKonfigConfigurator(instance, remoteKonfigConfiguratorProvider.get());
  }

  /**
   * Factory standing in for the private constructor, taking the providers in field order. All
   * twenty-one provider types differ, so passing arguments in the wrong order fails to compile
   * rather than silently cross-wiring fields.
   */
  public static MembersInjector<BargainApplication> create(
      Provider<BargainApplicationLifecycleObserver> lifecycleObserverProvider,
      Provider<Gson> gsonProvider,
      Provider<PureeConfigurator> pureeConfiguratorProvider,
      Provider<FirebaseUserRepository> firebaseUserRepositoryProvider,
      Provider<VersionHistoryRepository> versionHistoryRepositoryProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseTopicSubscriber> firebaseTopicSubscriberProvider,
      Provider<ZenveraUserContainer> zenveraUserContainerProvider,
      Provider<WorkerFactory> workerFactoryProvider,
      Provider<GeoInfo> geoInfoProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CriteoSettings> criteoSettingsProvider,
      Provider<ValneRioConfigure> valneRioConfigureProvider,
      Provider<ApsAdPrefetcher> apsAdPrefetcherProvider,
      Provider<AdIdProvider> adIdProviderProvider,
      Provider<SwitchSmileManager> switchSmileManagerProvider,
      Provider<AdjustManager> adjustManagerProvider,
      Provider<RemoteKonfigConfigurator> remoteKonfigConfiguratorProvider) {
    // Passes the arguments straight through. Each call returns a new injector, and nothing is
    // shared between injectors except the providers themselves.
    return new BargainApplication_MembersInjector(lifecycleObserverProvider, gsonProvider,
        pureeConfiguratorProvider, firebaseUserRepositoryProvider, versionHistoryRepositoryProvider,
        notificationSettingsRepositoryProvider, firebaseCrashlyticsProvider,
        firebaseTopicSubscriberProvider, zenveraUserContainerProvider, workerFactoryProvider,
        geoInfoProvider, locationSettingsProvider, okHttpClientProvider, imageLoaderProvider,
        criteoSettingsProvider, valneRioConfigureProvider, apsAdPrefetcherProvider,
        adIdProviderProvider, switchSmileManagerProvider, adjustManagerProvider,
        remoteKonfigConfiguratorProvider);
  }

  /**
   * One public static setter per field, each a bare assignment. It lets a single field be set
   * without running injectMembers; a null argument is simply stored as null.
   */
  public static void injectLifecycleObserver(BargainApplication instance,
      BargainApplicationLifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }

  public static void injectGson(BargainApplication instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPureeConfigurator(BargainApplication instance,
      PureeConfigurator pureeConfigurator) {
    instance.pureeConfigurator = pureeConfigurator;
  }

  public static void injectFirebaseUserRepository(BargainApplication instance,
      FirebaseUserRepository firebaseUserRepository) {
    instance.firebaseUserRepository = firebaseUserRepository;
  }

  public static void injectVersionHistoryRepository(BargainApplication instance,
      VersionHistoryRepository versionHistoryRepository) {
    instance.versionHistoryRepository = versionHistoryRepository;
  }

  public static void injectNotificationSettingsRepository(BargainApplication instance,
      NotificationSettingsRepository notificationSettingsRepository) {
    instance.notificationSettingsRepository = notificationSettingsRepository;
  }

  /**
   * The setter is named injectCrashlytics and writes field crashlytics, although its provider is
   * called firebaseCrashlyticsProvider. The field name on BargainApplication is the one that has
   * to match.
   */
  public static void injectCrashlytics(BargainApplication instance,
      FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }

  /**
   * Writes field topicSubscriber, although its provider is called firebaseTopicSubscriberProvider.
   * Keep the field name in step with this assignment if it is renamed.
   */
  public static void injectTopicSubscriber(BargainApplication instance,
      FirebaseTopicSubscriber topicSubscriber) {
    instance.topicSubscriber = topicSubscriber;
  }

  public static void injectZenveraUserContainer(BargainApplication instance,
      ZenveraUserContainer zenveraUserContainer) {
    instance.zenveraUserContainer = zenveraUserContainer;
  }

  public static void injectWorkerFactory(BargainApplication instance, WorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectGeoInfo(BargainApplication instance, GeoInfo geoInfo) {
    instance.geoInfo = geoInfo;
  }

  public static void injectLocationSettings(BargainApplication instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  public static void injectOkHttpClient(BargainApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectImageLoader(BargainApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCriteoSettings(BargainApplication instance,
      CriteoSettings criteoSettings) {
    instance.criteoSettings = criteoSettings;
  }

  /**
   * Writes the ValneRioConfigure value into field valneRio, which drops the Configure part of the
   * type name.
   */
  public static void injectValneRio(BargainApplication instance,
      ValneRioConfigure valneRio) {
    instance.valneRio = valneRio;
  }

  public static void injectApsAdPrefetcher(BargainApplication instance,
      ApsAdPrefetcher apsAdPrefetcher) {
    instance.apsAdPrefetcher = apsAdPrefetcher;
  }

  public static void injectAdIdProvider(BargainApplication instance, AdIdProvider adIdProvider) {
    instance.adIdProvider = adIdProvider;
  }

  public static void injectSwitchSmileManager(BargainApplication instance,
      SwitchSmileManager switchSmileManager) {
    instance.switchSmileManager = switchSmileManager;
  }

  public static void injectAdjustManager(BargainApplication instance, AdjustManager adjustManager) {
    instance.adjustManager = adjustManager;
  }

  public static void injectRemoteKonfigConfigurator(BargainApplication instance,
      RemoteKonfigConfigurator remoteKonfigConfigurator) {
    instance.remoteKonfigConfigurator = remoteKonfigConfigurator;
  }
}
