/*
 * Shows the details of one house type and a horizontal strip of the other house types from the
 * same list. initData reads "id" and a serialized "bean" list from the intent. It keeps a full
 * copy of that list, removes the current id from the working list, and asks the presenter for the
 * detail. getModelDetailSuccess fills the text views and flattens the grouped images into a single
 * banner list, with one label per group. Banner page changes and label clicks keep the selected
 * label, the page counter and the banner position in step. The share button asks the presenter for
 * a URL, and getHouseTypeShare then loads a thumbnail before opening the share panel.
 */
package com.cloud.homeownership.views.activitys;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.common.GlideImageLoader;
import com.cloud.homeownership.contract.HouseTypeDetailContract;
import com.cloud.homeownership.ety.HouseTypeEty;
import com.cloud.homeownership.ety.NewHouseDetailEty;
import com.cloud.homeownership.model.HouseTypeDetailModel;
import com.cloud.homeownership.presenter.HouseTypeDetailPresenter;
import com.cloud.homeownership.ui.Banner;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ScreenUtils;
import com.cloud.homeownership.utils.ToastUtils;
import com.donkingliang.labels.LabelsView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Transformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 户型详情
 **/

public class HouseTypeDetailActivity extends BaseActivity<HouseTypeDetailPresenter> implements HouseTypeDetailContract.View, ViewPager.OnPageChangeListener, LabelsView.OnLabelClickListener {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.model_labels)
    LabelsView modelLabels;
    @BindView(R.id.img_num)
    TextView imgNum;
    @BindView(R.id.model_bottom)
    FrameLayout modelBottom;
    @BindView(R.id.model_name)
    TextView modelName;
    @BindView(R.id.model_area)
    TextView modelArea;
    @BindView(R.id.model_sell_point)
    TextView modelSellPoint;
    @BindView(R.id.model_otherRecyclerView)
    RecyclerView modelOtherRecyclerView;
    @BindView(R.id.model_other)
    LinearLayout modelOther;
    /**
     * Flat banner data: every image from every group, each tagged with its group type and given
     * its 1-based position within that group.
     */
    private List<HouseTypeEty.ImgInfoBean.ListBean> images = new ArrayList<>();
    private RequestOptions options;
    /**
     * One label per image group, in the same order as the groups; an index here is also the
     * LabelsView selection index.
     */
    private List<String> lables = new ArrayList<>();
    private int itemWidth;
    /**
     * Adapter over houseTypeBeanList, so the strip shows only the house types other than the
     * current one.
     */
    private BaseQuickAdapter<NewHouseDetailEty.HouseTypeBean, BaseViewHolder> madapter;
    private List<NewHouseDetailEty.HouseTypeBean> houseTypeBeanList;
    private String id;
    /**
     * Unfiltered copy of the intent list; it is passed on when another house type is opened, so
     * the new screen can filter out its own id.
     */
    private List<NewHouseDetailEty.HouseTypeBean> saveList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Binding must run first, because modelBottom and the other @BindView fields are used
        // further down in this method.
        ButterKnife.bind(this);
        setTitle("户型详情");
        setMoreVisibity(true);
        setMoreImageResource(R.mipmap.icon_title_shared);
        //分享
        setMoreOnClickLister(v -> {
            // Presenter callback getHouseTypeShare does the actual sharing; with no id in the
            // intent the button does nothing.
            if (id != null) {
                mPresenter.getHouseTypeShare(id);
            }
        });
        // Each strip item is a third of the screen width, e.g. 1080 px gives 360 px, and its image
        // height is set to the same value so thumbnails are square.
        itemWidth = ScreenUtils.getScreenWidth(HouseTypeDetailActivity.this) / 3;
        options = new RequestOptions();
        options.placeholder(R.mipmap.default_3);
        options.error(R.mipmap.default_3);
        // Drawable alpha runs from 0 to 255, so 120 leaves the bottom bar background a little
        // under half opaque.
        modelBottom.getBackground().setAlpha(120);
        //设置数据
        id = getIntent().getStringExtra("id");
        // The caller must pass both "bean" and a numeric "id"; a missing list fails at addAll, and
        // a non-numeric id fails in Integer.valueOf.
        houseTypeBeanList = (List<NewHouseDetailEty.HouseTypeBean>) getIntent().getSerializableExtra("bean");
        // Copy is taken before the removal loop so that saveList still holds the current house
        // type.
        saveList.addAll(houseTypeBeanList);
        // Iterator.remove is used because removing through the list inside a for-each loop would
        // throw ConcurrentModificationException.
        for (Iterator<NewHouseDetailEty.HouseTypeBean> it = houseTypeBeanList.iterator(); it.hasNext(); ) {
            NewHouseDetailEty.HouseTypeBean next = it.next();
            if (next.getId() == Integer.valueOf(id)) {
                it.remove();
            }
        }
        mPresenter.getModelDetail(id);
        // Checked after the removal, so the "other types" section is hidden when the current type
        // was the only entry.
        if (houseTypeBeanList.size() == 0) {
            modelOther.setVisibility(View.GONE);
        }
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        modelOtherRecyclerView.setLayoutManager(layoutManager);
        modelOtherRecyclerView.setAdapter(madapter = new BaseQuickAdapter<NewHouseDetailEty.HouseTypeBean, BaseViewHolder>(R.layout.listitem_house_type, houseTypeBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, NewHouseDetailEty.HouseTypeBean item) {
                // Only the minimum area is shown per item, e.g. 89 gives "89㎡".
                helper.setText(R.id.listitem_house_area, item.getProperty_area_min() + "㎡")
                        .setText(R.id.listitem_house_type, item.getHouse_type())
                        .setText(R.id.listitem_house_title, item.getHouse_type_name())
                        .setText(R.id.listitem_house_onsale, item.getSale_state())
                        .setTextColor(R.id.listitem_house_onsale, ContextCompat.getColor(mContext, R.color.specialColor));
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                layoutParams.width = itemWidth;
                helper.itemView.setLayoutParams(layoutParams);
                ImageView iv_img = helper.itemView.findViewById(R.id.listitem_house_img);
                LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) iv_img.getLayoutParams();
                imgLayoutParams.height = itemWidth;
                iv_img.setLayoutParams(imgLayoutParams);
                // Image paths are relative and are prefixed with the API base URL; placeholder and
                // error both use the default image set up above.
                Glide.with(HouseTypeDetailActivity.this)
                        .load(Constants.BASE_API_URL + item.getImg_url())
                        .apply(options)
                        .into(iv_img);
            }
        });
        madapter.setOnItemClickListener((adapter, view, position) -> {

            // Reopens this activity for the tapped type. It passes the full saved list, that
            // item's image path (used later for the share thumbnail) and the unchanged project
            // extras, then finishes this screen so the back stack does not grow.
            this.startActivity(new Intent(mContext, HouseTypeDetailActivity.class)
                    .putExtra("bean", (Serializable) saveList)
                    .putExtra("img", houseTypeBeanList.get(position).getImg_url() + "")
                    .putExtra("project_name", getIntent().getStringExtra("project_name"))
                    .putExtra("project_id", getIntent().getStringExtra("project_id"))
                    .putExtra("id", houseTypeBeanList.get(position).getId() + "")
            );
            finish();
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HouseTypeDetailPresenter();
    }

    @Override
    protected BaseModel createModel() {
        return new HouseTypeDetailModel();
    }


    @Override
    public void showLoading() {
        LoadingUtils.createLoadingDialog(HouseTypeDetailActivity.this);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(HouseTypeDetailActivity.this).showShortToast(message);
    }

    /**
     * Kept so that a banner click can hand the whole detail to AlbumActivity.
     */
    HouseTypeEty entity;

    @Override
    public void getModelDetailSuccess(HouseTypeEty entity) {
        this.entity = entity;
        modelName.setText(entity.getBaseInfo().getHouse_type_name());
        // An empty or null sell point is shown as a fixed placeholder text.
        modelSellPoint.setText(TextUtils.isEmpty(entity.getBaseInfo().getSell_point()) ? "暂无数据" : entity.getBaseInfo().getSell_point());
        // Shows the area as a range, e.g. min 89 and max 120 give "89㎡~120㎡".
        modelArea.setText(entity.getBaseInfo().getProperty_area_min() + "㎡~" + entity.getBaseInfo().getProperty_area_max() + "㎡");
        if (entity.getImgInfo().size() > 0) {
            // Images are appended to the field, so a second success callback would append
            // duplicates, and lables would grow too.
            for (int i = 0; i < entity.getImgInfo().size(); i++) {
                if (entity.getImgInfo().size() > 0) {
                    lables.add(entity.getImgInfo().get(i).getType());
                }
                for (int j = 0; j < entity.getImgInfo().get(i).getList().size(); j++) {
                    // Example: a group with three images yields entries with sort 1, 2 and 3, all
                    // tagged with that group's type.
                    HouseTypeEty.ImgInfoBean.ListBean listBean = entity.getImgInfo().get(i).getList().get(j);
                    listBean.setTag(entity.getImgInfo().get(i).getType());
                    listBean.setSort(j + 1);
                    images.add(listBean);
                }
            }
        }
        // Selecting label 0 matches the banner, which starts on the first image, and the first
        // image belongs to the first group.
        if (lables.size() > 0) {
            modelLabels.setLabels(lables);
            modelLabels.setSelects(0);
        }
        setBanner(images);
    }

    /**
     * Every callback is empty, so share start, result, error and cancel give the user no feedback.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    public void getHouseTypeShare(String shareUrl) {
        // A null URL does nothing. Otherwise the share panel opens only after the thumbnail load
        // finishes, whether it succeeds or fails.
        if (shareUrl != null) {
            // Both branches build the same web share with a title, a thumbnail and a description
            // that includes the intent's project_name, offered on four targets; they differ only
            // in the thumbnail bitmap.
            SimpleTarget simpleTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    UMImage thumb = new UMImage(HouseTypeDetailActivity.this.mContext, resource);
                    thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle("置业家");
                    web.setThumb(thumb);
                    web.setDescription("【置业家】邀请您参观" + getIntent().getStringExtra("project_name"));
                    new ShareAction(HouseTypeDetailActivity.this.mContext)
                            .withText("置业家")
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.QQ,
                                    SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener)
                            .open();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // When the thumbnail fails to load, the app logo is used instead, so sharing
                    // still goes ahead.
                    super.onLoadFailed(errorDrawable);
                    Resources res = getResources();
                    Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.logo);

                    UMImage thumb = new UMImage(HouseTypeDetailActivity.this.mContext, bmp);

                    UMWeb web = new UMWeb(shareUrl);
                    web.setTitle("置业家");
                    web.setThumb(thumb);
                    web.setDescription("【置业家】邀请您参观" + getIntent().getStringExtra("project_name"));
                    new ShareAction(HouseTypeDetailActivity.this.mContext)
                            .withText("置业家")
                            .withMedia(web)
                            .setDisplayList(SHARE_MEDIA.QQ,
                                    SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(umShareListener)
                            .open();
                }
            };
            // Glide.with(this) ties the request to this activity's lifecycle; the image path comes
            // from the "img" extra.
            Glide.with(this).asBitmap()
                    .load(Constants.BASE_API_URL + getIntent().getStringExtra("img"))
                    .into(simpleTarget);
        }
    }

    /**
     * The banner is configured and started first; the page, click and label listeners are attached
     * afterwards.
     */
    private void setBanner(List<HouseTypeEty.ImgInfoBean.ListBean> images) {

        banner.setBannerStyle(0);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(false);
        banner.start();
        // With N images the counter starts at "1/N", e.g. "1/5". tag records the group of the
        // visible image.
        if (images.size() > 0) {
            imgNum.setText("1/" + images.size());
            tag = images.get(0).getTag();
        }
        banner.setOnPageChangeListener(this);
        // page holds the last index reported by onPageSelected, so the album opens at the image
        // currently showing.
        banner.setOnBannerListener(position -> startActivity(
                new Intent(HouseTypeDetailActivity.this, AlbumActivity.class)
                        .putExtra("type", 292)
                        .putExtra("entity", entity)
                        .putExtra("page", page)));
        //标签
        modelLabels.setOnLabelClickListener(this);
    }

    /**
     * page and tag track the banner's current index and the group of the image at that index.
     */
    private int page = 0;
    private String tag;
    private LinearLayoutManager layoutManager;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position indexes images directly. For example, position 2 of 5 images shows "3/5" and
        // selects the label whose text equals that image's tag.
        page = position;
        tag = images.get(position).getTag();
        for (int i = 0; i < lables.size(); i++) {
            if (tag.equals(lables.get(i))) {
                modelLabels.setSelects(i);
            }
        }
        imgNum.setText((position + 1) + "/" + images.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        // Looks for the first image whose tag matches the clicked label's text and moves the
        // banner there, stopping at the first match; if no image matches, the banner stays where
        // it is.
        if (tag != data.toString()) {
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getTag().equals(data.toString())) {
                    banner.setCurrentItem(i + 1);
                    return;
                }
            }
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_house_type_detail;
    }
}
