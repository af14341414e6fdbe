/*
 * Binds the live-stream screen's views onto an ActLiveStream instance and later releases them. The
 * constructor looks up each id under source and stores the cast view in the target's field. unbind
 * clears every one of those fields and drops the target, so a second unbind throws.
 */
package com.renbefen.bilyoner.activities.canliYayin;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class ActLiveStream_ViewBinding<T extends ActLiveStream> implements Unbinder {
  protected T target;

  public ActLiveStream_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view has another type. The optional
    // ones below leave the field null instead, so progressBar, tabStrip and viewPager may be null.
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.player_layout_video_container, "field 'playerContainer'", FrameLayout.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tabStrip = Utils.findOptionalViewAsType(source, R.id.card_event_detail_tab_strip_children, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.card_event_detail_pager, "field 'viewPager'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", PZTTextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.player_layout_bottom, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playerContainer = null;
    target.progressBar = null;
    target.tabStrip = null;
    target.viewPager = null;
    target.emptyView = null;
    target.bottomLayout = null;

    this.target = null;
  }
}
