/*
 * Stand-in for com.tbruyelle.rxpermissions.RxPermissionsFragment of the RxPermissions library (0.9.x),
 * which no registry here serves; written from this project's caller (PhotoActivity).
 */
package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;

/**
 * Headless (platform) fragment that makes the permission requests of RxPermissions and passes
 * each answer, true when all are granted, to the waiting emitter.
 */
public class RxPermissionsFragment extends Fragment {

    private final SparseArray<ObservableEmitter<Boolean>> emitters = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
        // A new code per request; the library keys answers by permission name instead.
        int requestCode = nextRequestCode++;
        emitters.put(requestCode, emitter);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ObservableEmitter<Boolean> emitter = emitters.get(requestCode);
        if (emitter == null) {
            return;
        }
        emitters.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        emitter.onNext(granted);
        emitter.onComplete();
    }
}
