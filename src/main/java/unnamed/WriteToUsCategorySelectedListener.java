/*
 * Rebuilds the subject spinner of the write-to-us form each time a category is picked. It fills
 * the spinner with the names of that category's subcategories and then enables it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.aesop.Aesop$CaseCategory;
import com.renbefen.bilyoner.fragments.upperMenu.FragWriteToUs;

import java.util.ArrayList;

public final class WriteToUsCategorySelectedListener implements AdapterView.OnItemSelectedListener {
    final FragWriteToUs fragment;


    public WriteToUsCategorySelectedListener(FragWriteToUs fragWriteToUs) {
        this.fragment = fragWriteToUs;
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Position i indexes the stored categories list, so the category spinner must list categories
     * in that same order. For example, picking position 1 whose category has three subcategories
     * gives a three-name subject list. A fresh list replaces the old one, so subjects from the
     * previous category do not linger. A category with no subcategories leaves an empty but
     * enabled spinner.
     */
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        FragWriteToUs.setSubjectNames(this.fragment, new ArrayList());
        for (int i2 = 0; i2 < ((Aesop$CaseCategory) FragWriteToUs.getCategories(this.fragment).get(i)).subCategories.size(); i2++) {
            FragWriteToUs.getSubjectNames(this.fragment).add(((Aesop$CaseCategory) FragWriteToUs.getCategories(this.fragment).get(i)).subCategories.get(i2).name);
        }
        FragWriteToUs.setSubjectAdapter(this.fragment, new WrappingSpinnerAdapter(FragWriteToUs.activityOf(this.fragment), FragWriteToUs.getSubjectNames(this.fragment)));
        this.fragment.spinnerSubject.setAdapter(FragWriteToUs.getSubjectAdapter(this.fragment));
        this.fragment.spinnerSubject.setEnabled(true);
        this.fragment.spinnerSubject.setClickable(true);
    }
}
