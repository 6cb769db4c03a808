package jp.co.zenvera.android.bargain.ui.androidview

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import jp.co.zenvera.android.bargain.data.model.MaintenanceUserMessage
import jp.co.zenvera.android.bargain.log.log.ErrorViewLog
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.databinding.ViewErrorBinding
import jp.co.zenvera.android.common.exception.BackyardErrorException
import jp.co.zenvera.android.common.exception.ZenveraOfflineInternetException
import jp.co.zenvera.android.garage.GarageError

import timber.log.Timber

/**
 * Covers its area with an error screen that stays hidden until showError fills in an offline or
 * general title, message and icon from the throwable and makes it visible; hide removes it again.
 * The retry button forwards to onClickRetryButton, and the binding adapter lets layouts switch
 * between the two states. A BackyardErrorException flagged as maintenance also opens a maintenance
 * dialog on the AppCompatActivity found by unwrapping the view's context.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewErrorBinding

    init {
        // Being clickable, the visible overlay consumes touches so they don't reach the views
        // beneath it.
        isClickable = true
        visibility = GONE
        setBackgroundColor(ContextCompat.getColor(context, R.color.error_view_background))

        binding = ViewErrorBinding.inflate(LayoutInflater.from(context), this, true)
        // The property is read at click time, so a callback set later is used, and with none set
        // the click does nothing.
        binding.retryButton.setOnClickListener { onClickRetryButton?.invoke() }

        LayoutInflater.from(context).apply {
            // attrs
            attrs?.let {
                // The extra layout is added only when withExtraLayout is true in the XML, after
                // the main layout so it sits above it; the attributes are recycled once read.
                context.obtainStyledAttributes(it, R.styleable.ErrorView, 0, 0).apply {
                    if (getBoolean(R.styleable.ErrorView_withExtraLayout, false)) {
                        inflate(R.layout.view_error_extra, this@ErrorView, true)
                    }
                }.recycle()
            }
        }
    }

    // ************************************************************************
    // field & property
    // ************************************************************************
    var onClickRetryButton: (() -> Unit)? = null

    // ************************************************************************
    // public
    // ************************************************************************
    fun hide() {
        visibility = GONE
    }

    fun showError(throwable: Throwable?) {
        ErrorViewLog.logError(throwable)
        showErrorContent(throwable)
        visibility = VISIBLE

        timber.d(throwable)

        // Only a BackyardErrorException with isMaintenance set adds the dialog; the error screen
        // is shown either way, even for a null throwable.
        if (throwable is BackyardErrorException) {
            if (throwable.isMaintenance) {
                showMaintenanceDialog(MaintenanceUserMessage(throwable))
            }
        }
    }

    // ************************************************************************
    // private
    // ************************************************************************
    private val timber: Timber.Tree
        get() = Timber.tag("ErrorView")

    private fun showErrorContent(throwable: Throwable?) {
        // A GarageError is judged by the exception it wraps
        val cause = if (throwable is GarageError) throwable.cause else throwable
        // A null throwable, or a GarageError with no cause, is treated as a general error.
        val isOffline = cause is ZenveraOfflineInternetException

        binding.message = context.getString(
            if (isOffline) R.string.error_offline_message else R.string.error_general_message
        )
        binding.iconResId = if (isOffline) R.drawable.ic_error_offline else R.drawable.ic_error_general
        binding.title = context.getString(
            if (isOffline) R.string.error_offline_title else R.string.error_general_title
        )
    }

    private fun showMaintenanceDialog(maintenanceUserMessage: MaintenanceUserMessage) {
        val activity = getActivity()
        if (activity != null) {
            MaintenanceModeDialog.show(activity, maintenanceUserMessage)
        }
    }

    /**
     * Walks baseContext links through ContextWrapper layers until an AppCompatActivity turns up; a
     * context that is not a wrapper ends the search with null, and the dialog is then skipped.
     */
    private fun getActivity(): AppCompatActivity? {
        var context: Context? = context
        while (context is ContextWrapper) {
            if (context is AppCompatActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    // ************************************************************************
    // companion
    // ************************************************************************
    companion object {

        @JvmStatic
        @BindingAdapter(value = ["errorViewVisibility", "errorViewThrowable"], requireAll = false)
        fun setErrorVisibility(
            view: ErrorView,
            errorVisibility: Boolean,
            errorViewThrowable: Throwable?
        ) {
            // With requireAll false, an unset errorViewVisibility arrives as false and an unset
            // throwable as null, so binding only the throwable keeps the view hidden.
            if (errorVisibility) {
                view.showError(errorViewThrowable)
            } else {
                view.hide()
            }
        }
    }
}
