/*
 * Declares three navigation actions as RecipesTabFragment extensions, callable only with such a
 * fragment as receiver.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment

interface RecipesTabFragmentNavigationProvider {
    fun RecipesTabFragment.showRecipesTabFragmentFirst()
    fun RecipesTabFragment.showRecipesTabFragmentSecond()
    fun RecipesTabFragment.showRecipesTabFragmentThird()
}
