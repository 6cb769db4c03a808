package jp.co.zenvera.android.bargain.core.android.common.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

/**
 * 初期化処理で生成した ViewModel を Fragment の引数付きで遅延生成する
 */
inline fun <reified T : ViewModel> Fragment.assistedViewModels(
    noinline initializer: () -> T
): Lazy<T> = viewModels<T>(factoryProducer = FragmentAssistedFactoryProvider(this, initializer))
