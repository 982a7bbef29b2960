package com.cloud.homeownership.ui.swipelayout;

/**
 * Keeps the one swipe row that is open, so that it can be closed when another row is used. No
 * layout of this build has a swipe row, so no row is ever open and closing does nothing.
 */
public class SwipeLayoutManager {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final SwipeLayoutManager INSTANCE = new SwipeLayoutManager();

    private SwipeLayoutManager() {
    }

    public static SwipeLayoutManager getInstance() {
        return INSTANCE;
    }

    /**
     * Closes the open swipe row, if there is one.
     */
    public void closeOpenInstance() {
    }
}
