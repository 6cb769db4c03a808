/*
 * Shows a recipe list screen whose body depends on the view model's UI state: a two-column grid of
 * recipes, an error view with retry, or a loading screen. RecipeListScreen reads the state, wraps
 * everything in the theme and a scaffold with a top bar, and passes the scaffold's inner padding
 * to whichever body it shows. The grid hands each item's recipe to the impression callback when
 * the item is composed and forwards taps to the click callback. The file-level opt-in allows the
 * experimental Material 3 APIs used here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package jp.co.zenvera.android.bargain.recipelist.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorView
import jp.co.zenvera.android.bargain.common.ui.errors.ErrorViewState
import jp.co.zenvera.android.bargain.data.model.recipe.RecipeDetail
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.recipelist.R
import jp.co.zenvera.android.bargain.recipelist.RecipeListUiState
import jp.co.zenvera.android.bargain.recipelist.RecipeListViewModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.loading.ZenveraLoadingScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.components.navigationbar.ZenveraTopAppBar
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

@Composable
fun RecipeListContent(
    displayData: List<RecipeDetail>,
    onClickRecipe: (Recipe) -> Unit,
    onImp: (Recipe) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fixed(2) gives two equal columns at any width, and the 40dp bottom padding leaves extra room
    // below the last row beyond the 8dp on the other sides.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(
            start = 8.dp,
            top = 8.dp,
            end = 8.dp,
            bottom = 40.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier,
    ) {
        addRecipeItems(displayData, onClickRecipe, onImp)
    }
}

private fun LazyGridScope.addRecipeItems(
    list: List<RecipeDetail>,
    onClickRecipe: (Recipe) -> Unit,
    onImp: (Recipe) -> Unit,
) {
    // Items have no key, so identity follows list position; the effect keyed on the recipe reruns
    // when the recipe at a position changes or when an item scrolls off and is composed again.
    items(list) {
        // Reports an impression once per displayed recipe
        LaunchedEffect(key1 = it.recipe) { onImp(it.recipe) }

        RecipeListItem(recipeDetail = it, onClick = onClickRecipe)
    }
}

@Composable
fun RecipeListScreen(
    viewModel: RecipeListViewModel,
    onClickBack: () -> Unit,
    onClickRetry: () -> Unit,
    onClickRecipe: (Recipe) -> Unit,
) {
    // Reading state.value inside the scaffold content means a new state recomposes only that
    // content.
    val state = viewModel.uiState
    ZenveraTheme {
        Scaffold(
            topBar = {
                ZenveraTopAppBar(
                    title = stringResource(id = R.string.recipe_list_title),
                    navigationIcon = onClickBack,
                )
            },
        ) { padding ->
            when (val uiState = state.value) {
                is RecipeListUiState.Displayed -> {
                    // The impression callback calls the view model's logRecipeClick with each
                    // recipe, while taps go to the caller's onClickRecipe.
                    RecipeListContent(
                        displayData = uiState.data,
                        onClickRecipe = onClickRecipe,
                        onImp = viewModel::logRecipeClick,
                        modifier = Modifier.padding(padding),
                    )
                }
                is RecipeListUiState.Error -> ErrorView(
                    ErrorViewState.fromThrowable(uiState.error),
                    onClickRetry,
                    Modifier.padding(padding),
                )
                RecipeListUiState.Loading -> ZenveraLoadingScreen(modifier = Modifier.padding(padding))
            }
        }
    }
}
