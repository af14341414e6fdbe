/*
 * Supplies a three-page pager for one feed: coupon detail, its comments, and a page to add a
 * comment, each with its own drawable icon. getItem creates each page's fragment on its first
 * request and keeps it in a field, so later calls for the same position return the same instance.
 * The feed passed to the constructor goes only to the detail and comments pages.
 */
package unnamed;

import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponAddComment;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponComment;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;
import com.renbefen.bilyoner.R;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;

public final class CouponDetailPagerAdapter extends BaseFragment {
    private FragSelectedCouponDetail detailFragment;
    private FragSelectedCouponComment commentFragment;
    private FragSelectedCouponAddComment addCommentFragment;
    private Aesop$TribunFeed feed;

    public CouponDetailPagerAdapter(FragmentManager activityHost, Aesop$TribunFeed feed) {
        super(activityHost);
        this.feed = feed;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(final int position) {
        // Positions outside 0 to 2 fall through the switch and return null.
        BaseProgressFragment fragment = null;
        switch (position) {
            case 0:
                if (detailFragment == null) {
                    detailFragment = FragSelectedCouponDetail.newInstance(feed);
                }
                fragment = detailFragment;
                break;
            case 1:
                if (commentFragment == null) {
                    commentFragment = FragSelectedCouponComment.newInstance(feed);
                }
                fragment = commentFragment;
                break;
            case 2:
                if (addCommentFragment == null) {
                    addCommentFragment = new FragSelectedCouponAddComment();
                }
                fragment = addCommentFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getPageIconResId(int position) {
        // Stays 0 for positions that have no icon.
        int iconResId = 0;
        switch (position) {
            case 0:
                iconResId = R.drawable.ic_pager_coupon_detail;
                break;
            case 1:
                iconResId = R.drawable.ic_pager_comments;
                break;
            case 2:
                iconResId = R.drawable.ic_pager_write_comment;
                break;
        }
        return iconResId;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so on each notifyDataSetChanged the pager treats every
        // current page as removed.
        return -2;
    }
}
