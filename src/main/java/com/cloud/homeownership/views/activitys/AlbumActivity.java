/*
 * Shows a full-screen photo album: grouped images are flattened into one ViewPager list, and a row
 * of group labels follows the visible page. The intent's "type" extra picks the source. For 291
 * the presenter loads the album by "info_id" and getAlbumListSuccess fills the pager. For 292 and
 * 293 an entity already in the intent fills the pager at once in initData. Each image is stamped
 * with its group name, its group size and its 1-based place in the group; the page counters and
 * label lookups read these back. A page change updates the counters and selects the matching
 * label, and a label click jumps to that group's first image.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.common.AlbumAdapter;
import com.cloud.homeownership.common.ModelAdapter;
import com.cloud.homeownership.contract.AlbumContract;
import com.cloud.homeownership.ety.AlbumEty;
import com.cloud.homeownership.ety.HouseBaseInfoEty;
import com.cloud.homeownership.ety.HouseTypeEty;
import com.cloud.homeownership.model.AlbumModel;
import com.cloud.homeownership.presenter.AlbumPresenter;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.cloud.homeownership.views.adpter.HouseAdapter;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own page listener only for source 291; sources 292 and 293 register
 * anonymous listeners bound to their own lists.
 */
public class AlbumActivity extends BaseActivity<AlbumPresenter> implements AlbumContract.View, ViewPager.OnPageChangeListener, LabelsView.OnLabelClickListener {
    @BindView(R.id.album_vp)
    ViewPager albumVp;
    @BindView(R.id.album_back)
    ImageView albumBack;
    @BindView(R.id.album_title)
    TextView albumTitle;
    @BindView(R.id.album_top)
    RelativeLayout albumTop;
    @BindView(R.id.album_item_desc)
    TextView albumItemDesc;
    @BindView(R.id.album_all_desc)
    TextView albumAllDesc;
    @BindView(R.id.album_labels)
    LabelsView albumLabels;
    @BindView(R.id.album_bottom)
    LinearLayout albumBottom;
    /**
     * Flattened images for source 291, in group order, filled only by getAlbumListSuccess.
     */
    private List<AlbumEty.DataBean> images = new ArrayList<>();
    /**
     * Group names in the order they were read, so index j here is the label index passed to
     * setSelects(j); all three sources share it.
     */
    private List<String> lables = new ArrayList<>();
    private HouseTypeEty houseType;
    private HouseBaseInfoEty houseInfo;
    /**
     * Flattened images for source 292, filled in initData from the "entity" extra.
     */
    private List<HouseTypeEty.ImgInfoBean.ListBean> modelImages = new ArrayList<>();
    /**
     * Flattened images for source 293, filled in initData from the "detail" extra.
     */
    private List<HouseBaseInfoEty.ImgBean.ListBean> houseImages = new ArrayList<>();

