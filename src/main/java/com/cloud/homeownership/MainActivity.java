package com.cloud.homeownership;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cloud.homeownership.need.fragments.MainNeedFragment;
import com.cloud.homeownership.views.fragments.MainHouseFragment;
import com.cloud.homeownership.views.fragments.MainUserFragment;

/**
 * The main screen: three tabs (houses, supply and demand, me) over a bottom bar. A tab's fragment
 * is made when the tab is first chosen and then only shown or hidden, so it keeps its state and
 * its receivers while another tab or another screen is in front. onActivityResult is not
 * overridden, so the tabs' fragments get their results (city choice, picked photo).
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Index-aligned with tabs and with the cases of createFragment.
     */
    private static final String[] TAGS = {"main_house", "main_need", "main_user"};

    private TextView[] tabs;
    /**
     * -1 so that the first selectTab(0) is not skipped.
     */
    private int current = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.main_tab_house), findViewById(R.id.main_tab_need),
                findViewById(R.id.main_tab_user)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        // After a recreation the FragmentManager restores the tabs' fragments; findFragmentByTag
        // finds them, so they are shown or hidden rather than added a second time.
        selectTab(0);
    }

    /**
     * Shows the tab's fragment, making it on first use, and hides the one shown before.
     */
    private void selectTab(int index) {
        if (index == current) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.main_content, createFragment(i), TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            // Every tab is recoloured, so exactly one shows as selected.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.core_tab_selected : R.color.core_tab_normal));
        }
        // commit runs later on the main thread; current is set at once, so a second click on the
        // same tab is ignored even before the commit runs.
        transaction.commit();
        current = index;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return MainHouseFragment.newInstance("");
            case 1:
                return MainNeedFragment.newInstance();
            default:
                return MainUserFragment.newInstance();
        }
    }

}
