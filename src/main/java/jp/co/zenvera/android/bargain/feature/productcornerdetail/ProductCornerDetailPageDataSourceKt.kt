package jp.co.zenvera.android.bargain.feature.productcornerdetail
