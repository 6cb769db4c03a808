package jp.co.zenvera.android.bargain.ui.androidview.bindingadapter
