/*
 * Reads the signed-in user's entity from the UserManager singleton and fills the three
 * CustomInfoView rows with it. Tapping the name or phone row starts ChangeUserInfoActivity for a
 * result. When that screen returns result code 1, the rows are filled again from a fresh read of
 * UserManager.
 */
package com.cloud.homeownership.views.activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.ety.UserEntity;
import com.cloud.homeownership.utils.ImageLoader;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.utils.UserManager;
import com.cloud.homeownership.utils.widget.CustomInfoView;

/**
 * Shows the signed-in user's head, name and phone from UserManager. The name and phone rows open
 * ChangeUserInfoActivity, and its result 1 redraws the rows from the updated UserManager.
 */
public class UserInfoActivity extends BaseActivity {

    private CustomInfoView civHead;
    private CustomInfoView civName;
    private CustomInfoView civTel;

    @Override
    protected int initView() {
        return R.layout.activity_user_info;
    }

    @Override
    protected BaseModel createModel() {
        // There is no model here, because every value shown comes from UserManager.
        return null;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle("个人资料");
        civHead = findViewById(R.id.civ_head);
        civName = findViewById(R.id.civ_name);
        civTel = findViewById(R.id.civ_tel);
        // "from" 0 edits the name and 1 the phone; "data" is the current value.
        civName.setOnItemClickListener(() -> startActivityForResult(new Intent(this, ChangeUserInfoActivity.class)
                .putExtra("from", 0)
                .putExtra("data", UserManager.getInstance().getUserInfo().getName()), 0));
        // Both rows use request code 0. onActivityResult never checks the request code, so
        // returning from either edit redraws all three rows.
        civTel.setOnItemClickListener(() -> startActivityForResult(new Intent(this, ChangeUserInfoActivity.class)
                .putExtra("from", 1)
                .putExtra("data", UserManager.getInstance().getUserInfo().getTel()), 0));
        showUserInfo();
    }

    private void showUserInfo() {
        // The entity is read again on each call rather than kept in a field, so a redraw shows
        // whatever the edit screen stored. A signed-in user is required, since a null entity would
        // throw on the getters below.
        UserEntity entity = UserManager.getInstance().getUserInfo();
        // def_head is passed to the loader as the default drawable for the round head image.
        ImageLoader.getInstance().displayCircleImage(entity.getHead_img(), civHead.getIvLeft(), ActivityCompat.getDrawable(this, R.mipmap.def_head));
        civName.setRightText(entity.getName());
        civTel.setRightText(entity.getTel());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 redraws the rows. A back press returns RESULT_CANCELED (0), so the
        // rows keep their old text.
        if (resultCode == 1) {
            showUserInfo();
        }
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
}
