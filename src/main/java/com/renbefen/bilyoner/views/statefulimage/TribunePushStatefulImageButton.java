/*
 * Push-button variant whose state is the drawable resource id on screen: setState shows that id,
 * and getState reads it back by parsing the tag stored by the base class.
 */
package com.renbefen.bilyoner.views.statefulimage;

import android.content.Context;
import android.util.AttributeSet;

public class TribunePushStatefulImageButton extends BaseStatefulImageButton {

    public TribunePushStatefulImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TribunePushStatefulImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calling this before an image resource has been set fails, since getTag returns null until
     * then.
     */
    @Override
    public int getState() {
        // get state from tag for bi-directional state retrieval
        return Integer.parseInt(getTag().toString());
    }

    @Override
    public void setState(int state) {
        setImageResource(state);
    }
}
