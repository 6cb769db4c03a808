/*
 * Binds a ShopSubscribeButtonViewModel and an optional tint to a FrameLayout holding a
 * MaterialButton, a SymbolTextView and a ProgressBar. Variable setters and LiveData observers each
 * set a dirty bit. executeBindings takes and clears those bits and reads the subscribed and
 * progress LiveData through the view model, registering them as observed fields 0 and 1. From them
 * it derives the button's enabled state, background tint and stroke color, the label's text and
 * color, and whether the label or the spinner is shown. Clicks reach onClicked through one
 * OnClickListener with id 1, which calls click on the current view model.
 */
package jp.co.zenvera.android.bargain.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import jp.co.zenvera.android.bargain.ui.BR;
import jp.co.zenvera.android.bargain.ui.R;
import jp.co.zenvera.android.bargain.ui.androidview.SymbolTextView;
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.ViewBindingAdapterKt;
import jp.co.zenvera.android.bargain.ui.androidview.viewmodel.ShopSubscribeButtonViewModel;
import jp.co.zenvera.android.bargain.ui.generated.callback.OnClickListener;

public class ViewShopSubscribeButtonBindingImpl extends ViewShopSubscribeButtonBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final MaterialButton submitButton;
    @NonNull
    private final SymbolTextView symbolTextView;
    @NonNull
    private final ProgressBar progressBar;
    /**
     * Created once in the constructor and installed on the button only when the full-invalidate
     * bit is set.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    // bit set of bindings that still have to be applied
    private long dirtyFlags = -1L;

    public ViewShopSubscribeButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 4, includedLayouts, sparseIntArray));
    }

    private ViewShopSubscribeButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, which executeBindings fills with the subscribed
        // and progress LiveData.
        super(bindingComponent, root, 2);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (MaterialButton) bindings[1];
        this.submitButton.setTag(null);
        this.symbolTextView = (SymbolTextView) bindings[2];
        this.symbolTextView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        // The 1 comes back as the index argument of onClicked.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles local field 1, which executeBindings registers to the progress LiveData. LiveData
     * updates arrive as BR._all, which marks bit 0x2; any other field id is ignored.
     */
    private boolean onChangeViewModelEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, which is registered to the subscribed LiveData, and marks bit 0x1.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 on its own is part of every variable mask below, so it reruns all bindings and
            // also installs the click listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind; slots other than 0 and 1 return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type fails the cast, and unknown ids return false. A null tint is
        // allowed and selects the default colors.
        if (BR.tint == variableId) {
            setTint((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ShopSubscribeButtonViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClicked(int index, View view) {
        ShopSubscribeButtonViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.click();
        }
    }

    @Override
    public void setViewModel(@Nullable ShopSubscribeButtonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Not declared in the abstract base, so code holding the base type reaches it through
     * setVariable with BR.tint.
     */
    public void setTint(@Nullable Integer tint) {
        this.tint = tint;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tint);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer tint = this.tint;

        ShopSubscribeButtonViewModel viewModel = this.viewModel;

        boolean tintNull = false;
        int colorMain = 0;
        // On a tint or full change, a null tint gives the stroke subscribe_button_main and a set
        // tint makes the stroke transparent.
        if ((dirtyFlags & 0x14L) != 0) {
            tintNull = tint == null;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= tintNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x8400L) != 0) {
                dirtyFlags |= tintNull ? 0x4000L : 0x2000L;
            }
            colorMain = ViewDataBinding.getColorFromResource(this.submitButton,
                    tintNull ? R.color.subscribe_button_main : android.R.color.transparent);
        }

        LiveData<Boolean> subscribedLiveData = null;
        Boolean subscribedValue = null;
        boolean subscribed = false;
        String textSymbol = null;
        int textColor = 0;
        boolean loading = false;
        boolean iconEnabled = false;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Reads the subscribed state when it, the view model or everything changed.
            // updateLiveDataRegistration moves the observer to the current LiveData, and a null
            // view model, LiveData or value counts as not subscribed.
            if ((dirtyFlags & 0x19L) != 0) {
                subscribedLiveData = viewModel != null ? viewModel.getSubscribed() : null;
                updateLiveDataRegistration(0, subscribedLiveData);
                subscribedValue = subscribedLiveData != null ? subscribedLiveData.getValue() : null;
                subscribed = safeUnbox(subscribedValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= subscribed ? 0x140L : 0xa0L;
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    dirtyFlags |= subscribed ? 0x10000L : 0x8000L;
                }
                // shop_subscribe comes from the common resource module, while shop_subscribed
                // comes from this module's R.
                textSymbol = this.symbolTextView.getResources().getString(subscribed
                        ? R.string.shop_subscribed
                        : jp.co.zenvera.android.bargain.common.res.R.string.shop_subscribe);
                textColor = subscribed
                        ? ViewDataBinding.getColorFromResource(this.symbolTextView, R.color.subscribe_text_subscribed)
                        : ViewDataBinding.getColorFromResource(this.symbolTextView, R.color.subscribe_text_unsubscribed);
            }
            // Progress is re-read for any of the five variable bits because the background tint
            // depends on it. Local bit 0x400 marks loading and 0x200 marks not loading.
            LiveData<Boolean> progressLiveData = viewModel != null ? viewModel.getProgress() : null;
            updateLiveDataRegistration(1, progressLiveData);
            loading = safeUnbox(progressLiveData != null ? progressLiveData.getValue() : null);
            if ((dirtyFlags & 0x1fL) != 0) {
                dirtyFlags |= loading ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Because a null progress value counts as not loading, the button is enabled by
                // default.
                iconEnabled = safeUnbox(!loading);
            }
        }

        // When not loading, the background depends on subscribed, which the block above skips if
        // only tint or progress changed, so it is read again here. Example: only tint changed and
        // not subscribed, so 0x200 and then 0x8000 are set and the background ends up as the tint
        // color.
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData<Boolean> liveData = viewModel != null ? viewModel.getSubscribed() : subscribedLiveData;
            updateLiveDataRegistration(0, liveData);
            subscribed = safeUnbox(liveData != null ? liveData.getValue() : subscribedValue);
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= subscribed ? 0x140L : 0xa0L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= subscribed ? 0x10000L : 0x8000L;
            }
        }

        // tintNull is computed above only on tint or full change, yet iconColor needs it in two
        // cases. Both cases, loading (0x400) and not loading while not subscribed (0x8000),
        // recompute it here.
        if ((dirtyFlags & 0x400L) != 0) {
            tintNull = tint == null;

            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags = tintNull ? dirtyFlags | 0x1000L : dirtyFlags | 0x800L;
            }
            if ((dirtyFlags & 0x8400L) != 0) {
                dirtyFlags = tintNull ? dirtyFlags | 0x4000L : dirtyFlags | 0x2000L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            tintNull = tint == null;

            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags = tintNull ? dirtyFlags | 0x1000L : dirtyFlags | 0x800L;
            }
            if ((dirtyFlags & 0x8400L) != 0) {
                dirtyFlags = tintNull ? dirtyFlags | 0x4000L : dirtyFlags | 0x2000L;
            }
        }

        int iconColor = 0;
        if ((dirtyFlags & 0x8400L) != 0) {
            // A null tint gives white; otherwise the tint value itself is used as the color int.
            iconColor = tintNull
                    ? ViewDataBinding.getColorFromResource(submitButton, android.R.color.white) : tint;
        }

        int backgroundTintColor = 0;
        if ((dirtyFlags & 0x200L) != 0) {
            backgroundTintColor = subscribed
                    ? ViewDataBinding.getColorFromResource(submitButton, R.color.subscribe_button_main) : iconColor;
        }

        // Worked cases with a null tint: loading gives white; not loading and subscribed gives
        // subscribe_button_main; not loading and not subscribed gives white. With a tint set, each
        // white becomes the tint.
        int mainColor = 0;
        if ((dirtyFlags & 0x1fL) != 0) {
            mainColor = loading ? iconColor : backgroundTintColor;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Applied on progress, view model or full change. iconEnabled equals !loading here, so
            // the label is visible exactly when the spinner is hidden.
            this.submitButton.setEnabled(iconEnabled);
            ViewBindingAdapterKt.setVisible(this.symbolTextView, iconEnabled);
            ViewBindingAdapterKt.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes after construction, so it is attached only on full
            // invalidation.
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            ViewBindingAdapterKt.setBackgroundTint(this.submitButton, mainColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setStrokeColor takes a ColorStateList, so the single color int is wrapped first.
            this.submitButton.setStrokeColor(Converters.convertColorToColorStateList(colorMain));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.symbolTextView, textSymbol);
            this.symbolTextView.setTextColor(textColor);
        }
    }
}
