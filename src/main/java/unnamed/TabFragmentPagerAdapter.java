package unnamed;

import android.view.ViewGroup;

public abstract class TabFragmentPagerAdapter extends fm {
    private final fb fragmentManager;
    private ft currentTransaction;
    private er currentPrimaryItem = null;

    public abstract String getItemTag(int i);

    public TabFragmentPagerAdapter(fb fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Object a(ViewGroup viewGroup, int i) {
        er fragment;
        // The transaction is created lazily and shared by every call until the no-argument a()
        // finishes it and resets the field to null.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.a();
        }
        String itemTag = getItemTag(i);
        // Items are found by getItemTag, so each position needs a distinct tag. A found item is
        // reused instead of creating a new one with a(i).
        er existingFragment = this.fragmentManager.a(itemTag);
        if (existingFragment != null) {
            this.currentTransaction.f(existingFragment);
            fragment = existingFragment;
        } else {
            fragment = a(i);
            this.currentTransaction.a(viewGroup.getId(), fragment, itemTag);
        }
        // Every item except the current primary gets b_(false) and d(false). a(Object) switches
        // them to true for the primary.
        if (fragment != this.currentPrimaryItem) {
            fragment.b_(false);
            fragment.d(false);
        }
        return fragment;
    }

    @Override
    public final void a(ViewGroup viewGroup, int i, Object obj) {
        // Reuses the pending transaction if one is open, so removals join the same batch as
        // additions.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.a();
        }
        this.currentTransaction.e((er) obj);
    }

    @Override
    public final void a(Object obj) {
        er fragment = (er) obj;
        // The old primary is switched to false and the new one to true. A null obj only clears the
        // old one, and passing the same obj again does nothing.
        if (fragment != this.currentPrimaryItem) {
            if (this.currentPrimaryItem != null) {
                this.currentPrimaryItem.b_(false);
                this.currentPrimaryItem.d(false);
            }
            if (fragment != null) {
                fragment.b_(true);
                fragment.d(true);
            }
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void a() {
        // Does nothing when no transaction is pending. Otherwise the field is cleared before
        // fragmentManager.b() runs.
        if (this.currentTransaction != null) {
            this.currentTransaction.b();
            this.currentTransaction = null;
            this.fragmentManager.b();
        }
    }
}
