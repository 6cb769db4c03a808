/*
 * Turns an unsuccessful OkHttp response into a BackyardErrorException; successful responses return
 * Unit untouched. Each function parses the body with one library, Gson or kotlinx Json. A parsed
 * entity supplies the status, code, message and optional user message, plus the request's encoded
 * path. A missing or unreadable body falls back to an exception built from the HTTP status.
 */
package jp.co.zenvera.android.bargain.client.extensions

import com.google.gson.Gson
import jp.co.zenvera.android.bargain.client.entity.BackyardErrorEntity
import jp.co.zenvera.android.common.exception.BackyardErrorException
import kotlinx.serialization.json.Json
import okhttp3.Response

internal fun Response.throwBackyardErrorFromGson(gson: Gson): Unit = if (isSuccessful) {
    Unit
} else {
    try {
        // Reading the body consumes it, so callers cannot read it again after this call.
        val backyardError = this.body?.string()?.let {
            gson.fromJson(it, BackyardErrorEntity::class.java)
        }

        if (backyardError != null) {
            throw backyardError.toBackyardException(request.url.encodedPath)
        } else {
            throw this.toBackyardException()
        }

    } catch (e: Exception) {
        // This catch also receives the exception thrown inside the try. A BackyardErrorException
        // passes through unchanged, and only read or parse failures become the status-based
        // fallback.
        when (e) {
            is BackyardErrorException -> throw e
            else -> throw this.toBackyardException()
        }
    }
}

internal fun Response.throwBackyardErrorFromJson(json: Json): Unit = if (isSuccessful) {
    Unit
} else {
    try {
        val backyardError = this.body?.string()?.let {
            json.decodeFromString(BackyardErrorEntity.serializer(), it)
        }

        if (backyardError != null) {
            throw backyardError.toBackyardException(request.url.encodedPath)
        } else {
            throw this.toBackyardException()
        }

    } catch (e: Exception) {
        when (e) {
            is BackyardErrorException -> throw e
            else -> throw this.toBackyardException()
        }
    }
}

/**
 * The user message is copied only when the entity has one; otherwise it stays null.
 */
private fun BackyardErrorEntity.toBackyardException(errorPath: String) =
    BackyardErrorException(
        statusCode = this.statusCode,
        errorPath = errorPath,
        errorCode = this.errorCode,
        errorMessage = this.errorMessage,
        userMessage = userMessage?.let {
            BackyardErrorException.UserMessage(it.title, it.message, it.schedule)
        }
    )

/**
 * Fallback exception: HTTP code, reason phrase as message, errorCode 0 and no user message.
 */
private fun Response.toBackyardException() =
    BackyardErrorException(
        statusCode = this.code,
        errorPath = request.url.encodedPath,
        errorCode = 0,
        errorMessage = this.message,
        userMessage = null
    )
