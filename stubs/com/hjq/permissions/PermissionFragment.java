// Stand-in for XXPermissions (not served): a headless fragment that asks the platform for the
// permissions (Fragment.requestPermissions) and hands the result to the callback: onGranted with the
// granted ones (allGranted when all), then onDenied with the denied ones.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1025;

    private List<String> permissions;
    private OnPermissionCallback callback;

    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Re-created by the system after a restart: the caller's callback is gone.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
        if (requestCode != REQUEST_CODE || callback == null) return;
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (int i = 0; i < names.length; i++) {
            if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(names[i]);
            } else {
                denied.add(names[i]);
                if (!shouldShowRequestPermissionRationale(names[i])) doNotAskAgain = true;
            }
        }
        OnPermissionCallback answer = callback;
        callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) answer.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) answer.onDenied(denied, doNotAskAgain);
    }
}
