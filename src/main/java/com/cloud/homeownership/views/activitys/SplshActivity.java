/*
 * Runs the startup sequence that leads to the main screen. On first launch it shows the service
 * agreement dialog: agreeing records "isArgee", and declining finishes the activity. Once the
 * agreement is accepted, now or earlier, it seeds a default city if none is stored, asks for
 * runtime permissions, and on API 23 and above may send the user to the system write-settings
 * screen. It then chains presenter calls: getOpenCityList, whose success or failure both lead to
 * getTagList. A successful getTagList saves the tag list and opens MainActivity, while a failure
 * shows the message and finishes.
 */
package com.cloud.homeownership.views.activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.homeownership.MainActivity;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.contract.SplshContract;
import com.cloud.homeownership.ety.OpenCity;
import com.cloud.homeownership.model.HouseEntity;
import com.cloud.homeownership.model.SplshModel;
import com.cloud.homeownership.presenter.SplshPresenter;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.PreferencesManager;
import com.cloud.homeownership.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class SplshActivity extends BaseActivity<SplshPresenter> implements SplshContract.View {
    /**
     * Request code used to recognise the write-settings screen's result in onActivityResult.
     */
    private int REQUEST_CODE_WRITE_SETTINGS = 1;

    /**
     * On API 23 and above without permission to write system settings, opens the system screen for
     * this package and leaves the next step to onActivityResult; in every other case it goes
     * straight to loading the open cities.
     */
    final void requestWriteSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getApplicationContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
            } else {
                mPresenter.getOpenCityList();
            }
        } else {
            mPresenter.getOpenCityList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whether or not the user granted write-settings access, startup continues with the city
        // list; a refusal only adds a message.
        if (requestCode == REQUEST_CODE_WRITE_SETTINGS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(getApplicationContext())) {
                    showMessage("您拒绝设置权限");
                    mPresenter.getOpenCityList();
                } else {
                    mPresenter.getOpenCityList();
                }
            }

        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // An empty "isArgee" preference means the agreement has never been accepted, so the dialog
        // is shown; once "1" is stored, the else branch runs on later launches.
        if (TextUtils.isEmpty(PreferencesManager.getInstance(this).get("isArgee"))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.view_text, null);

            // Tapping the text inside the dialog opens the agreement page in WebActivity without
            // closing the dialog.
            view.findViewById(R.id.tv_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SplshActivity.this, WebActivity.class)
                            .putExtra("title", "用户协议及隐私政策")
                            .putExtra("url", "http://203.0.113.10/web/html/user_protocol.html"));
                }
            });
            builder.setView(view);
            builder.setTitle("服务协议及隐私政策");
            builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    PreferencesManager.getInstance(SplshActivity.this).put("isArgee", "1");

                    // The default province, city name and city code are only written when no city
                    // code is stored, so a city already saved is kept.
                    if (TextUtils.isEmpty(PreferencesManager.getInstance(SplshActivity.this).get("yunCityCode"))) {
                        PreferencesManager.getInstance(SplshActivity.this).put("yunProvinceName", "四川省");
                        PreferencesManager.getInstance(SplshActivity.this).put("yunCityName", "成都市");
                        PreferencesManager.getInstance(SplshActivity.this).put("yunCityCode", "510100");
                    }

                    final SplshActivity activity = SplshActivity.this;
                    new RxPermissions(SplshActivity.this)
                            .requestEachCombined(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CALL_PHONE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    // All permissions are granted
                                    activity.requestWriteSettings();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // At least one permission denied without ask never again
                                    activity.showMessage("您拒绝了授权，我们将在下次询问！");
                                    activity.requestWriteSettings();
                                } else {
                                    // At least one permission denied with ask never again
                                    // Need to go to the settings
                                    activity.showMessage("您拒绝了授权，且不再弹出询问框，请前往APP应用设置中打开此权限");
                                    // When permissions are denied permanently, startup stops here
                                    // and none of the presenter calls run.
                                    activity.finish();
                                }
                            });
                }
            });
            builder.setNegativeButton("暂不使用", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining finishes without storing "isArgee", so the dialog comes back on
                    // the next launch.
                    finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {

            // Applies the same defaults and permission handling as the agree branch, for launches
            // where the agreement was already accepted.
            if (TextUtils.isEmpty(PreferencesManager.getInstance(this).get("yunCityCode"))) {
                PreferencesManager.getInstance(this).put("yunProvinceName", "四川省");
                PreferencesManager.getInstance(this).put("yunCityName", "成都市");
                PreferencesManager.getInstance(this).put("yunCityCode", "510100");
            }

            final SplshActivity activity = SplshActivity.this;
            new RxPermissions(SplshActivity.this).requestEachCombined(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe(permission -> {
                if (permission.granted) {
                    // All permissions are granted
                    activity.requestWriteSettings();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // At least one permission denied without ask never again
                    activity.showMessage("您拒绝了授权，我们将在下次询问！");
                    activity.requestWriteSettings();
                } else {
                    // At least one permission denied with ask never again
                    // Need to go to the settings
                    activity.showMessage("您拒绝了授权，且不再弹出询问框，请前往APP应用设置中打开此权限");
                    activity.finish();
                }
            });
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SplshPresenter();
    }

    @Override
    protected BaseModel createModel() {
        return new SplshModel();
    }

    @Override
    public void showLoading() {
        LoadingUtils.createLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }

    /**
     * Builds the stored tag list from the server tags, skipping any whose param is "recommend".
     * The index i also counts skipped entries, so with [recommend, a, b, c] tag a gets id 1 and is
     * fixed and subscribed, b gets id 2 and is subscribed only, c is neither, and no tag has id 0.
     */
    @Override
    public void getTagListSuccess(List<HouseEntity> list) {
        List<HouseEntity> tagList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getParam().equals("recommend")) {
                HouseEntity tag = new HouseEntity();
                tag.setType(1);
                tag.setParam(list.get(i).getParam());
                tag.setType_id(list.get(i).getType_id());
                tag.setTag(list.get(i).getTag());
                tag.setId(i);
                // The first two tags are fixed and subscribed, the third is subscribed by default
                if (i == 0 || i == 1) {
                    tag.setIsFix(1);
                    tag.setAbs_isSubscible(1);
                } else {
                    if (i == 2) {
                        tag.setIsFix(0);
                        tag.setAbs_isSubscible(1);
                    } else {
                        tag.setIsFix(0);
                        tag.setAbs_isSubscible(0);
                    }
                }
                tagList.add(tag);
            }
        }
        PreferencesManager.getInstance(this).putDataList("tagList", tagList);

        // Both branches open MainActivity and finish; the first also records "isFirst", so the
        // flag is set after the first completed startup.
        if (TextUtils.isEmpty(PreferencesManager.getInstance(this).get("isFirst"))) {
            PreferencesManager.getInstance(this).put("isFirst", "isFirst");
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void getTagListFail(String msg) {
        showMessage(msg);
        // A failed tag request ends startup without opening MainActivity.
        finish();
    }

    @Override
    public void getOpenCityListSuccess(List<OpenCity> list) {
        // A null or empty answer does not overwrite the stored city list; the tag request follows
        // either way.
        if (list != null && list.size() > 0) {
            PreferencesManager.getInstance(this).putCityList(list);
        }
        mPresenter.getTagList();
    }

    @Override
    public void getOpenCityListFail(String msg) {
        // A city-list failure only shows the message; startup still goes on to the tags.
        showMessage(msg);
        mPresenter.getTagList();
    }

    @Override
    protected int initView() {
        return R.layout.activity_splsh;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }
}
