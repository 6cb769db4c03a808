/*
 * A Job that is already cancelled when it is created.
 */
package jp.co.zenvera.android.common.extension

import kotlinx.coroutines.Job

internal val job = Job().apply { cancel() }
