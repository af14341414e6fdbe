/*
 * Lets the user swipe a row of a ListView sideways to dismiss it. On ACTION_DOWN the touched row
 * is found by hit-testing, and it is tracked only if callbacks reports it as selected. ACTION_MOVE
 * past the touch slop starts a swipe, cancels the list's own handling, and slides and fades the
 * row. ACTION_UP dismisses the row if it moved past half the width or was flung sideways, and
 * otherwise snaps it back. SwipeScrollListener writes isScrolling, and DismissAnimatorListener
 * reads animationDuration and pendingDismisses.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public final class SwipeToDismissTouchListener implements View.OnTouchListener {
    /**
     * Read from the platform's short animation time and used for the slide, snap-back and collapse
     * animations.
     */
    long animationDuration;
    ItemSelectionCallback callbacks;
    boolean isScrolling;
    private ListView listView;
    private int maxFlingVelocity;
    private int minFlingVelocity;
    /**
     * Incremented once for each row that starts a dismiss animation.
     */
    int pendingCount = 0;
    List<ItemEntry> pendingDismisses = new ArrayList<>();
    private boolean swiping;
    private int touchSlop;
    private VelocityTracker velocityTracker;
    /**
     * Starts at 1 so that the first touch reads the real list width.
     */
    private int viewWidth = 1;
    private float downX;
    private int downPosition;
    private View downView;

    public SwipeToDismissTouchListener(ListView listView, ItemSelectionCallback callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
        // The platform minimum is multiplied by 16 with a left shift, so 50 px/s becomes 800 px/s
        // and slow flicks do not dismiss.
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity() << 4;
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.animationDuration = (long) listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.listView = listView;
        this.callbacks = callbacks;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A width below 2 means the list was not yet measured, so it is read again on each touch
        // until it is real.
        if (this.viewWidth < 2) {
            this.viewWidth = this.listView.getWidth();
        }
        switch (motionEvent.getActionMasked()) {
            // ACTION_DOWN. Nothing is tracked while the list is scrolling.
            case 0:
                if (!this.isScrolling) {
                    Rect rect = new Rect();
                    int childCount = this.listView.getChildCount();
                    int[] listViewCoords = new int[2];
                    this.listView.getLocationOnScreen(listViewCoords);
                    // Raw screen coordinates are made relative to the list, so they match the
                    // children's hit rectangles.
                    int rawX = ((int) motionEvent.getRawX()) - listViewCoords[0];
                    int rawY = ((int) motionEvent.getRawY()) - listViewCoords[1];
                    for (int i = 0; i < childCount; i++) {
                        View childAt = this.listView.getChildAt(i);
                        childAt.getHitRect(rect);
                        if (rect.contains(rawX, rawY)) {
                            this.downView = childAt;
                            break;
                        }
                    }
                    if (this.downView != null) {
                        this.downX = motionEvent.getRawX();
                        this.downPosition = this.listView.getPositionForView(this.downView);
                        // Only rows the callback reports as selected can be swiped. For other rows
                        // downView is cleared and no velocity tracker is made, so the later events
                        // of that gesture are ignored.
                        if (this.callbacks.isItemSelected(this.downPosition)) {
                            this.velocityTracker = VelocityTracker.obtain();
                            this.velocityTracker.addMovement(motionEvent);
                            // Returning false lets the list still handle the down event, for
                            // presses and scrolling.
                            return false;
                        }
                        this.downView = null;
                        break;
                    }
                }
                break;
            // ACTION_UP. The tracker exists only if the down event landed on a selected row.
            case 1:
                if (this.velocityTracker != null) {
                    float deltaX = motionEvent.getRawX() - this.downX;
                    this.velocityTracker.addMovement(motionEvent);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float absVelocityX = Math.abs(xVelocity);
                    float absVelocityY = Math.abs(this.velocityTracker.getYVelocity());
                    boolean dismiss = false;
                    boolean dismissRight = false;
                    // The distance rule wins first. For example, with a width of 1000, a drag of
                    // -600 passes 500 and dismisses to the left.
                    if (Math.abs(deltaX) > ((float) (this.viewWidth / 2))) {
                        dismiss = true;
                        dismissRight = deltaX > 0.0f;
                    } else if (((float) this.minFlingVelocity) <= absVelocityX && absVelocityX <= ((float) this.maxFlingVelocity) && absVelocityY < absVelocityX) {
                        // A fling only dismisses when it goes the same way as the drag.
                        dismiss = (xVelocity < 0.0f) == (deltaX < 0.0f);
                        dismissRight = this.velocityTracker.getXVelocity() > 0.0f;
                    }
                    if (dismiss) {
                        View dismissView = this.downView;
                        int dismissPosition = this.downPosition;
                        this.pendingCount++;
                        // The row slides a full width toward the dismiss side while fading to 0.
                        // DismissAnimatorListener then collapses it.
                        this.downView.animate().translationX(dismissRight ? (float) this.viewWidth : (float) (-this.viewWidth)).alpha(0.0f).setDuration(this.animationDuration).setListener(new DismissAnimatorListener(this, dismissView, dismissPosition));
                    } else {
                        this.downView.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(null);
                    }
                    // Every field of the gesture is reset, so the next ACTION_DOWN starts clean.
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.downX = 0.0f;
                    this.downView = null;
                    this.downPosition = -1;
                    this.swiping = false;
                    break;
                }
                break;
            // ACTION_MOVE. It is skipped when no row is tracked or when the list is scrolling.
            case 2:
                if (this.velocityTracker != null && !this.isScrolling) {
                    this.velocityTracker.addMovement(motionEvent);
                    float deltaX = motionEvent.getRawX() - this.downX;
                    if (Math.abs(deltaX) > ((float) this.touchSlop)) {
                        this.swiping = true;
                        // Stops parent views from intercepting the rest of this gesture once it
                        // counts as a swipe.
                        this.listView.requestDisallowInterceptTouchEvent(true);
                        MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                        // A copy of the event is turned into ACTION_CANCEL (3), with the pointer
                        // index shifted into bits 8 and up. It is sent to the list so the list
                        // drops its own press and scroll handling.
                        int actionIndex = motionEvent.getActionIndex() << 8;
                        cancelEvent.setAction(3 | actionIndex);
                        this.listView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    if (this.swiping) {
                        this.downView.setTranslationX(deltaX);
                        // The row fades to fully transparent at half the width. For example, a
                        // drag of 250 on a width of 1000 gives alpha 1 - 500/1000 = 0.5.
                        this.downView.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - ((Math.abs(deltaX) * 2.0f) / ((float) this.viewWidth)))));
                        // The move is consumed, so the list does not also scroll.
                        return true;
                    }
                }
                break;
            // ACTION_CANCEL. A row that had started swiping is animated back. In every case the
            // gesture state is reset, as on ACTION_UP.
            case 3:
                if (this.velocityTracker != null) {
                    if (this.downView != null && this.swiping) {
                        this.downView.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(null);
                    }
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.downX = 0.0f;
                    this.downView = null;
                    this.downPosition = -1;
                    this.swiping = false;
                    break;
                }
                break;
        }
        return false;
    }
}
