/*
 * Shows the signed-in user's profile page: the avatar and name at the top, a set of entry rows
 * below, and the app's version on the about row. initData draws any profile cached in UserManager
 * at once, then asks the presenter for a fresh copy. getUserInfoSuccess redraws the header and
 * writes that copy back to the cache, so the next open starts from it. reFreash and an
 * ACTION_USER_REFRESH broadcast repeat the same fetch. A new avatar is picked through
 * PhotoActivity and returned to onActivityResult, which rejects GIFs and hands the path to the
 * presenter for upload; showHeadImg then draws it and updates the cached profile.
 */
package com.cloud.homeownership.views.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseFragment;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.contract.UserContract;
import com.cloud.homeownership.ety.UserEntity;
import com.cloud.homeownership.model.UserModel;
import com.cloud.homeownership.presenter.UserPresenter;
import com.cloud.homeownership.utils.ImageLoader;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.utils.UserManager;
import com.cloud.homeownership.utils.widget.CustomInfoView;
import com.cloud.homeownership.views.activitys.FeedBackActivity;
import com.cloud.homeownership.views.activitys.FocusAgentActivity;
import com.cloud.homeownership.views.activitys.LoginActivity;
import com.cloud.homeownership.views.activitys.PhotoActivity;
import com.cloud.homeownership.views.activitys.UserCommonListActivity;
import com.cloud.homeownership.views.activitys.UserInfoActivity;
import com.cloud.homeownership.views.activitys.WebActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

public class MainUserFragment extends BaseFragment<UserPresenter> implements UserContract.View {

    @BindView(R.id.civ_head)
    CustomInfoView civHead;
    @BindView(R.id.civ_person)
    CustomInfoView civPerson;
    @BindView(R.id.civ_sub)
    CustomInfoView civSub;
    @BindView(R.id.civ_feedback)
    CustomInfoView civFeedback;
    @BindView(R.id.civ_about)
    CustomInfoView civAbout;
    @BindView(R.id.civ_focus_house)
    CustomInfoView civ_focus_house;
    @BindView(R.id.civ_privacy)
    CustomInfoView civ_privacy;
    /**
     * Holds the profile read from the UserManager cache in initData; later updates go to the cache
     * and the header, not to this field.
     */
    private UserEntity mUserEntity;
    /**
     * Created and registered in initData and unregistered in onDestroyView, so the two run as a
     * pair for each view.
     */
    private MyReceiver myReceiver;

