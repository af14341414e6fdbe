/*
 * Relays a debounced click, with its view, to FragAboutUs.buttonClicked; the base class ignores
 * further clicks until its posted re-enable runs, so a double tap reaches the fragment once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.upperMenu.FragAboutUs;
import com.renbefen.bilyoner.fragments.upperMenu.FragAboutUs_ViewBinding;

public final class AboutUsButtonClickListener extends DebouncingOnClickListener {
   final FragAboutUs_ViewBinding binding;
   final FragAboutUs fragment;

   public AboutUsButtonClickListener(FragAboutUs_ViewBinding binding, FragAboutUs fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   public final void doClick(View view) {
      this.fragment.buttonClicked(view);
   }
}
