/*
 * Pages through a list of drawable resource ids, one image per page: instantiateItem inflates an
 * image view, sets the drawable for that position and adds it to the container, and destroyItem
 * removes it again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import com.renbefen.bilyoner.R;
import android.support.v4.view.PagerAdapter;

public final class ImagePagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    public ArrayList<Integer> images;

    public ImagePagerAdapter(final LayoutInflater inflater,
                             final ArrayList<Integer> images) {
        this.inflater = inflater;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, final Object object) {
        // The page key returned by instantiateItem is the view itself, so identity decides the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.image_view_item, container, false);
        ((ImageView) view).setImageResource(images.get(position));
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((ImageView) object);
    }
}
