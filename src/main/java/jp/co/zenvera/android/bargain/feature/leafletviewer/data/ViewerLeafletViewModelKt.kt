package jp.co.zenvera.android.bargain.feature.leafletviewer.data
