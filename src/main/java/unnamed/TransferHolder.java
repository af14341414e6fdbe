/*
 * Caches the seven views of a transfer row, found once when TransferAdapter inflates it, so
 * recycled rows skip lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renbefen.bilyoner.views.PZTTextView;

final class TransferHolder
{
	PZTTextView statusLabel;

	PZTTextView bankName;

	PZTTextView directionText;

	PZTTextView amountText;

    PZTTextView dateText;

	RelativeLayout statusBackground;

	ImageView statusIcon;
}
