/*
 * Shows one fragment in a container and optionally hides or removes another, all in one
 * transaction, for both the platform android.app and the androidx fragment APIs. A target already
 * added to its manager is shown, otherwise it is added to containerViewId. Each commit goes
 * through commitAllowingStateLoss. All the methods are static, and getInstance only hands out a
 * lazily created single instance.
 */
package com.garneren.business.ewallet.business.helper;

import android.app.Fragment;
import android.app.FragmentManager;

public class FragmentUtils {

    /**
     * Does nothing for a null manager, a null target or a negative container id. The hide step
     * runs only when hideFragment is non-null and a different instance from showFragment, so
     * passing the same fragment twice never hides it.
     */
    public static void switchFragment(FragmentManager fragmentManager, Fragment hideFragment, Fragment showFragment, int containerViewId) {
        if (fragmentManager == null || showFragment == null || containerViewId < 0) {
            return;
        }
        android.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (hideFragment != null && hideFragment != showFragment) {
            // Checking isAdded avoids adding a fragment a second time, which FragmentManager
            // rejects with an IllegalStateException.
            if (showFragment.isAdded()) {
                commit(transaction.show(showFragment).hide(hideFragment));
            } else {
                commit(transaction.add(containerViewId, showFragment).hide(hideFragment));
            }
        } else {
            if (showFragment.isAdded()) {
                commit(transaction.show(showFragment));
            } else {
                commit(transaction.add(containerViewId, showFragment));
            }
        }

    }

    /**
     * Same rules as the platform version, applied to androidx fragments.
     */
    public static void switchFragment(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment hideFragment, androidx.fragment.app.Fragment showFragment, int containerViewId) {
        if (fragmentManager == null || showFragment == null || containerViewId < 0) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (hideFragment != null && hideFragment != showFragment) {
            if (showFragment.isAdded()) {
                commit(transaction.show(showFragment).hide(hideFragment));
            } else {
                commit(transaction.add(containerViewId, showFragment).hide(hideFragment));
            }
        } else {
            if (showFragment.isAdded()) {
                commit(transaction.show(showFragment));
            } else {
                commit(transaction.add(containerViewId, showFragment));
            }
        }
    }

    /**
     * Like switchFragment, but the outgoing fragment is removed instead of hidden, so switching
     * back to it later goes through the add branch again.
     */
    public static void switchFragmentRemoving(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment hideFragment, androidx.fragment.app.Fragment showFragment,
                                              int containerViewId) {
        if (fragmentManager == null || showFragment == null || containerViewId < 0) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (hideFragment != null && hideFragment != showFragment) {
            if (showFragment.isAdded()) {
                commit(transaction.show(showFragment).remove(hideFragment));
            } else {
                commit(transaction.add(containerViewId, showFragment).remove(hideFragment));
            }
        } else {
            if (showFragment.isAdded()) {
                commit(transaction.show(showFragment));
            } else {
                commit(transaction.add(containerViewId, showFragment));
            }
        }
    }

    /**
     * Shows or adds one fragment and leaves every other fragment in the container as it is.
     */
    public static void showFragment(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment showFragment,
                                    int containerViewId) {
        if (fragmentManager == null || showFragment == null || containerViewId < 0) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (showFragment.isAdded()) {
            commit(transaction.show(showFragment));
        } else {
            commit(transaction.add(containerViewId, showFragment));
        }
    }

    /**
     * commitAllowingStateLoss does not throw when called after the host has saved its state, but
     * that change can be lost if the state is later restored.
     */
    private static void commit(androidx.fragment.app.FragmentTransaction transaction) {
        transaction.commitAllowingStateLoss();
    }

    private static void commit(android.app.FragmentTransaction transaction) {
        transaction.commitAllowingStateLoss();
    }

    /**
     * Uses the activity's support fragment manager; a null activity is ignored.
     */
    public static void switchFragment(androidx.fragment.app.FragmentActivity activity, androidx.fragment.app.Fragment hideFragment, androidx.fragment.app.Fragment showFragment,
                                      int containerViewId) {
        if (activity == null) {
            return;
        }
        switchFragment(activity.getSupportFragmentManager(), hideFragment, showFragment, containerViewId);
    }

    /**
     * Holder is initialised on the first call, so the JVM creates INSTANCE once, only when it is
     * first requested.
     */
    public static FragmentUtils getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final FragmentUtils INSTANCE = new FragmentUtils();
    }
}
