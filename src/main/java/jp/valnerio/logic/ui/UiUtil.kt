/*
 * Loads bbui.json from the app's assets and turns it into a UiModel. parseJsonIfNeeds works in
 * three guarded stages: it opens the asset, reads it whole as UTF-8 text, then builds the terms
 * and rich_push objects field by field through the LibraryUtil helpers. Any exception in a stage
 * is printed, logged as a warning and turned into a null result, so callers get either a full
 * model or nothing. No state is kept between calls.
 */
package jp.valnerio.logic.ui

import android.content.Context
import android.util.Log
import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.io.readText
import kotlin.io.use

internal class UiUtil {

    companion object {

        const val TAG = "UiUtil"
        /**
         * Asset path relative to the assets root, used to open the file and in every log message.
         */
        const val UI_FILE_NAME = "bbui.json"

        /**
         * Returns null instead of throwing, and each call opens and parses the file again.
         */
        internal fun parseJsonIfNeeds(context: Context): UiModel? {

            // 設定ファイル読み込み
            val am = context.resources.assets
            // Assigned only in the read stage; the compiler accepts its later use because the
            // failing branch returns first.
            var jsonConfig: String
            val buf: BufferedReader

            try {
                am.open(UI_FILE_NAME).let {
                    buf = BufferedReader(InputStreamReader(it, Charsets.UTF_8))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w(TAG, "${UI_FILE_NAME} ERROR: ${e.message}")
                return null
            }

            // use closes the reader, and with it the asset stream it wraps, even when readText
            // throws.
            try {
                buf.use{
                    jsonConfig = it.readText()
                }
            } catch (e:Exception){
                e.printStackTrace()
                Log.w(TAG, "${UI_FILE_NAME} ERROR: ${e.message}")
                return null
            }

            // Jsonデータ読み込み
            try {

                Log.d(TAG, "${UI_FILE_NAME}:[${jsonConfig}]")
                val jsonObject= JSONObject(jsonConfig)

                // getJSONObject throws when terms is missing or is not an object, so the whole
                // result becomes null, not only terms.
                val termsElement = jsonObject.getJSONObject("terms")
                val terms =  Terms(
                    titleBgColor =  LibraryUtil.getJsonString(termsElement,"title_bg_color"),
                    titleTextColor =  LibraryUtil.getJsonString(termsElement,"title_text_color"),
                    titleTextSize =  LibraryUtil.getJsonInt(termsElement,"title_text_size"),
                    agreeBgColor =  LibraryUtil.getJsonString(termsElement,"agree_bg_color"),
                    agreeTextColor =  LibraryUtil.getJsonString(termsElement,"agree_text_color"),
                    notAgreeBgColor =  LibraryUtil.getJsonString(termsElement,"not_agree_bg_color"),
                    notAgreeTextColor = LibraryUtil.getJsonString(termsElement,"not_agree_text_color"),
                    buttonTextSize =  LibraryUtil.getJsonInt(termsElement,"button_text_size"),
                    contentBgColor =  LibraryUtil.getJsonString(termsElement,"content_bg_color"),
                    contentTextColor =  LibraryUtil.getJsonString(termsElement,"content_text_color"),
                    contentTextSize =  LibraryUtil.getJsonInt(termsElement,"content_text_size"),
                    scrollTextColor =  LibraryUtil.getJsonString(termsElement,"scroll_text_color"),
                    scrollTextBgColor = LibraryUtil.getJsonString(termsElement,"scroll_text_bg_color"),
                    scrollTextSize =  LibraryUtil.getJsonInt(termsElement,"scroll_text_size")
                )


                // The same applies here: a file with a valid terms object but no rich_push object
                // still yields null.
                val richPushElement = jsonObject.getJSONObject("rich_push")
                val richPush = RichPush (
                    closeBgColor = LibraryUtil.getJsonString(richPushElement,"close_bg_color"),
                    closeTextColor =  LibraryUtil.getJsonString(richPushElement,"close_text_color"),
                    buttonTextSize =  LibraryUtil.getJsonInt(richPushElement,"button_text_size")
                )


                return UiModel(
                    terms = terms,
                    richPush = richPush
                )




            } catch (e:Exception){
                e.printStackTrace()
                Log.w(TAG, "${UI_FILE_NAME} ERROR: ${e.message}")
                return null
            }
        }
    }
}
