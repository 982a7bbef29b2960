/*
 * Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.1.x
 * (no registry serves the 1.x package). Written from this project's callers.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout handed to the refresh and load-more listeners.
 */
public interface RefreshLayout {
}
