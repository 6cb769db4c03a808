/*
 * Renders a row of three product cells from a ShopTop3ColCornerProductsViewModel. setViewModel
 * stores the model and requests a rebind, and executeBindings hands the model's first, second and
 * third children to the three included cell bindings. Bits in mDirtyFlags track what changed: 0x1,
 * 0x2 and 0x4 mark a whole-object change reported by the first, second or third cell binding, 0x8
 * a new view model and 0x10 a full invalidation. Invalidation, pending-work checks and lifecycle
 * owners are passed on to all three cells, and each cell's own bindings run at the end of every
 * pass.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.co.zenvera.android.bargain.feature.shoptop.BR;
import jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel;

public class ListItemShopTopCornerProductsBindingImpl extends ListItemShopTopCornerProductsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0 and the three cell bindings in slots 1, 2 and 3, all
        // inflated from the same child layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_shop_top_corner_products_child", "view_shop_top_corner_products_child", "view_shop_top_corner_products_child"},
            new int[] {1, 2, 3},
            new int[] {jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewShopTopCornerProductsChildLayout,
            jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewShopTopCornerProductsChildLayout,
            jp.co.zenvera.android.bargain.feature.shoptop.R.layout.viewShopTopCornerProductsChildLayout});
        // No views are mapped by id alone; every bound view comes from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills the four slots from the inflated root before the private constructor
     * unpacks them.
     */
    public ListItemShopTopCornerProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemShopTopCornerProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: fields 0, 1 and 2 watch the first, second and third cell bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding) bindings[1]
            , (jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding) bindings[2]
            , (jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding) bindings[3]
            );
        // Each cell binding is registered as contained so its pending work runs from this
        // binding's executeBindings.
        setContainedBinding(this.firstChildBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.secondChildBinding);
        setContainedBinding(this.thirdChildBinding);
        setRootTag(root);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone marks a full invalidation; because executeBindings tests 0x18, this
                // redraws the cells just as a new view model would.
                mDirtyFlags = 0x10L;
        }
        // All three cells are invalidated as well, so each one redraws its own views.
        firstChildBinding.invalidateAll();
        secondChildBinding.invalidateAll();
        thirdChildBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then each cell in order; the first pending one returns true.
        if (firstChildBinding.hasPendingBindings()) {
            return true;
        }
        if (secondChildBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdChildBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false, signalling that it does not belong
        // to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.co.zenvera.android.bargain.feature.shoptop.item.productcorner.product.ShopTop3ColCornerProductsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model; with null, all three cells receive null children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor order: 0 is the first cell, 1 the second, 2 the
        // third.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstChildBinding((jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding) object, fieldId);
            case 1 :
                return onChangeSecondChildBinding((jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding) object, fieldId);
            case 2 :
                return onChangeThirdChildBinding((jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstChildBinding(jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding FirstChildBinding, int fieldId) {
        // Only a BR._all change counts: it sets this cell's bit and returns true so the base class
        // schedules a rebind. Bits 0x1 to 0x4 are not tested in executeBindings, which still runs
        // every cell's bindings at its end.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondChildBinding(jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding SecondChildBinding, int fieldId) {
        // Same rule for the second cell, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdChildBinding(jp.co.zenvera.android.bargain.feature.shoptop.databinding.ViewShopTopCornerProductsChildBinding ThirdChildBinding, int fieldId) {
        // Same rule for the third cell, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstChildBinding.setLifecycleOwner(lifecycleOwner);
        secondChildBinding.setLifecycleOwner(lifecycleOwner);
        thirdChildBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared in one locked step, so a change made during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTop3ColCornerProductsViewModel viewModel = mViewModel;
        ShopTop3ColCornerProductsViewModel.Child viewModelChild1 = null;
        ShopTop3ColCornerProductsViewModel.Child viewModelChild2 = null;
        ShopTop3ColCornerProductsViewModel.Child viewModelChild3 = null;
        int viewModelChild2Int = 0;
        int viewModelChild3Int = 0;

        // 0x18 covers both a new view model (0x8) and a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null view model all three children stay null.
                if (viewModel != null) {
                    viewModelChild2 = viewModel.getSecond();
                    viewModelChild3 = viewModel.getThird();
                    viewModelChild1 = viewModel.getFirst();
                }

                boolean viewModelChild2IsNull = viewModelChild2 == null;
                boolean viewModelChild3IsNull = viewModelChild3 == null;
            // The derived bits 0x20 to 0x100 only record which branch was taken; nothing later in
            // this method reads them.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelChild2IsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelChild3IsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // a missing child keeps its space
                viewModelChild2Int = ((viewModelChild2IsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // Example: a view model whose third child is null makes the third cell INVISIBLE
                // and binds it with null, while the other two cells show normally.
                viewModelChild3Int = ((viewModelChild3IsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The first cell's visibility is never set here, so it stays as laid out even when its
            // child is null.
            this.firstChildBinding.setChildViewModel(viewModelChild1);
            this.secondChildBinding.getRoot().setVisibility(viewModelChild2Int);
            this.secondChildBinding.setChildViewModel(viewModelChild2);
            this.thirdChildBinding.getRoot().setVisibility(viewModelChild3Int);
            this.thirdChildBinding.setChildViewModel(viewModelChild3);
        }
        // The cells run after their child view models are set, so they show this pass's data.
        executeBindingsOn(firstChildBinding);
        executeBindingsOn(secondChildBinding);
        executeBindingsOn(thirdChildBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
