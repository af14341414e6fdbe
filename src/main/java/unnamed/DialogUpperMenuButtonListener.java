/*
 * Butter Knife click listener that hands a debounced click in the upper-menu dialog fragment to
 * that fragment's button handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.upperMenu.FragDialogUpperMenu;
import com.renbefen.bilyoner.fragments.upperMenu.FragDialogUpperMenu_ViewBinding;

public final class DialogUpperMenuButtonListener extends DebouncingOnClickListener {
    final FragDialogUpperMenu_ViewBinding binding;
    final FragDialogUpperMenu fragment;


    public DialogUpperMenuButtonListener(FragDialogUpperMenu_ViewBinding fragDialogUpperMenu_ViewBinding, FragDialogUpperMenu fragDialogUpperMenu) {
        this.binding = fragDialogUpperMenu_ViewBinding;
        this.fragment = fragDialogUpperMenu;
    }

    /**
     * Unlike most sibling listeners, this one calls the handler with no view, so this path does
     * not tell the fragment which view was tapped.
     */
    public final void doClick(View view) {
        this.fragment.buttonClicked();
    }
}
