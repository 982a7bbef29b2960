/*
 * Stand-in for com.tbruyelle.rxpermissions2.Permission of the RxPermissions library (0.10.x, AndroidX),
 * which no registry here serves; written from this project's callers.
 */
package com.tbruyelle.rxpermissions2;

/**
 * The answer to a permission request: which permissions, whether all are granted, and whether a
 * refused one may still be asked for again.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
