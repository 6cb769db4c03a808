/*
 * Plays a short full-screen animation of a captured leaflet image, then closes itself. newInstance
 * passes in the capture file URI and bottom and right margins in pixels. onCreateDialog inflates
 * the binding, and onResume decodes the file. After layout, startAnimation shrinks the image
 * toward the bottom-right corner while the overlay fades out. It then drops and fades the image
 * and dismisses the dialog when that ends.
 */
package jp.co.zenvera.android.bargain.ui.androidview.fragment

import android.app.Dialog
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.DialogFragment
import jp.co.zenvera.android.bargain.ui.androidview.dialog.setupDialogWindow
import jp.co.zenvera.android.bargain.ui.databinding.FragmentLeafletCaptureAnimationBinding
import jp.co.zenvera.android.common.extension.toPixels

class LeafletCaptureAnimationFragment : DialogFragment() {

    /**
     * Fails with an exception on first access if no URI argument was stored.
     */
    private val captureFileUri by lazy { requireNotNull(requireArguments().getParcelable<Uri>(ARG_CAPTURE_FILE_URI)) }
    /**
     * getFloat returns 0 when the key is absent, so a missing margin places the image flush with
     * that edge.
     */
    private val captureMarginBottomPx by lazy { requireArguments().getFloat(ARG_CAPTURE_MARGIN_BOTTOM_PX) }
    private val captureMarginRightPx by lazy { requireArguments().getFloat(ARG_CAPTURE_MARGIN_RIGHT_PX) }

    /**
     * Assigned in onCreateDialog, which runs before onResume and startAnimation read it.
     */
    private lateinit var binding: FragmentLeafletCaptureAnimationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentLeafletCaptureAnimationBinding.inflate(layoutInflater, null, false)
        val dialog = Dialog(requireContext())
        dialog.setupDialogWindow(binding)
        return dialog
    }

    /**
     * This runs on every resume, so the file is decoded and the animation restarts each time. An
     * unreadable file closes the dialog at once.
     */
    override fun onResume() = super.onResume().apply {
        val bitmap = BitmapFactory.decodeFile(captureFileUri.path)
        if (bitmap == null) {
            dismissAllowingStateLoss()
        } else {
            binding.leafletImage.setImageBitmap(bitmap)
            // Waiting for layout gives nonzero view sizes for the scale and translation maths.
            binding.root.doOnLayout { startAnimation() }
        }
    }

    // Shrinks the capture toward the given bottom-right margin, then slides it down while fading out.
    private fun startAnimation() {
        val parentHeight = binding.root.height.toFloat()
        val parentWidth = binding.root.width.toFloat()
        val finalWidth = binding.leafletImage.width * 0.12f
        val finalHeight = binding.leafletImage.height * 0.12f
        // With a 1000 px parent and a 1000 px wide image, finalWidth is 120 and the scale is 0.12.
        val scale = finalWidth / parentWidth

        binding.overlayView.animate()
            .setDuration(500L)
            .alpha(0f)

        // Scaling pivots on the view's centre, so each translation moves that centre by half the
        // parent size, less half the final size and the margin. Vertically it stops 50 toPixels
        // units higher than the end point.
        binding.leafletImage.animate()
            .setDuration(500L)
            .translationX((parentWidth / 2) - (finalWidth / 2) - captureMarginRightPx)
            .translationY((parentHeight / 2) - (finalHeight / 2) - captureMarginBottomPx - 50.toPixels(requireContext()))
            .scaleX(scale)
            .scaleY(scale)
            .withEndAction {
                // After a 250 ms pause, the image drops those extra 50 units while fading to
                // transparent.
                binding
                    .leafletImage
                    .animate()
                    .setStartDelay(250L)
                    .setDuration(400L)
                    .translationY((parentHeight / 2) - (finalHeight / 2) - captureMarginBottomPx)
                    .alpha(0f)
                    .withEndAction {
                        dismissIfAttached()
                    }
            }
    }

    private fun dismissIfAttached() {
        // The end action can fire after the fragment is detached, and dismissing then would fail.
        // The state-loss variant also allows dismissing after state is saved.
        if (fragmentManager != null) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(
            captureFileUri: Uri,
            captureMarginBottomPx: Float,
            captureMarginRightPx: Float,
        ): LeafletCaptureAnimationFragment = LeafletCaptureAnimationFragment()
            .apply {
                arguments = bundleOf(
                    ARG_CAPTURE_FILE_URI to captureFileUri,
                    ARG_CAPTURE_MARGIN_BOTTOM_PX to captureMarginBottomPx,
                    ARG_CAPTURE_MARGIN_RIGHT_PX to captureMarginRightPx,
                )
            }
    }
}

private const val ARG_CAPTURE_FILE_URI = "captureFileUri"
private const val ARG_CAPTURE_MARGIN_BOTTOM_PX = "captureMarginBottomPx"
private const val ARG_CAPTURE_MARGIN_RIGHT_PX = "captureMarginRightPx"
