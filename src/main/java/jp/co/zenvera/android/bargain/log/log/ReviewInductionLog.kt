/*
 * Logs what users do on the in-app survey popup, writing review_induction events into the
 * zenvera_android table. PageLog holds one default sender per action, and each builds a
 * ReviewInductionLog from the implementer's page and calls its send. The First, Satisfaction and
 * Dissatisfaction objects fix that page and expose the calls meant for it. Callers therefore write
 * Satisfaction.clickReview() and never choose Page, Action or Type themselves.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog

/**
 * アプリに関するアンケートのポップアップのログ送信
 * @param page ページ
 * @param action アクション
 * @param type アクションの種類
 */
class ReviewInductionLog(
    @SerializedName("page")
    private val page: Page,
    @SerializedName("action")
    private val action: Action,
    @SerializedName("type")
    private val type: Type? = null,
) : BargainLog {
    @SerializedName("event")
    private val event: String = "review_induction"

    @SerializedName("table_name")
    private val tableName: String = "zenvera_android"

    /**
     * Implementers must supply page, close and clickClose. The send helpers are defaults that read
     * page, so every entry carries the page of the object it was called on.
     */
    interface PageLog {
        val page: Page

        /**
         * アンケートに答えずに閉じたときに送信するログ
         */
        fun close()

        /**
         * アンケートに答えずに閉じるボタンをクリックしたときに送信するログ
         */
        fun clickClose()

        fun sendClose() {
            // Closing without answering sends action close with no type, while sendClickClose
            // below sends action click with type close. Both record a close, but from different
            // paths.
            ReviewInductionLog(page, Action.CLOSE).send()
        }

        fun sendClickClose() {
            ReviewInductionLog(
                page,
                Action.CLICK,
                type = Type.CLOSE
            ).send()
        }

        fun sendClickReview() {
            ReviewInductionLog(
                page,
                Action.CLICK,
                type = Type.REVIEW
            ).send()
        }

        fun sendClickSuggestion() {
            ReviewInductionLog(
                page,
                Action.CLICK,
                type = Type.SUGGESTION
            ).send()
        }

        fun sendImpression() {
            ReviewInductionLog(page, Action.IMP).send()
        }
    }

    /**
     * First offers close, clickClose and impression. The review and suggestion senders are still
     * reachable through the PageLog defaults, but First has no wrapper for them.
     */
    object First : PageLog {
        override val page: Page = Page.FIRST

        override fun close() {
            sendClose()
        }

        override fun clickClose() {
            sendClickClose()
        }

        fun impression() {
            sendImpression()
        }
    }

    object Satisfaction : PageLog {
        override val page: Page = Page.SATISFACTION

        override fun close() {
            sendClose()
        }

        override fun clickClose() {
            sendClickClose()
        }

        /**
         * レビューを応援するボタンをクリックしたときに送信するログ
         */
        fun clickReview() {
            // Called on Satisfaction, this sends page satisfaction, action click and type review.
            sendClickReview()
        }

        fun impression() {
            sendImpression()
        }
    }

    object Dissatisfaction : PageLog {
        override val page: Page = Page.DISSATISFACTION

        override fun close() {
            sendClose()
        }

        override fun clickClose() {
            sendClickClose()
        }

        /**
         * サービス改善の提案をするをクリックしたときに送信するログ
         */
        fun clickSuggestion() {
            // Called on Dissatisfaction, this sends page dissatisfaction, action click and type
            // suggestion.
            sendClickSuggestion()
        }

        fun impression() {
            sendImpression()
        }
    }

    /**
     * ページの種類
     */
    @Suppress("unused")
    enum class Page {
        /**
         * 最初に表示されるページ
         */
        @SerializedName("first")
        FIRST,

        /**
         * 「アプリご利用状況はいかがでしたか」のページ
         */
        @SerializedName("satisfaction")
        SATISFACTION,

        /**
         * 「そのうち」のページ
         */
        @SerializedName("dissatisfaction")
        DISSATISFACTION,
    }

    /**
     * アクションの種類
     */
    enum class Action {
        /**
         * 表示されたとき
         */
        @SerializedName("imp")
        IMP,

        /**
         * ボタンなどをクリックしたとき
         */
        @SerializedName("click")
        CLICK,

        /**
         * アンケートに答えずに閉じたとき
         */
        @SerializedName("close")
        CLOSE,
    }

    /**
     * アクションの種類
     */
    enum class Type {
        /**
         * レビューを応援するボタンをクリックしたとき
         */
        @SerializedName("review")
        REVIEW,

        /**
         * サービスの改善を提案するボタンをクリックしたとき
         */
        @SerializedName("suggestion")
        SUGGESTION,

        /**
         * 閉じるボタンをクリックしたとき
         */
        @SerializedName("close")
        CLOSE,
    }
}
