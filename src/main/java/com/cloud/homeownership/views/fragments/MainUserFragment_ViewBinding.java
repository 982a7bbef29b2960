/*
 * Wires MainUserFragment to its inflated layout. The constructor finds each row by id under
 * source, stores seven of them in the fragment's fields, and gives all eight a listener that
 * passes the clicked view to onViewClicked. The view tree must contain every id. unbind may run
 * only once, and after it the fragment's row fields are null.
 */
package com.cloud.homeownership.views.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;
import com.cloud.homeownership.utils.widget.CustomInfoView;

/**
 * Binds the eight rows of MainUserFragment and routes their clicks to onViewClicked. Each row's
 * view is kept so unbind can remove its listener.
 */
public class MainUserFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind treats null as the sign that it already ran.
     */
    private MainUserFragment target;

    private View headView;
    private View personView;
    private View subView;
    private View feedbackView;
    private View aboutView;
    private View focusHouseView;
    private View focusAgentView;
    private View privacyView;

    @UiThread
    public MainUserFragment_ViewBinding(MainUserFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, with a message naming the
        // field and method given here; castView fails likewise if the view is not a
        // CustomInfoView.
        view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onViewClicked'");
        target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CustomInfoView.class);
        headView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's posted
        // re-enable has run on the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked row, which lets onViewClicked switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_person, "field 'civPerson' and method 'onViewClicked'");
        target.civPerson = Utils.castView(view, R.id.civ_person, "field 'civPerson'", CustomInfoView.class);
        personView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_sub, "field 'civSub' and method 'onViewClicked'");
        target.civSub = Utils.castView(view, R.id.civ_sub, "field 'civSub'", CustomInfoView.class);
        subView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_feedback, "field 'civFeedback' and method 'onViewClicked'");
        target.civFeedback = Utils.castView(view, R.id.civ_feedback, "field 'civFeedback'", CustomInfoView.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_about, "field 'civAbout' and method 'onViewClicked'");
        target.civAbout = Utils.castView(view, R.id.civ_about, "field 'civAbout'", CustomInfoView.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_focus_house, "field 'civ_focus_house' and method 'onViewClicked'");
        target.civ_focus_house = Utils.castView(view, R.id.civ_focus_house, "field 'civ_focus_house'", CustomInfoView.class);
        focusHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The focus-agent row has no field in the fragment; its view is kept only so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.civ_focus_agent, "method 'onViewClicked'");
        focusAgentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.civ_privacy, "field 'civ_privacy' and method 'onViewClicked'");
        target.civ_privacy = Utils.castView(view, R.id.civ_privacy, "field 'civ_privacy'", CustomInfoView.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainUserFragment frg = target;
        // A second call throws instead of clearing views that were already released.
        if (frg == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so the binding counts as unbound even if a later step fails.
        target = null;

        // Only the seven fields set in the constructor are cleared; the focus-agent row has none.
        frg.civHead = null;
        frg.civPerson = null;
        frg.civSub = null;
        frg.civFeedback = null;
        frg.civAbout = null;
        frg.civ_focus_house = null;
        frg.civ_privacy = null;

        // Each anonymous listener captures the constructor's target parameter, so removing it
        // drops that listener's reference to the fragment.
        headView.setOnClickListener(null);
        headView = null;

        personView.setOnClickListener(null);
        personView = null;

        subView.setOnClickListener(null);
        subView = null;
        
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        
        aboutView.setOnClickListener(null);
        aboutView = null;
        
        focusHouseView.setOnClickListener(null);
        focusHouseView = null;
        
        focusAgentView.setOnClickListener(null);
        focusAgentView = null;

        privacyView.setOnClickListener(null);
        privacyView = null;
        
    }
}
