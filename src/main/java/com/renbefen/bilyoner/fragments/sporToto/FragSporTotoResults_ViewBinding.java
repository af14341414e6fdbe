/*
 * Binds title, listView and progressBar of a FragSporTotoResults from its root view and nulls them
 * in unbind. unbind throws if it is called a second time.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTTextView;

public class FragSporTotoResults_ViewBinding<T extends FragSporTotoResults> implements Unbinder {
   protected T target;

   public FragSporTotoResults_ViewBinding(T target, View source) {
      this.target = target;
      // The ids match the fragment's @BindView annotations. A view that is absent or of the wrong
      // type throws with the quoted field name.
      target.title = Utils.findRequiredViewAsType(source, 2131689600, "field 'title'", PZTTextView.class);
      target.listView = Utils.findRequiredViewAsType(source, 2131689758, "field 'listView'", ListView.class);
      target.progressBar = Utils.findRequiredViewAsType(source, 2131689676, "field 'progressBar'", ProgressBar.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.title = null;
         target.listView = null;
         target.progressBar = null;
         this.target = null;
      }
   }
}
