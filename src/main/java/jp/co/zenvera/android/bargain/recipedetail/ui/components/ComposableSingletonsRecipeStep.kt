package jp.co.zenvera.android.bargain.recipedetail.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsRecipeStep {



    @JvmField
    var contentLambda: @Composable () -> Unit = {
        Column {
            RecipeStep(
                index = 1,
                title = "水菜を切る",
                description = "長ねぎは斜め薄切りにする。油揚げは半分に切ってから細切りにする。小松菜はざく切りにする。",
                showDivider = true
            )

            // Step 2 passes an empty title with showDivider false. Step 1, by contrast, has a title and
            // showDivider true.
            RecipeStep(
                index = 2,
                title = "",
                description = "長ねぎは斜め薄切りにする。油揚げは半分に切ってから細切りにする。小松菜はざく切りにする。",
                showDivider = false
            )
        }
    }

}
