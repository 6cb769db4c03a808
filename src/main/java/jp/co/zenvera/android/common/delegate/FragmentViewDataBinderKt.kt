/*
 * Creates a FragmentViewDataBinder for use as a by-delegate inside a fragment.
 */
package jp.co.zenvera.android.common.delegate

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun <T : ViewDataBinding> Fragment.fragmentViewDataBinder(): FragmentViewDataBinder<T>
        = FragmentViewDataBinder()