    /**
     * Group name of the page on screen, refreshed on every page selection.
     */
    private String tag;
    /**
     * Start page from the intent's "page" extra, default 0, used by sources 292 and 293.
     */
    private int page = 0;
    /**
     * Set false while a drag is under way and true once the pager settles, so an idle state
     * reached straight from dragging can be told apart.
     */
    private boolean mIsScrolled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is set, so both
        // window calls run ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Binds the view fields before the backgrounds, texts and pager below are touched.
        ButterKnife.bind(this);
        albumTop.getBackground().setAlpha(120);//0~255透明度值 ，0为完全透明，255为不透明
        albumBottom.getBackground().setAlpha(120);
        // A missing "type" extra gives 0, which matches no case and leaves the album empty.
        switch (getIntent().getIntExtra("type", 0)) {
            case 291:
                mPresenter.getAlbumList(getIntent().getStringExtra("info_id"));
                break;
            case 292:
                albumTitle.setText("户型相册");
                houseType = (HouseTypeEty) getIntent().getSerializableExtra("entity");
                // Flattening example: group A with 3 images and group B with 2 give five entries A
                // 1/3, A 2/3, A 3/3, B 1/2, B 2/2, and the labels [A, B].
                if (houseType.getImgInfo().size() > 0) {
                    for (int i = 0; i < houseType.getImgInfo().size(); i++) {
                        lables.add(houseType.getImgInfo().get(i).getType());
                        for (int j = 0; j < houseType.getImgInfo().get(i).getList().size(); j++) {
                            HouseTypeEty.ImgInfoBean.ListBean data = houseType.getImgInfo().get(i).getList().get(j);
                            data.setTag(houseType.getImgInfo().get(i).getType());
                            data.setSize(houseType.getImgInfo().get(i).getList().size());
                            data.setSort(j + 1);
                            modelImages.add(data);
                        }
                    }
                    albumLabels.setLabels(lables);
                    albumLabels.setSelects(0);
                }
                // Registered before the adapter is set and before setCurrentItem, so a jump to a
                // non-zero start page already refreshes the counters and the label.
                albumVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        albumAllDesc.setText("全部 " + (i + 1) + "/" + modelImages.size());
                        // In the example above, page index 3 shows "全部 4/5" and "B 1 /2".
                        albumItemDesc.setText(modelImages.get(i).getTag() + " " + modelImages.get(i).getSort() + " /" + modelImages.get(i).getSize());
                        tag = modelImages.get(i).getTag();
                        // The loop has no break, so if two groups share a name, the last matching
                        // label stays selected.
                        for (int j = 0; j < lables.size(); j++) {
                            if (tag.equals(lables.get(j))) {
                                albumLabels.setSelects(j);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        switch (state) {
                            //1:正在滑动，2:滑动完毕，0:什么都没做。
                            case 1:
                                mIsScrolled = false;
                                break;
                            case 2:
                                mIsScrolled = true;
                                break;
                            case 0:
                                // 当前页是最后一页，并且是拖拽滑动， 跳转到第一页
                                if (!mIsScrolled) {
                                    // mIsScrolled is still false only when the pager went from
                                    // dragging to idle with no settling step, as a drag that
                                    // cannot reach another page does; the pager then returns to
                                    // item 0 without animation.
                                    albumVp.setCurrentItem(0, false);
                                }
                                // Reset so a later idle state without a new drag never triggers
                                // the jump.
                                mIsScrolled = true;
                                break;
                        }
                    }
                });
                page = getIntent().getIntExtra("page", 0);
                albumVp.setAdapter(new ModelAdapter(modelImages, AlbumActivity.this));
                // An entity without images leaves the album empty.
                if (modelImages.isEmpty()) {
                    break;
                }
                // The initial texts come from the first image even when page is not 0; the
                // setCurrentItem call then replaces them through the listener.
                tag = modelImages.get(0).getTag();
                albumAllDesc.setText("全部 " + (page + 1) + "/" + modelImages.size());
                albumItemDesc.setText(modelImages.get(0).getTag() + modelImages.get(0).getSort() + " /" + modelImages.get(0).getSize());
                // The label click handler is attached only past the empty check.
                albumLabels.setOnLabelClickListener(this);
                // Moves without animation; a page other than the current one fires onPageSelected.
                albumVp.setCurrentItem(page, false);
                break;
            case 293:
                albumTitle.setText("房源相册");
                houseInfo = (HouseBaseInfoEty) getIntent().getSerializableExtra("detail");
                if (houseInfo.getImg().size() > 0) {
                    for (int i = 0; i < houseInfo.getImg().size(); i++) {
                        lables.add(houseInfo.getImg().get(i).getType());
                        for (int j = 0; j < houseInfo.getImg().get(i).getList().size(); j++) {
                            HouseBaseInfoEty.ImgBean.ListBean data = houseInfo.getImg().get(i).getList().get(j);
                            data.setTag(houseInfo.getImg().get(i).getType());
                            data.setSize(houseInfo.getImg().get(i).getList().size());
                            data.setSort(j + 1);
                            houseImages.add(data);
                        }
                    }
                    albumLabels.setLabels(lables);
                    albumLabels.setSelects(0);
                }
                // Same logic as the 292 listener, reading houseImages instead of modelImages.
                albumVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        albumAllDesc.setText("全部 " + (i + 1) + "/" + houseImages.size());
                        albumItemDesc.setText(houseImages.get(i).getTag() + " " + houseImages.get(i).getSort() + " /" + houseImages.get(i).getSize());
                        tag = houseImages.get(i).getTag();
                        for (int j = 0; j < lables.size(); j++) {
                            if (tag.equals(lables.get(j))) {
                                albumLabels.setSelects(j);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        switch (state) {
                            //1:正在滑动，2:滑动完毕，0:什么都没做。
                            case 1:
                                mIsScrolled = false;
                                break;
                            case 2:
                                mIsScrolled = true;
                                break;
                            case 0:
                                // 当前页是最后一页，并且是拖拽滑动， 跳转到第一页
                                if (!mIsScrolled) {
                                    albumVp.setCurrentItem(0, false);
                                }
                                mIsScrolled = true;
                                break;
                        }
                    }
                });
                page = getIntent().getIntExtra("page", 0);
                // Same order as in the 292 branch: the listener is already in place when the
                // adapter and start page are set.
                albumVp.setAdapter(new HouseAdapter(houseImages, AlbumActivity.this));
                // An empty image list leaves the album empty, as in the 292 branch.
                if (houseImages.isEmpty()) {
                    break;
                }
                tag = houseImages.get(0).getTag();
                albumAllDesc.setText("全部 " + (page + 1) + "/" + houseImages.size());
                albumItemDesc.setText(houseImages.get(0).getTag() + houseImages.get(0).getSort() + " /" + houseImages.get(0).getSize());
                albumLabels.setOnLabelClickListener(this);
                albumVp.setCurrentItem(page, false);

                break;
        }
    }


    @Override
    protected int initView() {
        return R.layout.activity_album;
    }

    @Override
    public boolean showTitleBar() {
        return false;

    }

    @Override
    protected void createPresenter() {
        mPresenter = new AlbumPresenter();
    }

    @Override
    protected BaseModel createModel() {
        return new AlbumModel();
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


    @OnClick(R.id.album_back)
    public void onClick() {
        finish();
    }

    /**
     * Flattens the groups returned for source 291 the same way the 292 and 293 branches do, naming
     * each group by getName, then hands the list to setBanner. An empty response leaves the pager
     * without an adapter.
     */
    @Override
    public void getAlbumListSuccess(List<AlbumEty> list) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                lables.add(list.get(i).getName());
                for (int j = 0; j < list.get(i).getData().size(); j++) {
                    AlbumEty.DataBean data = list.get(i).getData().get(j);
                    data.setTag(list.get(i).getName());
                    data.setSize(list.get(i).getData().size());
                    data.setSort(j + 1);
                    images.add(data);
                }
            }
            albumLabels.setLabels(lables);
            albumLabels.setSelects(0);
            setBanner(images);
        }
    }

    /**
     * Attaches the adapter and this activity as page listener, then shows the first image's
     * details. The counter starts at "1/" because no start page is applied here.
     */
    private void setBanner(List<AlbumEty.DataBean> data) {
        albumVp.setAdapter(new AlbumAdapter(data, this));
        albumVp.addOnPageChangeListener(this);
        tag = data.get(0).getTag();
        albumAllDesc.setText("全部 " + "1/" + data.size());
        albumItemDesc.setText(data.get(0).getTag() + data.get(0).getSort() + " /" + data.get(0).getSize());
        albumLabels.setOnLabelClickListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Used for source 291 only; it reads images, which setBanner filled before registering this
     * listener.
     */
    @Override
    public void onPageSelected(int i) {
        albumAllDesc.setText("全部 " + (i + 1) + "/" + images.size());
        albumItemDesc.setText(images.get(i).getTag() + " " + images.get(i).getSort() + " /" + images.get(i).getSize());
        tag = images.get(i).getTag();
        for (int j = 0; j < lables.size(); j++) {
            if (tag.equals(lables.get(j))) {
                albumLabels.setSelects(j);
            }
        }

    }

    /**
     * Shares mIsScrolled with the anonymous listeners and returns to item 0 on the same
     * dragging-to-idle condition.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            //1:正在滑动，2:滑动完毕，0:什么都没做。
            case 1:
                mIsScrolled = false;
                break;
            case 2:
                mIsScrolled = true;
                break;
            case 0:
                // 当前页是最后一页，并且是拖拽滑动， 跳转到第一页
                if (!mIsScrolled) {
                    albumVp.setCurrentItem(0, false);
                }
                mIsScrolled = true;
                break;
        }
    }

    /**
     * The intent type picks the list behind the pager. The jump goes to the first image whose tag
     * equals the clicked label, and the onPageSelected it triggers updates tag and the label
     * selection.
     */
    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        switch (getIntent().getIntExtra("type", 0)) {
            case 291:
                if (tag != data.toString()) {
                    for (int i = 0; i < images.size(); i++) {
                        if (images.get(i).getTag().equals(data.toString())) {
                            albumVp.setCurrentItem(i, false);
                            break;
                        }
                    }
                }
                break;
            case 292:
                if (tag != data.toString()) {
                    for (int i = 0; i < modelImages.size(); i++) {
                        if (modelImages.get(i).getTag().equals(data.toString())) {
                            albumVp.setCurrentItem(i, false);
                            break;
                        }
                    }
                }
                break;
            case 293:
                if (tag != data.toString()) {
                    for (int i = 0; i < houseImages.size(); i++) {
                        if (houseImages.get(i).getTag().equals(data.toString())) {
                            albumVp.setCurrentItem(i, false);
                            break;
                        }
                    }
                }
                break;
        }

    }
}
