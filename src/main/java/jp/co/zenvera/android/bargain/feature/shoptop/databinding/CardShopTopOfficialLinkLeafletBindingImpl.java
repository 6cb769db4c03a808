/*
 * Concrete binding for the leaflet link card. It maps the views, tracks pending work in a
 * dirty-bit mask, and turns clicks on the root into onClick on the current view model. The
 * constructor maps four views, creates one click callback and calls invalidateAll, and
 * executeBindings installs that callback on the root only during a full rebind. Setting the view
 * model marks a bit but binds nothing, because onItemClick reads mViewModel when the click
 * happens.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.R;
import jp.co.zenvera.android.bargain.feature.shoptop.generated.callback.OnClickListener;
import jp.co.zenvera.android.bargain.feature.shoptop.item.officiallink.leaflet.ShopTopOfficialLeafletLinkViewModel;

public class CardShopTopOfficialLinkLeafletBindingImpl extends CardShopTopOfficialLinkLeafletBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to slots in the bindings array. Slot 0 is the root, so image, linkText and
    // titleText take slots 1, 2 and 3, matching the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.linkText, 2);
    sViewsWithIds.put(R.id.titleText, 3);
  }

  private final ConstraintLayout mboundView0;

  private final View.OnClickListener mCallback1;

  public CardShopTopOfficialLinkLeafletBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 4 is the slot count: the root plus the three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CardShopTopOfficialLinkLeafletBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields: the card observes no LiveData or observable, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view; setRootTag then ties the root to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The id 1 comes back as the position argument of onItemClick; with only one callback, the
    // handler ignores it.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the mask rather than ORing into it, so afterwards only the full-rebind bit
        // 0x2 is pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ShopTopOfficialLeafletLinkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ShopTopOfficialLeafletLinkViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is never tested by executeBindings; the click handler picks up the new view model
      // without a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask under the lock, so flags set by another thread during binding
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind reinstalls the listener: a mask of 0x1 from setViewModel alone skips this
    // step.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    ShopTopOfficialLeafletLinkViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    // True when a view model is bound; with none bound, a click is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onClick();
    }
  }

  // bit 0x1: viewModel changed, bit 0x2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
