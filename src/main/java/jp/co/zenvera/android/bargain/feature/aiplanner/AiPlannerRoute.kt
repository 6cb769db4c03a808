/*
 * Route strings that identify the three destinations of the AI planner activity's navigation
 * graph.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner

sealed class AiPlannerRoute(val route: String) {
    data object AiPlannerScreen : AiPlannerRoute("ai_planner")

    data object RegisteredDislikeIngredientsScreen : AiPlannerRoute("registered_dislike_ingredients")

    data object AddDislikeIngredientsScreen : AiPlannerRoute("add_dislike_ingredients")
}
