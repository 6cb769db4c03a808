/*
 * Collects scope strings in insertion order and joins them with spaces. The constructor always
 * adds one, so reduce never sees an empty list.
 */
package jp.co.zenvera.android.bargain.client.auth

/**
 * スコープ
 */
class Scope {

    /** スコープ一覧 */
    private val scopes: MutableList<String>

    /**
     * コンストラクタ
     */
    constructor(scope: String) {
        scopes = ArrayList<String>().apply {
            add(scope)
        }
    }

    /**
     * スコープ追加
     */
    fun add(scope: String): Scope {
        scopes.add(scope)
        return this
    }

    /**
     * スコープを半角スペース区切りのStringに結合して返す
     */
    fun join(): String {
        // Scope("a").add("b").join() gives "a b", and duplicates are kept.
        return scopes.reduce { acc, scope -> "$acc $scope" }
    }
}
