/*
 * Builds the dislike-recipe database for Dagger from the Application, through DatabaseModule.
 * create() wraps the application provider, and get() resolves it and calls the static provider
 * method.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import jp.co.zenvera.android.bargain.database.DislikeRecipeDatabase;
import android.app.Application;

/**
 * The binding is Singleton-scoped, but this factory keeps no instance. Each get() calls the module
 * again, so having a single database relies on the component caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDislikeRecipeDatabaseFactory implements Factory<DislikeRecipeDatabase> {
  private final Provider<Application> applicationProvider;

  private DatabaseModule_ProvideDislikeRecipeDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DislikeRecipeDatabase get() {
    return provideDislikeRecipeDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideDislikeRecipeDatabaseFactory create(Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideDislikeRecipeDatabaseFactory(applicationProvider);
  }

  public static DislikeRecipeDatabase provideDislikeRecipeDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDislikeRecipeDatabase(application));
  }
}
