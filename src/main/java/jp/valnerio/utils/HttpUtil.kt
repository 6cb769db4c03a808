/*
 * Sends a POST request with a Basic authorization header built from the Define credentials and
 * writes the given string as the body. A 200 response is decompressed when the server marks it
 * gzip, then parsed into a JSONObject. A non-200 status or any thrown exception yields null, and
 * the connection is disconnected on every path.
 */
package jp.valnerio.utils

import android.util.Base64
import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.PrintStream
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Locale
import java.util.zip.GZIPInputStream
import jp.valnerio.Define
import org.json.JSONObject

class HttpUtil {
  companion object {

    private val TAG: String = HttpUtil::class.java.simpleName

    /**
     * POSTでJSONを返す
     * @param urlStr URL文字列
     * @param param POSTボディ文字列
     * @return JSONオブジェクト
     */
    internal fun postParameter(urlStr: String, param: String): JSONObject? {

      val url = URL(urlStr)
      val connection = url.openConnection() as HttpURLConnection
      try {
        val user = Define.ATBMS_SERVER_BASICAUTH_USER
        val pass = Define.ATBMS_SERVER_BASICAUTH_PASS
        val baseAuth = "$user:$pass"
        val defaultStr = baseAuth.toByteArray()
        val base64Str = Base64.encodeToString(defaultStr, Base64.NO_WRAP)
        // NO_WRAP keeps the Base64 text on one line, so no newline ends up inside the header
        // value.
        connection.setRequestProperty("Authorization", "Basic $base64Str")

        connection.setRequestProperty("Accept-Encoding", "gzip")

        connection.requestMethod = "POST"
        connection.doOutput = true

        connection.connect()

        val outputStream = connection.outputStream
        val ps = PrintStream(outputStream)

        ps.print(param)
        // Closing the PrintStream also closes the connection's output stream, which ends the
        // request body before the response code is read.
        ps.close()

        val responseCode = connection.responseCode
        if (responseCode != 200) {
          LogUtil.d(TAG, "HttpUtil HTTP responseCode:$responseCode  url:$urlStr")
          return null
        }

        val encoding = connection.getHeaderField("Content-Encoding")
        LogUtil.d(TAG, "enc: $encoding ($urlStr)")
        // The header is compared in lowercase, so gzip, GZIP or Gzip all decode; a missing header
        // reads the body as it is.
        val inputStream =
            if (encoding?.lowercase(Locale.ROOT) == "gzip")
              GZIPInputStream(connection.inputStream)
            else
              connection.inputStream

        val strJSON = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).readText()
        LogUtil.d(TAG, "strJSON:$strJSON")

        return JSONObject(strJSON)
      } catch (e: SocketTimeoutException) {
        LogUtil.w(TAG, "タイムアウト: $urlStr")
      } catch (e: ConnectException) {
        LogUtil.w(TAG, "接続できませんでした: $urlStr")
      } catch (ex: Exception) {
        // This also catches a JSONException from a body that isn't a JSON object. It logs through
        // Log directly, so it prints whatever LogUtil's debug flag says.
        Log.w(TAG, ex.message.toString())
      } finally {
        connection.disconnect()
      }
      return null
    }
  }
}
