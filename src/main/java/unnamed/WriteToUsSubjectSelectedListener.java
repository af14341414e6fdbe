/*
 * Links the write-to-us send button to the subject spinner. The button is enabled while a subject
 * is selected and disabled when the selection becomes empty, for example after the adapter is
 * replaced with one that has no items.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.fragments.upperMenu.FragWriteToUs;

public final class WriteToUsSubjectSelectedListener implements AdapterView.OnItemSelectedListener {
    final FragWriteToUs fragment;


    public WriteToUsSubjectSelectedListener(FragWriteToUs fragWriteToUs) {
        this.fragment = fragWriteToUs;
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
        this.fragment.buttonSend.setEnabled(false);
    }

    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.fragment.buttonSend.setEnabled(true);
    }
}
