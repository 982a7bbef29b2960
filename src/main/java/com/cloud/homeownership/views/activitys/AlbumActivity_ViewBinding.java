/*
 * Looks up each view of the album screen by id and stores it in the activity's fields. Clicks on
 * the back button reach the activity's onClick through a listener that drops rapid repeat clicks.
 * unbind reverses this: it nulls every field, removes the click listener and refuses to run twice.
 */
package com.cloud.homeownership.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.homeownership.R;
import com.donkingliang.labels.LabelsView;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View albumBackView;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    target.albumVp = Utils.findRequiredViewAsType(source, R.id.album_vp, "field 'albumVp'", ViewPager.class);
    // The back button is kept both as a plain View and as the typed field, so unbind can still
    // remove its listener after nulling the field.
    view = Utils.findRequiredView(source, R.id.album_back, "field 'albumBack' and method 'onClick'");
    target.albumBack = Utils.castView(view, R.id.album_back, "field 'albumBack'", ImageView.class);
    albumBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.albumTitle = Utils.findRequiredViewAsType(source, R.id.album_title, "field 'albumTitle'", TextView.class);
    target.albumTop = Utils.findRequiredViewAsType(source, R.id.album_top, "field 'albumTop'", RelativeLayout.class);
    target.albumItemDesc = Utils.findRequiredViewAsType(source, R.id.album_item_desc, "field 'albumItemDesc'", TextView.class);
    target.albumAllDesc = Utils.findRequiredViewAsType(source, R.id.album_all_desc, "field 'albumAllDesc'", TextView.class);
    target.albumLabels = Utils.findRequiredViewAsType(source, R.id.album_labels, "field 'albumLabels'", LabelsView.class);
    target.albumBottom = Utils.findRequiredViewAsType(source, R.id.album_bottom, "field 'albumBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // target is cleared first, so a second unbind call throws here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.albumVp = null;
    target.albumBack = null;
    target.albumTitle = null;
    target.albumTop = null;
    target.albumItemDesc = null;
    target.albumAllDesc = null;
    target.albumLabels = null;
    target.albumBottom = null;

    albumBackView.setOnClickListener(null);
    albumBackView = null;
  }
}
