/*
 * Closed set of walkthrough destinations. Each object carries a fixed route string, so a when over
 * WalkThroughRoute can be exhaustive, and each route value is distinct.
 */
package jp.co.zenvera.android.bargain.walkthrough

sealed class WalkThroughRoute(open val route: String) {

    /**
     * スタート画面
     */
    data object StartScreen : WalkThroughRoute("start")

    /**
     * WebToAppへ遷移するための画面
     */
    data object Web2AppScreen : WalkThroughRoute("web_to_app")

    /**
     * 業界選択の画面
     */
    data object BusinessCategoriesSelectScreen : WalkThroughRoute("business_categories_select")

    /**
     * スキップ初期化画面
     */
    data object InitBySkipScreen : WalkThroughRoute("init_by_skip")
}
