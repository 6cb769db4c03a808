/*
 * Declares a qualifier annotation, kept at runtime, that sets apart bindings marked @Debug.
 */
package jp.co.zenvera.android.bargain.client.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class Debug
