/*
 * Custom Dagger scope kept at runtime; scoped bindings exist once per component.
 */
package jp.co.zenvera.android.bargain.legacy.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
