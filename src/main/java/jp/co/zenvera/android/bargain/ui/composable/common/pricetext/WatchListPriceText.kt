package jp.co.zenvera.android.bargain.ui.composable.common.pricetext
