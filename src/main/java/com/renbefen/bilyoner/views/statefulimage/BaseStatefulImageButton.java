/*
 * Base for an image button with a progress spinner on top, where each subclass defines an integer
 * state. The constructor inflates the shared layout and binds both views. setImageResource shows
 * an image and also stores its resource id as this view's tag. A click is passed to the
 * ImageButtonClickListener only while the spinner is hidden.
 */
package com.renbefen.bilyoner.views.statefulimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;

import unnamed.ImageButtonClickListener;

public abstract class BaseStatefulImageButton extends RelativeLayout {

    @BindView(R.id.imageButton)
    ImageButton imageButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    protected ImageButtonClickListener listener;

    public BaseStatefulImageButton(Context context) {
        this(context, null);
    }

    public BaseStatefulImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseStatefulImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_stateful_image_button, this, true);
        ButterKnife.bind(this);
    }

    public abstract int getState();

    public abstract void setState(int state);

    /**
     * The tag holds the resource id so subclasses can read the current image back as their state.
     */
    public void setImageResource(int imageResource) {
        imageButton.setImageResource(imageResource);
        // set tag for bi-directional state retrieval
        setTag(imageResource);
    }

    public void setProgressActive(boolean active) {
        // While the spinner is visible, taps on the image are ignored; see onImageButtonClick.
        progressBar.setVisibility(active ? VISIBLE : GONE);
    }

    public void setListener(ImageButtonClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.imageButton)
    public void onImageButtonClick(View v) {
        // Drops the click when no listener is set or the spinner is showing, so an action still in
        // progress is not started a second time.
        if (listener != null && progressBar.getVisibility() != View.VISIBLE) {
            listener.onImageButtonClick(this);
        }
    }
}
