/*
 * Shows one second-hand house's details in two tabs, "房源" and "分析", each backed by its own
 * fragment in the ll_container frame. The base info fragment is made at once, while the analysis
 * fragment is only made the first time its tab is picked. Both are added with their class name as
 * tag, so a recreated activity finds them again through the fragment manager. Every switch goes
 * through showFragment, which hides both known fragments and shows the chosen one. The house id,
 * type and info id come from the intent, and the agent id comes from stored preferences.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.cloud.homeownership.R;
import com.cloud.homeownership.utils.PreferencesManager;
import com.cloud.homeownership.views.fragments.SHHouseAnalysisFrg;
import com.cloud.homeownership.views.fragments.SHHouseBaseInfoFrg;

/**
 * 房产管理-二手房源-房源详情
 */
public class SHHouseDetailActivity extends AppCompatActivity {


    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.iv_shared)
    ImageView ivShared;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_container)
    FrameLayout llContainer;

    /**
     * Stay null until created or restored; showFragment only hides the ones that are not null.
     */
    SHHouseBaseInfoFrg baseInfoFrg;
    SHHouseAnalysisFrg analysisFrg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shhouse_detail);
        ButterKnife.bind(this);

        // The order of these tabs gives positions 0 and 1, which the switch in the tab listener
        // relies on.
        xtablayout.addTab(xtablayout.newTab().setText("房源"));
        xtablayout.addTab(xtablayout.newTab().setText("分析"));

        final SHHouseDetailActivity activity = this;
        // The back arrow in the toolbar closes this screen.
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        // A recreated activity takes back the fragments the fragment manager restored. Otherwise
        // the base info fragment is created, added and shown straight away, so tab 0 has content
        // before any tab is selected.
        baseInfoFrg = (SHHouseBaseInfoFrg) getSupportFragmentManager().findFragmentByTag(SHHouseBaseInfoFrg.class.getName());
        analysisFrg = (SHHouseAnalysisFrg) getSupportFragmentManager().findFragmentByTag(SHHouseAnalysisFrg.class.getName());
        if (baseInfoFrg == null) {
            baseInfoFrg = SHHouseBaseInfoFrg.newInstance(
                    getIntent().getStringExtra("house_id"),
                    PreferencesManager.getInstance(this).get("agent_id"),
                    getIntent().getStringExtra("type"),
                    getIntent().getStringExtra("info_id")
            );
            addFragment(baseInfoFrg);
            showFragment(baseInfoFrg);
        } else if (baseInfoFrg.isHidden()) {
            showFragment(baseInfoFrg);
        }
        xtablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions other than 0 and 1 are ignored.
                switch (tab.getPosition()) {
                    case 0:
                        if (baseInfoFrg == null) {
                            baseInfoFrg = SHHouseBaseInfoFrg.newInstance(
                                    getIntent().getStringExtra("house_id"),
                                    PreferencesManager.getInstance(activity).get("agent_id"),
                                    getIntent().getStringExtra("type"),
                                    getIntent().getStringExtra("info_id")
                            );
                            addFragment(baseInfoFrg);
                            showFragment(baseInfoFrg);
                        } else {
                            if (baseInfoFrg.isHidden()) {
                                showFragment(baseInfoFrg);
                            }
                        }
                        break;
                    case 1:
                        // Created on first selection, with only the house id and type; the agent
                        // and info ids are not passed to this fragment.
                        if (analysisFrg == null) {
                            analysisFrg = SHHouseAnalysisFrg.newInstance(
                                    getIntent().getStringExtra("house_id"),
                                    getIntent().getStringExtra("type")
                            );
                            addFragment(analysisFrg);
                            showFragment(analysisFrg);
                        } else {
                            if (analysisFrg.isHidden()) {
                                showFragment(analysisFrg);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.iv_shared)
    public void onClick() {
    }

    /**
     * Hides both fields before showing the target, so exactly one known fragment is visible; the
     * target's field must already be set, as it is after addFragment, or it would not be hidden on
     * later switches.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (baseInfoFrg != null) {
            ft.hide(baseInfoFrg);
        }
        if (analysisFrg != null) {
            ft.hide(analysisFrg);
        }
        ft.show(fragment);
        // This commit does not throw after the state has been saved, but a change made then can be
        // lost when the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    public void addFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The class name tag is what onCreate looks up with findFragmentByTag to recover fragments
        // after recreation.
        ft.add(R.id.ll_container, fragment, fragment.getClass().getName());
        ft.commitAllowingStateLoss();
    }
}
