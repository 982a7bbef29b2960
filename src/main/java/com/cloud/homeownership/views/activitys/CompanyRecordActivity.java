/*
 * A plain AppCompatActivity that only shows the activity_company_record layout, with no data
 * loading or view binding.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.homeownership.R;

public class CompanyRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_record);
    }
}