    public static MainUserFragment newInstance() {
        return new MainUserFragment();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new UserPresenter();
    }

    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_user_fragment, container, false);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Logged-out users get neither the cached header nor a request, so the header keeps
        // whatever the layout shows.
        if (UserManager.getInstance().isLogin()) {
            if (UserManager.getInstance().getUserInfo() != null) {
                mUserEntity = UserManager.getInstance().getUserInfo();
                initUserInfo(mUserEntity);
            }

            // The fetch runs even when a cached copy was just drawn, so the header is corrected
            // once the reply arrives in getUserInfoSuccess.
            getUserInfo();
        }
        String version = null;
        try {
            // Reads this package's own versionName; if the lookup throws, the about row's right
            // text is left unchanged.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            version = packageInfo.versionName;
            civAbout.setRightText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // The receiver lives with the view: it is unregistered in onDestroyView. Any
        // "ACTION_USER_REFRESH" broadcast re-fetches the profile.
        myReceiver = new MyReceiver();
        getActivity().registerReceiver(myReceiver, new IntentFilter("ACTION_USER_REFRESH"));
    }

    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(myReceiver);
        super.onDestroyView();
    }

    /**
     * Only starts the presenter's fetch; this fragment handles the reply in getUserInfoSuccess.
     */
    public void getUserInfo() {
        mPresenter.getUserInfo();
    }

    private void initUserInfo(UserEntity entity) {
        // Draws the avatar as a circle into the head row's left icon, passing the def_head
        // drawable as the default.
        ImageLoader.getInstance().displayCircleImage(entity.getHead_img(), civHead.getIvLeft(), ActivityCompat.getDrawable(getContext(), R.mipmap.def_head));
        civHead.setLeftText(entity.getName());
    }

    @Override
    protected BaseModel createModel() {
        return new UserModel();
    }

    @Override
    public void showLoading() {
        LoadingUtils.createLoadingDialog(getContext());
    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(getContext()).showShortToast(message);
    }

    @Override
    public void onNetChange(boolean netState) {

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * One handler serves all eight rows. Except for about and privacy, each row needs a login and
     * opens LoginActivity otherwise.
     */
    @OnClick({R.id.civ_feedback, R.id.civ_focus_house, R.id.civ_focus_agent, R.id.civ_head, R.id.civ_person, R.id.civ_privacy, R.id.civ_sub, R.id.civ_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_feedback:
                if (UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), FeedBackActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.civ_focus_house:
                if (UserManager.getInstance().isLogin()) {
                    // The focused-houses row and the sub row open the same list screen, told apart
                    // by the type extra: 3 here, 1 for civ_sub.
                    startActivity(new Intent(getContext(), UserCommonListActivity.class).putExtra("type", 3));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.civ_focus_agent:
                if (UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), FocusAgentActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.civ_head:
                if (UserManager.getInstance().isLogin()) {
                    // Asks PhotoActivity for an 800 by 800 image without cropping;
                    // onActivityResult does not check request code 0 and keys on result code 1929
                    // alone.
                    Intent intent = new Intent(getContext(), PhotoActivity.class);
                    intent.putExtra("width", 800);
                    intent.putExtra("height", 800);
                    intent.putExtra("crop", false);
                    startActivityForResult(intent, 0);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.civ_person:
                if (UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), UserInfoActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.civ_sub:
                if (UserManager.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), UserCommonListActivity.class).putExtra("type", 1));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.civ_about:
                break;
            case R.id.civ_privacy:
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("title", "用户协议及隐私政策")
                        .putExtra("url", "http://203.0.113.10/web/html/user_protocol.html"));
                break;

        }
    }

    @Override
    public void getUserInfoSuccess(UserEntity ety) {
        initUserInfo(ety);
        // Caching the reply lets the next initData draw it at once, before its own fetch returns.
        UserManager.getInstance().putUserInfo(ety);
    }

    @Override
    public void showHeadImg(String url, String img) {
        ImageLoader.getInstance()
                .displayCircleImage(url, civHead.getIvLeft(), ActivityCompat.getDrawable(getContext(), R.mipmap.def_head));
        // The url is sent to the presenter after it is drawn here.
        mPresenter.changeHeadImg(url);
        // The cached profile is changed in place and stored again so the next initData shows the
        // new avatar; a cached profile must exist, since the result is dereferenced.
        UserEntity entity = UserManager.getInstance().getUserInfo();
        entity.setHead_img(url);
        UserManager.getInstance().putUserInfo(entity);
    }

    @Override
    public void reFreash() {
        getUserInfo();
    }

    /**
     * As an inner class it calls this fragment's getUserInfo from onReceive, and it keeps a
     * reference to the fragment while it is registered.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getUserInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its codes, goes to UMShareAPI first, so that library sees the
        // results of flows it started from this fragment.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
        // Only result code 1929 is handled; any other code ends after the UMShareAPI forward.
        switch (resultCode) {
            case 1929:
                // The images extra is read as a list of TImage and only the first entry's original
                // path is used, so the list must hold at least one item.
                ArrayList<TImage> list = (ArrayList) data.getSerializableExtra("images");
                String url = list.get(0).getOriginalPath();
                // A null or empty path skips the upload with no message.
                if (url != null) {
                    if (!TextUtils.isEmpty(url)) {
                        // A path with no dot has no extension. A path like "a/b.gif" gives ".gif",
                        // which is rejected. The check is case-sensitive, so ".GIF" passes.
                        String extension = url.lastIndexOf(".") == -1 ? "" : url.substring(url.lastIndexOf("."));
                        if (extension.equals(".gif")) {
                            showMessage("暂不支持上传GIF格式图片");
                            return;
                        }
                        // Only non-GIF paths reach the upload. The avatar is not redrawn here;
                        // that happens in showHeadImg.
                        mPresenter.upLoadImg(url);
                    }
                }
                break;
        }
    }
}
