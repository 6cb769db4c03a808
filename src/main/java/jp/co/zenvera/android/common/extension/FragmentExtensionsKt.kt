/*
 * Fragment helpers for required string arguments, toasts shown only while the fragment is added,
 * and creating the deprecated FragmentViewBinder delegate.
 */
package jp.co.zenvera.android.common.extension

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import jp.co.zenvera.android.common.delegate.FragmentViewBinder

/**
 * Throws when arguments are absent or the key holds no string.
 */
fun Fragment.getRequiredStringArgument(name: String): String {
    return getArguments()?.getString(name)
        ?: throw IllegalArgumentException("Argument that key is $name must not be null")
}

fun Fragment.showToastResourceIfAdded(@StringRes resId: Int) {
    // Does nothing when the fragment has no activity or is not added.
    getActivity()
        ?.takeIf { isAdded }
        ?.showToastById(resId)
}

fun Fragment.showToastMessageIfAdded(message: String) {
    getActivity()
        ?.takeIf { isAdded }
        ?.showToastMessage(message)
}

@Suppress("DEPRECATION")
fun <T : ViewDataBinding> Fragment.viewBinding(@LayoutRes layoutId: Int) = FragmentViewBinder<T>(layoutId)
