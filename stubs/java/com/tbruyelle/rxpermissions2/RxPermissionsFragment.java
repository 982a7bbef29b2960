/*
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissionsFragment of the RxPermissions library (0.10.x,
 * AndroidX), which no registry here serves; written from this project's callers.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.ObservableEmitter;

/**
 * Headless fragment that makes the permission requests of RxPermissions and passes each answer
 * to the waiting emitter.
 */
public class RxPermissionsFragment extends Fragment {

    private final SparseArray<ObservableEmitter<Permission>> emitters = new SparseArray<>();
    private final SparseArray<String> names = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String name, String[] permissions, ObservableEmitter<Permission> emitter) {
        // A new code per request; the library keys answers by permission name instead.
        int requestCode = nextRequestCode++;
        emitters.put(requestCode, emitter);
        names.put(requestCode, name);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ObservableEmitter<Permission> emitter = emitters.get(requestCode);
        if (emitter == null) {
            return;
        }
        emitters.remove(requestCode);
        boolean granted = grantResults.length > 0;
        boolean rationale = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        emitter.onNext(new Permission(names.get(requestCode), granted, rationale));
        emitter.onComplete();
        names.remove(requestCode);
    }
}
