/*
 * Shows a transparent dialog holding either a memo image or a memo icon, animates that view, then
 * calls back and closes. configure must run before the dialog resumes, because onResume reads the
 * stored URL and callback. onResume waits for layout when needed, then startAnimation chains three
 * animations through end actions.
 */
package jp.co.zenvera.android.bargain.ui.androidview.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.databinding.FragmentMemoAnimationBinding
import jp.co.zenvera.android.common.extension.getDimensionPixelSizeSafe
import jp.co.zenvera.android.common.extension.setVisible
import jp.co.zenvera.android.common.extension.toPixels
import jp.co.zenvera.android.common.extension.viewBinding

internal class MemoAnimationFragment : AppCompatDialogFragment() {

    private val binding by viewBinding<FragmentMemoAnimationBinding>(R.layout.fragment_memo_animation)
    /**
     * Both fields live only in memory, not in arguments, so a recreated fragment finds the
     * callback null and dismisses itself in onResume.
     */
    private var imageUrl: String? = null
    private var onAnimated: (() -> Unit)? = null

    fun configure(imageUrl: String?, onAnimated: () -> Unit): MemoAnimationFragment = apply {
        this.imageUrl = imageUrl
        this.onAnimated = onAnimated
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            setupDialogWindow(binding)
        }
    }

    override fun onResume() {
        super.onResume()
        // Copied to a local so the null check can smart-cast the mutable property.
        val imageUrl = imageUrl
        val viewToAnimate: View? = if (imageUrl != null) {
            binding?.setMemoText(imageUrl)
            binding?.memoImage
        } else {
            binding?.memoIcon
        }
        if (viewToAnimate == null || onAnimated == null) {
            dismissAllowingStateLoss()
            return
        }
        // Heights are only valid after layout; otherwise the listener defers the start to the next
        // layout pass and removes itself so the animation starts once.
        if (viewToAnimate.isLaidOut && !viewToAnimate.isLayoutRequested) {
            startAnimation(viewToAnimate)
        } else {
            viewToAnimate.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    viewToAnimate.removeOnLayoutChangeListener(this)
                    startAnimation(viewToAnimate)
                }
            })
        }
    }

    private fun startAnimation(viewToAnimate: View) {
        val parentHeight = (viewToAnimate.parent as View).height
            .minus(viewToAnimate.context.getDimensionPixelSizeSafe(R.dimen.i))
        // Example: a 1000 px parent, a 100 px dimen i and a 200 px view give endPointY 700; the
        // start action then sets the view's y 90 dp above that.
        val endPointY = parentHeight.toFloat() - viewToAnimate.height
        // Steps: grow to 105% over 200 ms, settle to 100% over 50 ms, then after a 400 ms delay
        // move translationY to endPointY and fade out over 200 ms.
        viewToAnimate
            .animate()
            .withStartAction {
                viewToAnimate.setVisible()
                viewToAnimate.y = endPointY - 90.toPixels(viewToAnimate.context).toFloat()
            }
            .setDuration(200L)
            .scaleX(1.05f)
            .scaleY(1.05f)
            .withEndAction {
                viewToAnimate
                    .animate()
                    .setDuration(50L)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .withEndAction {
                        viewToAnimate
                            .animate()
                            .setStartDelay(400L)
                            .setDuration(200L)
                            .translationY(endPointY)
                            .alpha(0.0f)
                            .withEndAction {
                                // The callback runs before dismissal, once the fade step ends.
                                onAnimated?.invoke()
                                dismissAllowingStateLoss()
                            }
                    }
            }
            .start()
    }
}
