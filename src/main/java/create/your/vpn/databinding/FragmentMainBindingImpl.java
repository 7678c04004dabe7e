/*
 * Concrete binding for fragment_main that looks up every view once, at construction, and keeps the
 * text of timeUseVpn in step with the view model's time LiveData. Its state is mDirtyFlags, a bit
 * set guarded by synchronized(this). setViewModel, LiveData changes and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears those bits, reads viewModel.time again,
 * registers its observer again and writes the value into timeUseVpn. Only timeUseVpn is bound; the
 * other views are only looked up by id.
 */
package create.your.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import create.your.vpn.BR;
import create.your.vpn.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array mapBindings builds. Slot 0 is the root. Slot 1,
     * timeUseVpn, has no entry because it is found through its binding tag, which the constructor
     * later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.settings, 3);
        sViewsWithIds.put(R.id.textView223423432, 4);
        sViewsWithIds.put(R.id.chipCountryGroup, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.viewUpdate, 7);
        sViewsWithIds.put(R.id.textView424234223423432, 8);
        sViewsWithIds.put(R.id.textUpadte, 9);
        sViewsWithIds.put(R.id.buttonUpdateApp, 10);
        sViewsWithIds.put(R.id.startVpn, 11);
        sViewsWithIds.put(R.id.arrowUp, 12);
        sViewsWithIds.put(R.id.byteIn, 13);
        sViewsWithIds.put(R.id.arrowDown, 14);
        sViewsWithIds.put(R.id.byteOut, 15);
        sViewsWithIds.put(R.id.textView2234, 16);
        sViewsWithIds.put(R.id.textView2234444, 17);
        sViewsWithIds.put(R.id.traffic_this_month, 18);
        sViewsWithIds.put(R.id.textView1232234, 19);
        sViewsWithIds.put(R.id.feedback, 20);
        sViewsWithIds.put(R.id.sendFeedback, 21);
        sViewsWithIds.put(R.id.linearLayout, 22);
        sViewsWithIds.put(R.id.vk_2, 23);
        sViewsWithIds.put(R.id.textView2, 24);
        sViewsWithIds.put(R.id.solnceDrive, 25);
        sViewsWithIds.put(R.id.telegram_2, 26);
        sViewsWithIds.put(R.id.privacyPolicy, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array: slot 0 for the root, slot 1 for timeUseVpn, and
        // slots 2 to 27 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, slot 0 being viewModel.time. The casts follow
        // the superclass parameter order, so arrowDown comes from slot 14 and timeUseVpn from slot
        // 1, for example.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and on timeUseVpn are cleared once the views are found. setRootTag
        // then ties the root view to this binding object.
        this.mboundView0.setTag(null);
        this.timeUseVpn.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind writes the starting text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag the mapping calls null. Since 0x4 & 0x7 = 4, which is nonzero,
                // the next executeBindings reruns every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false, so the caller
        // knows nothing was applied. A value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((create.your.vpn.presenter.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable create.your.vpn.presenter.viewmodels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, and the OR keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        // Observers of BR.viewModel are notified before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the time LiveData registered in executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as BR._all; it sets bit 0x1 and returns true, so the base
            // class schedules a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        create.your.vpn.presenter.viewmodels.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGetValue = null;

        // 0x7 covers all three flags, so any pending change reads the value again; a LiveData
        // update that sets only 0x1 still passes (0x1 & 0x7 = 1).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                // Registering slot 0 even when the value is null drops the observer on the
                // previous LiveData, so a replaced or cleared view model stops driving the text.
                updateLiveDataRegistration(0, viewModelTime);


                // With no view model or no LiveData, the value stays null and is passed on as the
                // text.
                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the write when the new text matches what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeUseVpn, viewModelTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
