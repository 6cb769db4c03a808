/*
 * Holds only Dagger marker annotations; the class has no members and builds nothing.
 */
package jp.co.zenvera.android.bargain.usecase.recipelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RecipeListUseCaseImpl_Factory {
}
