/*
 * Takes a house id from either of two intent extras and hosts two fragments for it in one
 * container, switched by a two-tab bar. The base-info fragment is added and shown at start. Every
 * tab change goes through showFragment, which hides both fragments before showing one. Back
 * navigation on the toolbar finishes the activity.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.androidkun.xtablayout.XTabLayout;
import com.cloud.homeownership.R;
import com.cloud.homeownership.utils.PreferencesManager;
import com.cloud.homeownership.views.fragments.RHHouseAnalysisFrg;
import com.cloud.homeownership.views.fragments.RHHouseBaseInfoFrg;

/**
 * 房产管理-租房房源-房源详情: the rental twin of SHHouseDetailActivity, tabs "房源" and "分析".
 */
public class RHDetailActivity extends AppCompatActivity {

    RHHouseBaseInfoFrg baseInfoFrg;
    RHHouseAnalysisFrg analysisFrg;
    private String houseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the second-hand detail layout, which must contain the xtablayout, toolbar and
        // ll_container ids used below.
        setContentView(R.layout.activity_shhouse_detail);
        // The rental list sends "house_id", the Focus feed sends "houseId".
        houseId = getIntent().getStringExtra("house_id");
        if (houseId == null) {
            houseId = getIntent().getStringExtra("houseId");
        }
        XTabLayout xtablayout = findViewById(R.id.xtablayout);
        xtablayout.addTab(xtablayout.newTab().setText("房源"));
        xtablayout.addTab(xtablayout.newTab().setText("分析"));
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        // The agent id is read from stored preferences, and the "type" extra is handed unchanged
        // to both fragments.
        baseInfoFrg = RHHouseBaseInfoFrg.newInstance(houseId,
                PreferencesManager.getInstance(this).get("agent_id"),
                getIntent().getStringExtra("type"));
        // A fragment must be added before showFragment can show it; each step commits its own
        // transaction.
        addFragment(baseInfoFrg);
        showFragment(baseInfoFrg);
        xtablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 is the "房源" tab; any other position shows the analysis fragment.
                if (tab.getPosition() == 0) {
                    showFragment(baseInfoFrg);
                    return;
                }
                // The analysis fragment is created the first time its tab is selected.
                if (analysisFrg == null) {
                    analysisFrg = RHHouseAnalysisFrg.newInstance(houseId, getIntent().getStringExtra("type"));
                    addFragment(analysisFrg);
                }
                showFragment(analysisFrg);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * Hides every fragment that exists, then shows the given one.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // baseInfoFrg is hidden without a null check, so this method may run only after onCreate
        // has created it.
        ft.hide(baseInfoFrg);
        if (analysisFrg != null) {
            ft.hide(analysisFrg);
        }
        ft.show(fragment);
        // commitAllowingStateLoss still commits after the activity state is saved, but such a
        // change can be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    public void addFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Every fragment goes into the same ll_container, which is why showFragment must hide the
        // others.
        ft.add(R.id.ll_container, fragment);
        ft.commitAllowingStateLoss();
    }
}
