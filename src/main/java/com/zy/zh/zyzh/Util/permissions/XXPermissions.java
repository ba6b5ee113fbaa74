package com.zy.zh.zyzh.Util.permissions;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests: XXPermissions.with(activity).permission(...).request(callback), with a
 * FragmentActivity, as the answer comes back to a fragment of it.
 * Every permission asked for must be declared in the manifest (else ManifestRegisterException).
 * Those already granted are reported at once; the others are asked for through a headless fragment
 * of the activity, and the answer goes to OnPermission: hasPermission(granted, isAll) when some are
 * granted, noPermission(denied, quick) when some are refused (quick: at least one was refused for
 * good, "don't ask again").
 */
public final class XXPermissions {
    private static final String FRAGMENT_TAG = "XXPermissions";
    private static final int REQUEST_CODE = 0x5A5A;

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String p : permissions) {
                if (!this.permissions.contains(p)) {
                    this.permissions.add(p);
                }
            }
        }
        return this;
    }

    public void request(OnPermission callback) {
        checkManifest();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            callback.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.asked = new ArrayList<>(permissions);
        fragment.toRequest = denied;
        fragment.callback = callback;
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private void checkManifest() {
        List<String> declared;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            declared = info.requestedPermissions == null ? new ArrayList<String>() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (declared.isEmpty()) {
            throw new ManifestRegisterException(null);
        }
        for (String p : permissions) {
            if (!declared.contains(p)) {
                throw new ManifestRegisterException(p);
            }
        }
    }

    /**
     * Asks for the permissions once it is attached, reports the answer and removes itself.
     */
    public static final class PermissionFragment extends Fragment {
        List<String> asked;
        List<String> toRequest;
        OnPermission callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (toRequest == null) {
                // recreated by the system without its request: nothing to report
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(toRequest.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String p : asked) {
                if (ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(p);
                } else {
                    denied.add(p);
                }
            }
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean quick = false;
                for (String p : denied) {
                    if (!shouldShowRequestPermissionRationale(p)) {
                        quick = true;
                        break;
                    }
                }
                callback.noPermission(denied, quick);
            }
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
