package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.renbefen.bilyoner.views.tribune.TribuneCouponHolder;

/**
 * Makes the background of a hidden coupon's overlay: a snapshot of the coupon card, shrunk to an
 * eighth so that it shows blurred when stretched back, handed to the holder's onBitmapLoaded.
 * Nothing happens while the card has no size yet.
 */
public final class ShowInfoRunnable implements Runnable {
    final TribuneCouponHolder holder;

    public ShowInfoRunnable(TribuneCouponHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        View card = holder.parentLayout;
        int width = card.getWidth();
        int height = card.getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(snapshot));
        Bitmap small = Bitmap.createScaledBitmap(snapshot, Math.max(1, width / 8), Math.max(1, height / 8), true);
        if (small != snapshot) {
            snapshot.recycle();
        }
        holder.onBitmapLoaded(small);
    }
}
