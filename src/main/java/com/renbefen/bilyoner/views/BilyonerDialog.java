/*
 * Builds error and confirmation alert dialogs in one of four forms, all set up in the
 * constructors. The two simple forms show one neutral OK button that dismisses and can close the
 * hosting activity. The two button forms add optional positive and negative buttons that dismiss,
 * launch an intent and then may close the activity. The last form can also close the activity at
 * once without launching anything. Whenever a close flag is set, the context must be an Activity,
 * because it is cast to one before finish is called.
 */
package com.renbefen.bilyoner.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.renbefen.bilyoner.R;

public class BilyonerDialog extends AlertDialog {

    /**
     * Error dialog with the app's error title and the system alert icon.
     */
    public BilyonerDialog(final Context context, String msg, boolean killActivity) {
        super(context);
        setTitle(R.string.error_title);
        setIcon(android.R.drawable.ic_dialog_alert);
        setMessage(msg);
        // Copied into a final local so the anonymous listener can read it; the parameter itself is
        // not final.
        final boolean kill = killActivity;
        setButton(BUTTON_NEUTRAL, context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // With kill false the button only dismisses. With kill true, a non-Activity
                // context makes the cast throw ClassCastException.
                if (kill) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    /**
     * Same single OK button, but the caller supplies the title text and the icon resource.
     */
    public BilyonerDialog(final Context context, String title, int icon, String msg, boolean killActivity) {
        super(context);
        setTitle(title);
        setIcon(icon);
        setMessage(msg);
        final boolean kill = killActivity;
        setButton(BUTTON_NEUTRAL, context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (kill) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    public BilyonerDialog(final Context context, int icon, String title, String msg, String positiveBtn, final Intent positiveIntent, String negativeBtn, final Intent negativeIntent,
				final boolean killOnPositive, final boolean killOnNegative) {
        super(context);
        setIcon(icon);
        setTitle(title);
        setMessage(msg);
        // A null label leaves that button out of the dialog entirely.
        if (positiveBtn != null) {

            setButton(BUTTON_POSITIVE, positiveBtn, new android.content.DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Finishing is nested under the intent check. With a null positiveIntent and
                    // killOnPositive true, the click only dismisses and the activity stays open.
                    if (positiveIntent != null) {
	                    context.startActivity(positiveIntent);
	                    if (killOnPositive) {
	                        ((Activity) context).finish();
	                    } 
                    }
                }
            });

        }
        if (negativeBtn != null) {
            setButton(BUTTON_NEGATIVE, negativeBtn, new android.content.DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Same rule for the negative button: killOnNegative has effect only when
                    // negativeIntent is non-null.
                    if (negativeIntent != null) {
	                    context.startActivity(negativeIntent);
	                    if (killOnNegative) {
	                        ((Activity) context).finish();
	                    }
                    }
                }
            });
        }
    }

    /**
     * Adds direct close flags that finish the activity without starting any intent.
     */
    public BilyonerDialog(final Context context, int icon, String title, String msg, String positiveBtn, final Intent positiveIntent, String negativeBtn, final Intent negativeIntent,
				final boolean killOnPositive, final boolean killOnNegative, final boolean directKillOnPositive, final boolean directKillOnNegative) {
		super(context);
		setIcon(icon);
		setTitle(title);
		setMessage(msg);
		if (positiveBtn != null) {
		
		    setButton(BUTTON_POSITIVE, positiveBtn, new android.content.DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) {
		            dialog.dismiss();
		            // The direct flag wins over the intent. With directKillOnPositive true and a
		            // non-null positiveIntent, the activity closes and the intent is never
		            // started.
		            if (directKillOnPositive) {
		            	((Activity) context).finish();
		            }
		            else if (positiveIntent != null) {
		                context.startActivity(positiveIntent);
		                if (killOnPositive) {
		                    ((Activity) context).finish();
		                } 
		            }
		        }
		    });
		
		}
		if (negativeBtn != null) {
		    setButton(BUTTON_NEGATIVE, negativeBtn, new android.content.DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) {
		            dialog.dismiss();
		            // Mirrors the positive branch: directKillOnNegative skips negativeIntent and
		            // killOnNegative completely.
		            if (directKillOnNegative) {
		            	((Activity) context).finish();
		            }
		            else if (negativeIntent != null) {
		                context.startActivity(negativeIntent);
		                if (killOnNegative) {
		                    ((Activity) context).finish();
		                }
		            }
		        }
		    });
		}
	}
}
