/*
 * Shows a project picture full-screen, either as a web page or as an image, with a right-side
 * drawer listing the project's buildings, and sends a chosen building or one of its units to a
 * detail screen. initData reads the intent extras. isWeb picks WebView or Glide for the url, and
 * the tag extra picks which presenter call fills the drawer. The presenter answers through
 * getBuidInfoListSuccess or getNewBuidSuccess, and each installs an adapter whose click handler
 * either opens an action sheet of unit names or starts the detail activity directly. The drawer
 * opens and closes only through toggleRightSliding, which keeps the open label hidden while the
 * drawer shows.
 */
package com.cloud.homeownership.views.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.ui.widget.action.sheet.UIActionSheetDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseApplication;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.common.SpaceItemDecoration;
import com.cloud.homeownership.contract.BuildInfoContract;
import com.cloud.homeownership.ety.BuildEntity;
import com.cloud.homeownership.ety.NewHouseBuild;
import com.cloud.homeownership.model.BuildInfoModel;
import com.cloud.homeownership.presenter.BuildInfoPresenter;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ScreenUtils;
import com.cloud.homeownership.utils.ToastUtils;

import java.util.List;

public class BuildInfoActivity extends BaseActivity<BuildInfoPresenter> implements BuildInfoContract.View {

    @BindView(R.id.build_web)
    WebView buildWeb;
    @BindView(R.id.build_img)
    ImageView buildImg;
    @BindView(R.id.build_back)
    ImageView buildBack;
    @BindView(R.id.build_open)
    TextView buildOpen;
    @BindView(R.id.build_colse)
    ImageView buildColse;
    @BindView(R.id.build_recylerView)
    RecyclerView buildRecylerView;
    @BindView(R.id.right_drawer)
    RelativeLayout rightDrawer;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Placeholder and error image for the Glide load; it is built in initData before the image
     * request uses it.
     */
    private RequestOptions options;
    LinearLayoutManager manager;
    /**
     * Read from the intent in initData, then passed both to the presenter query and to every
     * detail screen launched from the drawer.
     */
    private String project_id;
    private boolean isWeb;
    /**
     * Holds the adapter over the rows of the first BuildEntity; mNewBuildAdapter below holds the
     * NewHouseBuild list. Which one gets set depends on the presenter call the tag extra chose.
     */
    private BaseQuickAdapter<BuildEntity.RowsBean, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<NewHouseBuild, BaseViewHolder> mNewBuildAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window changes come ahead of super.onCreate because Android requires
        // requestWindowFeature to be called before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_build_info;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new BuildInfoPresenter();
    }

    @Override
    protected BaseModel createModel() {
        return new BuildInfoModel();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Both extras default to 0, so a launch without them registers nothing; 291 on fromWork or
        // 292 on tag1 each pass this activity to BaseApplication's addActivity.
        if (getIntent().getIntExtra("fromWork", 0)
                == 291) {
            BaseApplication.getInstance().addActivity(this);
        }
        if (getIntent().getIntExtra("tag1", 0)
                == 292) {
            BaseApplication.getInstance().addActivity(this);
        }
        manager = new LinearLayoutManager(this);
        buildRecylerView.setLayoutManager(manager);
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_2)
        .error(R.mipmap.default_2);

        // isWeb defaults to false, so without the extra the url is shown as an image.
        isWeb = getIntent().getBooleanExtra("isWeb", false);
        project_id = getIntent().getStringExtra("project_id");
        if (isWeb) {
            buildImg.setVisibility(View.GONE);
            buildWeb.getSettings().setJavaScriptEnabled(true);
            // This plain client is replaced right after loadUrl by the overriding one below, which
            // is the client in effect for any navigation the page starts later.
            buildWeb.setWebViewClient(new WebViewClient());
            buildWeb.loadUrl(Constants.BASE_API_URL + getIntent().getStringExtra("url"));
            // Block all further navigation inside the WebView
            buildWeb.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }
            });

        } else {
            // Image route: the WebView is hidden and Glide loads BASE_API_URL plus the url extra
            // into buildImg, showing default_2 while loading or if loading fails.
            buildWeb.setVisibility(View.GONE);
            Glide.with(this)
                    .load(Constants.BASE_API_URL + getIntent().getStringExtra("url"))
                    .apply(options)
                    .into(buildImg);

        }
        // A transparent scrim leaves the picture fully visible beside the open drawer. An alpha of
        // 120 out of 255 makes the drawer background about 47 percent opaque.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        rightDrawer.getBackground().setAlpha(120);
        // The tag extra picks the drawer's data source. 513 requests the new-house build list, and
        // 514 and 515 both request the general build list. Any other value, including the default
        // 0 when the extra is absent, leaves the drawer empty.
        switch (getIntent().getIntExtra("tag", 0)){
            case 513:
                mPresenter.getNewbuild(project_id);
                break;
            case 514:
                mPresenter.getBuildList(project_id);
                break;
            case 515:
                mPresenter.getBuildList(project_id);
                break;
            default:
                break;
        }
    }

    /**
     * The open label's visibility is the inverse of the drawer state: it is shown as the drawer
     * closes and hidden as it opens, so the label and an open drawer never show together.
     */
    private void toggleRightSliding() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            buildOpen.setVisibility(View.VISIBLE);
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            buildOpen.setVisibility(View.GONE);
            drawerLayout.openDrawer(Gravity.END);
        }

    }



    @Override
    public boolean showTitleBar() {
        return false;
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
     * build_open and build_colse both call the same toggle, so either one closes an open drawer or
     * opens a closed one.
     */
    @OnClick({R.id.build_back, R.id.build_open, R.id.build_colse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.build_back:
                finish();
                break;
            case R.id.build_open:
                toggleRightSliding();
                break;
            case R.id.build_colse:
                toggleRightSliding();
                break;
        }
    }

    /**
     * Only the first BuildEntity is read, so the list needs at least one entry. Its rows become
     * the drawer list, each labelled by LDMC. Each call adds another SpaceItemDecoration(0,40) to
     * the RecyclerView.
     */
    @Override
    public void getBuidInfoListSuccess(List<BuildEntity> result) {
        buildRecylerView.addItemDecoration(new SpaceItemDecoration(0,40));
        buildRecylerView.setAdapter(mAdapter = new BaseQuickAdapter<BuildEntity.RowsBean, BaseViewHolder>(R.layout.listitem_build_info,result.get(0).getRows()) {

            @Override
            protected void convert(BaseViewHolder helper, BuildEntity.RowsBean item) {
                helper.setText(R.id.listitem_tv,item.getLDMC());
            }
        });
        // position indexes into the same rows list the adapter was built from, so the clicked row
        // and the data read here line up.
        mAdapter.setOnItemClickListener((adapter, view, position) ->{
            if ( result.get(0).getRows().get(position).getDYLIST().size() > 0){
                // Unit names are copied in DYLIST order, so the sheet's which index maps back to
                // the same DYLIST entry. For example, units A and B give [A, B]; tapping the
                // second gives which = 1, and the title becomes LDMC followed by B and the details
                // suffix.
                String [] unitName = new String[result.get(0).getRows().get(position).getDYLIST().size()];
                for (int i = 0;i<unitName.length;i++){
                    unitName[i] = result.get(0).getRows().get(position).getDYLIST().get(i).getDYMC();
                }
                new UIActionSheetDialog.ListSheetBuilder(this)
                        .addItems(unitName)
                        .setItemsTextColorResource(R.color.specialColor)
                        .setTitle("单元")
                        .setCancel(R.string.cancel)
                        .setItemsMinHeight(ScreenUtils.dp2px(mContext, 40))
                        .setCancelMarginTop(ScreenUtils.dp2px(mContext, 8))
                        .setCancelTextColorResource(R.color.colorActionSheetNormalItemText)
                        .setOnItemClickListener((dialog, itemView, which) -> {
                            // The detail screen gets the project, the building id, and both the
                            // name and id of the chosen unit.
                            startActivity(new Intent(BuildInfoActivity.this,CommBuildDetailActivity.class)
                                    .putExtra("project_id",project_id)
                                    .putExtra("projectName",getIntent().getStringExtra("project_name"))
                                    .putExtra("title",result.get(0).getRows().get(position).getLDMC()+ unitName[which]+"详情")
                                    .putExtra("build_id",result.get(0).getRows().get(position).getLDID())
                                    .putExtra("unit_name",result.get(0).getRows().get(position).getDYLIST().get(which).getDYMC())
                                    .putExtra("unit_id",result.get(0).getRows().get(position).getDYLIST().get(which).getDYID()));
                        })
                        .create()
                        .setDimAmount(0.6f)
                        .setAlpha(1.0f)
                        .show();


            }else {
                // A building with no units opens the detail screen directly, with no unit_name or
                // unit_id extras and a title of just LDMC plus the suffix.
                startActivity(new Intent(BuildInfoActivity.this,CommBuildDetailActivity.class)
                .putExtra("project_id",project_id)
                .putExtra("title",result.get(0).getRows().get(position).getLDMC()+ "详情")
                        .putExtra("projectName",getIntent().getStringExtra("project_name"))
                .putExtra("build_id",result.get(0).getRows().get(position).getLDID()));
            }


        });
    }

    @Override
    public void getBuidInfoListFail(String result) {
        showMessage(result);
    }

    @Override
    public void getNewBuidFail(String result) {
        showMessage(result);
    }

    /**
     * Here the whole list is shown, not the first-entry rows used by the general list. Each item's
     * build_info goes to the detail screen as the bean extra.
     */
    @Override
    public void getNewBuidSuccess(List<NewHouseBuild> result) {
        buildRecylerView.addItemDecoration(new SpaceItemDecoration(0,40));
        buildRecylerView.setAdapter(mNewBuildAdapter = new BaseQuickAdapter<NewHouseBuild, BaseViewHolder>(R.layout.listitem_build_info,result) {

            @Override
            protected void convert(BaseViewHolder helper, NewHouseBuild item) {
                helper.setText(R.id.listitem_tv,item.getLDMC());
            }
        });
        mNewBuildAdapter.setOnItemClickListener((adapter, view, position) ->{
            // The same unit-sheet flow as the general list, but it starts
            // NewHouseBuildInfoActivity and passes only the unit id, not the unit name.
            if ( result.get(position).getDYLIST().size() >0){
                String [] unitName = new String[result.get(position).getDYLIST().size()];
                for (int i = 0;i<unitName.length;i++){
                    unitName[i] = result.get(position).getDYLIST().get(i).getDYMC();
                }
                new UIActionSheetDialog.ListSheetBuilder(this)
                        .addItems(unitName)
                        .setItemsTextColorResource(R.color.specialColor)
                        .setTitle("单元")
                        .setCancel(R.string.cancel)
                        .setItemsMinHeight(ScreenUtils.dp2px(mContext, 40))
                        .setCancelMarginTop(ScreenUtils.dp2px(mContext, 8))
                        .setCancelTextColorResource(R.color.colorActionSheetNormalItemText)
                        .setOnItemClickListener((dialog, itemView, which) -> {
                            startActivity(new Intent(BuildInfoActivity.this, NewHouseBuildInfoActivity.class)
                                    .putExtra("project_id",project_id)
                                    .putExtra("projectName",getIntent().getStringExtra("project_name"))
                                    .putExtra("title",result.get(position).getLDMC()+ unitName[which]+"详情")
                                    .putExtra("bean",result.get(position).getBuild_info())
                                    .putExtra("build_id",result.get(position).getLDID())
                                    .putExtra("unit_id",result.get(position).getDYLIST().get(which).getDYID()));
                        })
                        .create()
                        .setDimAmount(0.6f)
                        .setAlpha(1.0f)
                        .show();
            }else {
                // Buildings without units send unit_id as the string "0", whereas the general list
                // leaves the unit extras out.
                startActivity(new Intent(BuildInfoActivity.this, NewHouseBuildInfoActivity.class)
                        .putExtra("project_id",project_id)
                        .putExtra("title",result.get(position).getLDMC()+  "详情")
                        .putExtra("bean",result.get(position).getBuild_info())
                        .putExtra("projectName",getIntent().getStringExtra("project_name"))
                        .putExtra("build_id",result.get(position).getLDID())
                        .putExtra("unit_id","0"));
            }
        });
    }
}
