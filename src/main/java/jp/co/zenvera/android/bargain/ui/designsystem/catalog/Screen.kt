/*
 * Defines the design-system catalog's destinations. Each pairs a navigation route with a display
 * title, and the companion groups them into lists.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog

import jp.co.zenvera.android.bargain.ui.designsystem.components.error.ZenveraErrorState

/**
 * The private constructor limits subclasses to the ones nested here.
 */
sealed class Screen private constructor(
  val route: String,
  val title: String,
) {
  object Home : Screen("home", "Zenvera Design System")

  object Color : Screen("color", "Color")
  object Typography : Screen("typography", "Typography")
  object Shadow : Screen("shadow", "Shadow")
  object Spacing : Screen("spacing", "Spacing")

  object Button: Screen("button", "Button")
  object Dialog: Screen("dialog", "Dialog")
  object Error: Screen("error", "Error")
  object Empty: Screen("empty", "Empty")
  object FormControls: Screen("form-controls", "Form controls")
  object FormInputs: Screen("form-inputs", "Form inputs")
  object LabelAndBadge: Screen("label-badge", "Label/Badge")
  object Loading: Screen("loading", "Loading")
  object Tab: Screen("tab", "Tab")
  object CoachMark : Screen("coarch-mark", "CoachMark")
  object NavigationBar : Screen("navigation-bar", "Navigation bar")
  object Avatar : Screen("avatar", "Avatar")

  /**
   * Unlike the objects, each instance is new and carries an error state. Its route is built from
   * the suffix, so routeSuffix = "other" gives "error-other".
   */
  class ErrorChildScreen(
    val state: ZenveraErrorState,
    routeSuffix: String,
    title: String
  ) : Screen("error-${routeSuffix}", title)

  object EmptyDislikeIngredientsShop: Screen(
    "empty-dislike-ingredients",
    "苦手な食材なし"
  )
  object EmptyMemoTabRecipe: Screen(
    "empty-memo-tab-recipe",
    "メモ：レシピ0件"
  )
  object EmptyCouponList: Screen(
    "empty-coupon-list",
    "クーポンが見つからない"
  )

  /**
   * Home is in none of these lists. The Error and Empty objects sit in componentScreens, while
   * their children have lists of their own.
   */
  companion object {
    val tokenScreens = listOf(Color, Typography, Shadow, Spacing)
    val componentScreens = listOf(
      Avatar,
      Button,
      CoachMark,
      Dialog,
      Error,
      Empty,
      FormControls,
      FormInputs,
      LabelAndBadge,
      Loading,
      NavigationBar,
      Tab,
    )
    /**
     * Built once with the companion, so both entries are shared instances; their routes are
     * error-no-internet-connection and error-other.
     */
    val errorScreens = listOf(
      ErrorChildScreen(
        state = ZenveraErrorState.NoInternetConnection,
        routeSuffix = "no-internet-connection",
        title = "インターネット接続なし",
      ),
      ErrorChildScreen(
        state = ZenveraErrorState.Other(error = NotImplementedError()),
        routeSuffix = "other",
        title = "その他エラー",
      )
    )
    val emptyStateScreens = listOf(
      EmptyDislikeIngredientsShop,
      EmptyMemoTabRecipe,
      EmptyCouponList,
    )
  }
}
