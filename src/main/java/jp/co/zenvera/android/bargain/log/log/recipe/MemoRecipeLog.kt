package jp.co.zenvera.android.bargain.log.log.recipe

import jp.co.zenvera.android.bargain.log.interfaces.ZenveraMobileAppLog

/**
 * メモリピのログはすべて同じカテゴリになるのでログ送信の実装を共通化
 */
abstract class MemoRecipeLog : ZenveraMobileAppLog("memo_recipe")
