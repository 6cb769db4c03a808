/*
 * Shows a promotion popup as a dialog fragment that hosts Compose content. onCreateDialog reads
 * the parcelable content that newInstance put in the arguments, logs a show event, passes the
 * content to the view model and subscribes to its LiveData, then builds a Dialog whose Compose
 * tree picks a layout by popup type. Clicks in that layout call view model methods. The view model
 * answers through action, dismiss and toast streams, which the fragment turns into navigation, a
 * logged dismiss, or a toast.
 */
package jp.co.zenvera.android.bargain.popuppromotion.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.common.ui.R
import jp.co.zenvera.android.bargain.log.log.PopupPromotionLog
import jp.co.zenvera.android.bargain.model.PopupPromotionContent
import jp.co.zenvera.android.bargain.model.PopupPromotionContent.PopupType
import jp.co.zenvera.android.bargain.popuppromotion.compose.PopupPromotionGeneralDialog
import jp.co.zenvera.android.bargain.popuppromotion.compose.PopupPromotionImageDialog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import jp.co.zenvera.android.common.extension.showToastMessageIfAdded
import javax.inject.Inject

@AndroidEntryPoint
class PopupPromotionDialog : Hilt_PopupPromotionDialog() {

    private val viewModel: PopupPromotionDialogContract.ViewModel by viewModels<PopupPromotionDialogViewModel>()
    @Inject lateinit var navigationProvider: PopupPromotionNavigationProvider
    /**
     * Set in onCreateDialog. onCancel and the dismiss observer read it, so both rely on
     * onCreateDialog having run first; reading a lateinit before it is set throws.
     */
    lateinit var popupType: PopupType

    @Composable
    private fun CreatePopup(popupType: PopupType) {
        // RECOMMEND_LIST and UNKNOWN draw nothing and dismiss the fragment during composition
        // instead.
        when (popupType) {
            PopupType.FULL_IMAGE ->
                PopupPromotionImageDialog(
                    imageUrl = viewModel.content.image.imageUrl,
                    onImageClicked = viewModel::onImageClicked,
                    showImageButton = viewModel.isImageVisible(),
                    onDismiss = viewModel::onImageDismissed
                )
            PopupType.GENERAL ->
                PopupPromotionGeneralDialog(
                    header = viewModel.content.header,
                    onClickHeader = viewModel::onHeaderClicked,
                    popupImage = viewModel.content.image,
                    onClickImage = viewModel::onImageClicked,
                    body = viewModel.content.body,
                    button = viewModel.content.button,
                    onClickButton = viewModel::onActionClicked,
                    onDismissRequest = viewModel::onImageDismissed
                )
            PopupType.RECOMMEND_LIST -> dismiss()
            PopupType.UNKNOWN -> dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument and an argument of another type both end in IllegalArgumentException,
        // because as? turns a wrong type into null.
        val promotionContent: PopupPromotionContent = arguments?.get(KEY_PROMOTION_CONTENT)
            ?.let { it as? PopupPromotionContent }
            ?: throw IllegalArgumentException("Arguments don't have a value specified by key $KEY_PROMOTION_CONTENT")

        popupType = promotionContent.popupType
        // An UNKNOWN popup is dismissed without a show log, but the steps below still run and a
        // Dialog is still built and returned.
        if (popupType == PopupType.UNKNOWN) {
            dismiss()
        } else {
            PopupPromotionLog.send(
                action = PopupPromotionLog.Action.SHOW_POPUP_PROMOTION,
                popupPromotionId = promotionContent.id,
                displayControlId = promotionContent.displayControlId,
                actionSource = PopupPromotionLog.ActionSource.OTHER,
                popupType = popupType.type
            )
        }
        // The content reaches the view model before the Compose tree that reads viewModel.content
        // is built.
        viewModel.setPromotion(promotionContent)
        observeViewModel()

        return Dialog(requireContext(), R.style.DialogTheme).apply {
            setContentView(
                ComposeView(requireContext()).apply {
                    setContent {
                        ZenveraTheme {
                            CreatePopup(popupType = promotionContent.popupType)
                        }
                    }
                }
            )
        }
    }

    /**
     * Public hook so that code holding this fragment can pass a shop id straight to the view
     * model.
     */
    fun followShop(shopId: Long) {
        viewModel.followShop(shopId)
    }

    private fun observeViewModel() {
        // Each observer uses the fragment as lifecycle owner, and each skips null values.
        viewModel.actions.observe(this) {
            it ?: return@observe

            with(navigationProvider) { navigate(it) }
            // After navigating, LaunchFollowShop keeps the dialog open; every other action closes
            // it.
            if (it !is PopupPromotionNavigationProvider.Action.LaunchFollowShop) dismiss()
        }
        viewModel.dismissEvents.observe(this) {
            it ?: return@observe

            // The DISMISS event is logged before the dialog closes.
            PopupPromotionLog.send(
                action = PopupPromotionLog.Action.DISMISS,
                popupPromotionId = viewModel.content.id,
                displayControlId = viewModel.content.displayControlId,
                actionSource = PopupPromotionLog.ActionSource.OTHER,
                popupType = popupType.type
            )
            dismiss()
        }
        viewModel.toastEvents.observe(this) {
            it ?: return@observe

            showToastMessageIfAdded(
                getString(it.toastResId, it.name, it.chainName)
            )
        }
    }

    /**
     * Cancelling, for example by back press, logs the same DISMISS event as the dismiss observer,
     * then defers to the superclass.
     */
    override fun onCancel(dialog: DialogInterface) {
        PopupPromotionLog.send(
            action = PopupPromotionLog.Action.DISMISS,
            popupPromotionId = viewModel.content.id,
            displayControlId = viewModel.content.displayControlId,
            actionSource = PopupPromotionLog.ActionSource.OTHER,
            popupType = popupType.type
        )
        super.onCancel(dialog)
    }

    companion object {

        private const val KEY_PROMOTION_CONTENT = "promotion_content"

        /**
         * The content must be passed this way; a fragment created without it throws in
         * onCreateDialog.
         */
        fun newInstance(
            popupPromotionContent: PopupPromotionContent
        ): PopupPromotionDialog =
            PopupPromotionDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PROMOTION_CONTENT, popupPromotionContent)
                }
            }
    }
}
