/*
 * Keeps three nullable strings (an identity card, a name and a phone number) and pushes them into
 * three text views of the layout. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies listeners and asks for a rebind. executeBindings later takes and clears the bits under
 * the lock, then rewrites only the views whose own bit, or the all-views bit 0x8, is set.
 * mDirtyFlags is the state that the setters, invalidateAll, hasPendingBindings and executeBindings
 * share, and they always touch it inside synchronized(this).
 */
package com.zy.zh.zyzh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.zh.zyzh.R;

public class ActivityRevisePhoneIdentityInfoBindingImpl extends ActivityRevisePhoneIdentityInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 4 to 10 of the bindings array, while slots 0 to 3 hold the
        // root and the three bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_toolbar, 4);
        sViewsWithIds.put(R.id.iv_name, 5);
        sViewsWithIds.put(R.id.rl_name, 6);
        sViewsWithIds.put(R.id.iv_name1, 7);
        sViewsWithIds.put(R.id.rl_IDcode, 8);
        sViewsWithIds.put(R.id.iv_name2, 9);
        sViewsWithIds.put(R.id.tv_send, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRevisePhoneIdentityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot for each view index from 0 to 10, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRevisePhoneIdentityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observable fields, which is why onFieldChange has
        // nothing to handle. The include in slot 4 may be absent, in which case null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , bindings[4] != null ? com.zy.zh.zyzh.databinding.ActivityActionbarBinding.bind((View) bindings[4]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // The captured views get their tags reset to null, while setRootTag links this binding to
        // the root view.
        this.etAccount.setTag(null);
        this.etIDcode.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so all three texts are written even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 alone is enough: every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 2 and 3 are the numbers each setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value that is not a String fails the cast.
        if (1 == variableId) {
            setIdCard((String) variable);
        }
        else if (2 == variableId) {
            setName((String) variable);
        }
        else if (3 == variableId) {
            setPhoneNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdCard(@Nullable String IdCard) {
        this.mIdCard = IdCard;
        synchronized(this) {
            // The bit is set under the lock after the field write, so the next executeBindings
            // sees both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means that a setter running during the pass sets
        // a fresh bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String idCard = mIdCard;
        java.lang.String name = mName;
        java.lang.String phoneNumber = mPhoneNumber;
        // 0xc is the phone-number bit 0x4 plus the all-views bit 0x8. For example, after only
        // setName, dirtyFlags is 0x2, only mask 0xa matches, and just etName is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, phoneNumber);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIDcode, idCard);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idCard
        flag 1 (0x2L): name
        flag 2 (0x4L): phoneNumber
        flag 3 (0x8L): null
    flag mapping end*/
}
