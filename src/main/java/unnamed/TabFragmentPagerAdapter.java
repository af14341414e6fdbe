package unnamed;

import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    private FragmentTransaction currentTransaction;
    private Fragment currentPrimaryItem = null;

    public abstract String getItemTag(int i);

    public TabFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Fragment fragment;
        // The transaction is created lazily and shared by every call until finishUpdate
        // finishes it and resets the field to null.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        String itemTag = getItemTag(i);
        // Items are found by getItemTag, so each position needs a distinct tag. A found item is
        // reused instead of creating a new one with getItem(i).
        Fragment existingFragment = this.fragmentManager.findFragmentByTag(itemTag);
        if (existingFragment != null) {
            this.currentTransaction.attach(existingFragment);
            fragment = existingFragment;
        } else {
            fragment = getItem(i);
            this.currentTransaction.add(viewGroup.getId(), fragment, itemTag);
        }
        // Every item except the current primary gets setMenuVisibility(false) and setUserVisibleHint(false). setPrimaryItem switches
        // them to true for the primary.
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Reuses the pending transaction if one is open, so removals join the same batch as
        // additions.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
        }
        this.currentTransaction.detach((Fragment) obj);
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Fragment fragment = (Fragment) obj;
        // The old primary is switched to false and the new one to true. A null obj only clears the
        // old one, and passing the same obj again does nothing.
        if (fragment != this.currentPrimaryItem) {
            if (this.currentPrimaryItem != null) {
                this.currentPrimaryItem.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup viewGroup) {
        // Does nothing when no transaction is pending. Otherwise the field is cleared before
        // executePendingTransactions runs.
        if (this.currentTransaction != null) {
            this.currentTransaction.commitAllowingStateLoss();
            this.currentTransaction = null;
            this.fragmentManager.executePendingTransactions();
        }
    }
}
