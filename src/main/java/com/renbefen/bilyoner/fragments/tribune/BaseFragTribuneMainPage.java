package com.renbefen.bilyoner.fragments.tribune;

import butterknife.BindView;

import com.renbefen.bilyoner.views.tribune.TribuneListCouponView;

import unnamed.BaseProgressFragment;
import unnamed.FeedBaseTask;

/**
 * Shared layout for tribune pages. Subclasses supply setupCoupon, and initViews calls it directly.
 */
public abstract class BaseFragTribuneMainPage<T extends FeedBaseTask> extends BaseProgressFragment {
   @BindView(2131690159)
   public TribuneListCouponView tribuneCoupon;

   @Override
   protected void initViews() {
      this.setupCoupon();
   }

   @Override
   protected final int getLayoutResId() {
      return 2130903200;
   }

   protected abstract void setupCoupon();
}
