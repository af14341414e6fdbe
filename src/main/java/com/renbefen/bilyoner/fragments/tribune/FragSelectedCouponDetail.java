/*
 * Renders one shared coupon from a feed item: its owner, counters, coupon totals, a status button,
 * the list of events and a row of rank stars. The feed given to newInstance travels in the
 * arguments bundle and is read back and drawn in initViews. Taps go to the host activity through
 * the TribuneCouponCallback it must implement, and event rows report selections through
 * OnSelectionListener. One blink animation is created in onCreate, runs between onResume and
 * onPause, and is shared with the event adapter. Between onStart and onStop the fragment listens
 * to CouponState so it can refresh that list.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.statefulimage.TribuneFollowStatefulImageButton;

import unnamed.BaseProgressFragment;
import unnamed.CollectionUtils;
import android.support.v4.content.ContextCompat;
import unnamed.CouponDetailClickListener;
import unnamed.CouponState;
import unnamed.CouponStatus;
import unnamed.ImageButtonClickListener;
import unnamed.ImageLoader;
import unnamed.OnSelectionListener;
import unnamed.SystemCoupon;
import unnamed.TribuneCouponCallback;
import unnamed.TribuneCouponDetailsEventListAdapter;
import unnamed.TribuneSession;
import unnamed.CouponChangeListener;

public class FragSelectedCouponDetail extends BaseProgressFragment implements CouponChangeListener, ImageButtonClickListener {

    // region Fields
    @BindView(R.id.layoutStar)
    LinearLayout layoutStar;
    @BindView(R.id.textViewUser)
    TextView textViewUser;
    @BindView(R.id.imageButtonFollow)
    public TribuneFollowStatefulImageButton imageButtonFollow;
    @BindView(R.id.textViewIddaa)
    TextView textViewIddaa;
    @BindView(R.id.textViewComment)
    TextView textViewComment;
    @BindView(R.id.imageViewHideCoupon)
    public ImageView imageViewHideCoupon;
    @BindView(R.id.imageViewCloseComment)
    public ImageView imageViewCloseComment;
    @BindView(R.id.textViewLike)
    public TextView textViewLike;
    @BindView(R.id.textViewMatchCount)
    TextView textViewMatchCount;
    @BindView(R.id.textViewEarningInfo)
    TextView textViewEarningInfo;
    @BindView(R.id.textViewMaxEarning)
    TextView textViewMaxEarning;
    @BindView(R.id.textViewTotalOdd)
    TextView textViewTotalOdd;
    @BindView(R.id.textViewCouponCost)
    TextView textViewCouponCost;
    @BindView(R.id.textViewPlayNumber)
    TextView textViewPlayNumber;
    @BindView(R.id.layoutSystem)
    LinearLayout layoutSystem;
    @BindView(R.id.textViewSystem)
    TextView textViewSystem;
    @BindView(R.id.buttonAction)
    Button buttonAction;
    @BindView(R.id.recyclerViewEvents)
    RecyclerView recyclerViewEvents;
    @BindView(R.id.imageViewUser)
    ImageView imageViewUser;
    @BindView(R.id.textViewDescription)
    TextView textViewDescription;
    /**
     * Read from the arguments in initViews and null until then; onHideClick and
     * onCommentCloseButtonClick read it directly, so they expect a feed to be present.
     */
    public Aesop$TribunFeed tribuneFeed;
    /**
     * The host activity, cast in onAttach and cleared in onDetach; every click handler in this
     * fragment calls through it.
     */
    public TribuneCouponCallback listener;
    /**
     * The same host activity, handed to the event adapter so that row selections reach it.
     */
    private OnSelectionListener eventListener;

    /**
     * Built on the first initViews that finds selections and reused afterwards; onCouponChanged
     * refreshes it only once it exists.
     */
    private TribuneCouponDetailsEventListAdapter adapter;
    /**
     * Holds a reference to this fragment and is attached to buttonAction only when the coupon
     * status is CREATED.
     */
    View.OnClickListener actionClickListener;

    /**
     * A single instance shared with every adapter row, so all rows blink in step and stop together
     * when the fragment pauses.
     */
    private AlphaAnimation blinkAnimation;
    // endregion

    // region Lifecycle
    public static Aesop$TribunFeed getTribuneFeed(FragSelectedCouponDetail detail) {
        return detail.tribuneFeed;
    }

    /**
     * The "tribuneFeed" key must match the one read in initViews; keeping the feed in the
     * arguments lets it survive the system recreating the fragment.
     */
    public static FragSelectedCouponDetail newInstance(Aesop$TribunFeed tribunFeed) {
        FragSelectedCouponDetail fragSelectedCouponDetail = new FragSelectedCouponDetail();
        Bundle args = new Bundle();
        args.putSerializable("tribuneFeed", tribunFeed);
        fragSelectedCouponDetail.setArguments(args);
        return fragSelectedCouponDetail;
    }

    public FragSelectedCouponDetail() {
        // Created here so the listener already exists when initViews decides whether to attach it.
        actionClickListener = new CouponDetailClickListener(this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts throw ClassCastException unless the activity implements both interfaces.
        listener = (TribuneCouponCallback) activity;
        eventListener = (OnSelectionListener) activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fades from full to zero alpha over 1000 ms, and REVERSE with INFINITE repeats makes it
        // swing opaque, clear, opaque without end.
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(1000);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resetting before start restarts the cycle from full alpha each time, because onPause
        // cancelled it.
        blinkAnimation.reset();
        blinkAnimation.start();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with removeListener in onStop, so onCouponChanged only arrives while the fragment
        // is started.
        CouponState.addListener(this);
    }

    @Override
    public final void onPause() {
        // Cancelled before the superclass pauses so rows stop animating while the fragment is not
        // resumed.
        blinkAnimation.cancel();
        super.onPause();
    }

    @Override
    public final void onStop() {
        CouponState.removeListener(this);
        super.onStop();
    }

    @Override
    public final void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_selected_coupon_detail;
    }

    @Override
    protected final void initViews() {

        Bundle args = getArguments();
        if (args != null) {
            tribuneFeed = (Aesop$TribunFeed) args.getSerializable("tribuneFeed");
        }

        if (tribuneFeed != null) {

            // For the current user's own coupon, the hide and comment toggle icons appear and the
            // follow button is hidden; commentForbidden picks the closecomment drawable, otherwise
            // the opencomment one.
            if (tribuneFeed.user != null && tribuneFeed.user.userId == TribuneSession.currentUserId) {
                imageViewCloseComment.setImageDrawable(ContextCompat.getDrawable(getContext(), tribuneFeed.commentForbidden ? R.drawable.tribune_tab_detail_icon_closecomment : R.drawable.tribune_tab_detail_icon_opencomment));
                imageViewHideCoupon.setVisibility(View.VISIBLE);
                imageViewCloseComment.setVisibility(View.VISIBLE);
                imageButtonFollow.setVisibility(View.GONE);
            }

            textViewIddaa.setText(String.valueOf(tribuneFeed.betTimes));
            textViewComment.setText(String.valueOf(tribuneFeed.comments));
            // A liked feed shows the unlike drawable and an unliked feed shows the like drawable.
            int likeIconRes = tribuneFeed.liked ? R.drawable.tribune_tab_detail_icon_unlike : R.drawable.tribune_tab_detail_icon_like;
            textViewLike.setCompoundDrawablesWithIntrinsicBounds(likeIconRes, 0, 0, 0);
            textViewLike.setText(String.valueOf(tribuneFeed.likes));
            textViewMatchCount.setText(String.valueOf(tribuneFeed.matchCount));

            String description = tribuneFeed.description;
            // The description is only made visible when it has text; otherwise the view keeps the
            // visibility it has in the layout.
            if (!TextUtils.isEmpty(description)) {
                textViewDescription.setText(description);
                textViewDescription.setVisibility(View.VISIBLE);
            }

            if (tribuneFeed.coupon != null) {

                textViewCouponCost.setText(getString(2131231388, tribuneFeed.coupon.couponCost));
                textViewTotalOdd.setText(tribuneFeed.coupon.totalOdd);

                // The play number shows only when multiple is above 1: with 3 it is formatted and
                // shown, with 1 or 0 it is hidden.
                if (tribuneFeed.coupon.multiple > 1) {
                    textViewPlayNumber.setText(getString(2131231365, tribuneFeed.coupon.multiple));
                    textViewPlayNumber.setVisibility(View.VISIBLE);
                } else {
                    textViewPlayNumber.setVisibility(View.GONE);
                }

                CouponStatus couponStatus = null;
                // A null status or a name with no matching constant throws here and is caught,
                // leaving couponStatus null so no earning, colour or action button is set.
                try {
                    couponStatus = CouponStatus.valueOf(tribuneFeed.coupon.status.toUpperCase());
                } catch (Exception e) {
                    // unknown status: no action button is shown
                }

                if (couponStatus != null) {

                    String maxEarning;
                    // A WON coupon shows its actual earning and changes the info label; any other
                    // status shows maxEarning, formatted the same way as the coupon cost.
                    if (couponStatus == CouponStatus.WON) {
                        maxEarning = tribuneFeed.coupon.earning;
                        textViewEarningInfo.setText(getString(2131231390));
                    } else {
                        maxEarning = tribuneFeed.coupon.maxEarning;
                    }

                    textViewMaxEarning.setText(getString(2131231388, maxEarning));

                    buttonAction.setVisibility(View.VISIBLE);
                    buttonAction.setText(getString(couponStatus.descriptionRes));
                    // The status's iconRes is used as a colour resource, both for the button
                    // background and for the earning text.
                    buttonAction.setBackgroundColor(ContextCompat.getColor(getContext(), couponStatus.iconRes));
                    textViewMaxEarning.setTextColor(ContextCompat.getColor(getContext(), couponStatus.iconRes));


                    // Only CREATED coupons get a click handler, so for other statuses the button
                    // is shown but tapping it does nothing.
                    if (couponStatus == CouponStatus.CREATED) {
                        buttonAction.setOnClickListener(actionClickListener);
                    }
                }

                // With null or empty selections the recycler gets no adapter; an adapter already
                // built is reused, so it keeps the selections it was first given.
                if (!CollectionUtils.isEmpty(tribuneFeed.coupon.selections)) {
                    if (adapter == null) {
                        adapter = new TribuneCouponDetailsEventListAdapter(tribuneFeed.coupon.selections, eventListener, blinkAnimation);
                    }
                    recyclerViewEvents.setAdapter(adapter);
                    recyclerViewEvents.setLayoutManager(new LinearLayoutManager(getContext()));
                }

                // SystemCoupon wraps the coupon to decide whether the system row applies: if not,
                // the row is hidden, and if so it shows coupon.system.
                SystemCoupon coupon = new SystemCoupon(tribuneFeed.coupon);
                if (!coupon.isSystem()) {
                    layoutSystem.setVisibility(View.GONE);
                } else {
                    textViewSystem.setText(coupon.system);
                }
            }

            if (tribuneFeed.user != null) {
                textViewUser.setText(tribuneFeed.user.username);
                ImageLoader
                        .with(this)
                        .load(tribuneFeed.user.picture)
                        .centerCrop()
                        .into(imageViewUser);

                // A user not in the shown set who is either in the hidden set or not followed gets
                // the follow icon; e.g. following with no set entry gives unfollow, following but
                // hidden gives follow, and any shown user gives unfollow.
                if (!TribuneSession.isShown(tribuneFeed.user.userId) && (TribuneSession.isHidden(tribuneFeed.user.userId) || !tribuneFeed.user.following)) {
                    imageButtonFollow.setState(R.drawable.tribune_tab_detail_icon_follow);
                } else
                    imageButtonFollow.setState(R.drawable.tribune_tab_detail_icon_unfollow);
            }

            if (tribuneFeed.user != null && tribuneFeed.user.stats != null && tribuneFeed.user.stats.bilyoner != null) {
                // One star layout is inflated into layoutStar per rank point and added after what
                // it already holds; rank 3 adds three stars, and rank 0 or below adds none.
                int rank = tribuneFeed.user.stats.bilyoner.rank;
                for (int i = 0; i < rank; i++) {
                    LayoutInflater.from(getActivity()).inflate(R.layout.view_tribune_guru_cell_star_1, layoutStar, true);
                }
            }
        }
        // Registered even when there is no feed, so taps on the follow button always reach
        // onImageButtonClick.
        imageButtonFollow.setListener(this);
    }

    @Override
    public void onImageButtonClick(View imageButton) {
        // The button stays in progress until hideFollowProgress switches it off.
        imageButtonFollow.setProgressActive(true);
        listener.hideProgress();
    }

    public final void hideFollowProgress() {
        imageButtonFollow.setProgressActive(false);
    }

    public final void resetLikeAlpha() {
        // Restores the full alpha that onLikeButtonClick dims to half.
        textViewLike.setAlpha(1f);
    }    // endregion

    // region View Listeners
    @OnClick(R.id.textViewComment)
    public void onCommentButtonClicked() {
        listener.showEmptyState();
    }

    @OnClick({R.id.imageViewUser, R.id.textViewUser, R.id.layoutStar})
    public void onUserProfileClick(View view) {
        // These views are clickable whether or not a user is present, so taps without a user are
        // ignored.
        if (tribuneFeed != null && tribuneFeed.user != null) {
            listener.onPollingIntervalChanged(tribuneFeed.user.userId);
        }
    }

    @OnClick(R.id.textViewLike)
    public void onLikeButtonClick(View view) {
        // Half alpha marks the like as pending until resetLikeAlpha restores it.
        textViewLike.setAlpha(0.5f);
        listener.showProgress();
    }

    @OnClick(R.id.imageViewHideCoupon)
    public void onHideClick(View view) {
        // Passes false when the feed status equals "hidden" and true for any other status.
        listener.setRefreshEnabled(!tribuneFeed.status.equals("hidden"));
    }

    @OnClick(R.id.imageViewCloseComment)
    public void onCommentCloseButtonClick(View view) {
        // Passes the inverse of commentForbidden, so true when comments are currently allowed.
        listener.setPollingEnabled(!tribuneFeed.commentForbidden);
    }

    @Override
    public final void onCouponChanged() {
        // The adapter is null until a coupon with selections has been shown, and changes before
        // that are ignored.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    // endregion
}
