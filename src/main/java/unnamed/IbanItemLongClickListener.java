/*
 * On a long press of a row in the IBAN list, changes the row's icon image and background colour.
 * It also makes the icon clickable, handing the row position to IbanAccountClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.renbefen.bilyoner.activities.hesabim.ActIbanList;
import com.renbefen.bilyoner.R;
import android.support.v4.content.ContextCompat;

public final class IbanItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    final ActIbanList activity;

    public IbanItemLongClickListener(ActIbanList list) {
        activity = list;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ImageView imageView = (ImageView)view.findViewById(R.id.iv_activity_iban);

        // Returning false leaves the long press unhandled when the row has no such icon; true
        // tells the list it was handled.
        if (imageView == null) {
            return false;
        } else {
            imageView.setImageResource(2130837744);
            imageView.setBackgroundColor(ContextCompat.getColor(imageView.getContext(), 2131558492));
            imageView.setOnClickListener(new IbanAccountClickListener(this, position));
            return true;
        }
    }
}
