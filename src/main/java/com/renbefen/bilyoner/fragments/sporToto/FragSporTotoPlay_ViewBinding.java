/*
 * Looks up the views of a FragSporTotoPlay layout, stores them in the fragment's fields, attaches
 * a separate click listener to each of five views, and undoes all of this in unbind. The
 * constructor must receive the fragment's inflated root as source. The binding keeps its own
 * references to the clickable views because the fragment holds a field for only one of them, so
 * unbind can still detach every listener. A binding can be unbound once; a second call throws.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.InfiniteMisliGallery;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.views.SporTotoColumnBarDragLayout;

import unnamed.SporTotoPlayClickListener;
import unnamed.SporTotoPlayClickListenerFifth;
import unnamed.SporTotoPlayClickListenerFourth;
import unnamed.SporTotoPlayClickListenerSecond;
import unnamed.SporTotoPlayClickListenerThird;

public class FragSporTotoPlay_ViewBinding<T extends FragSporTotoPlay> implements Unbinder {
   /**
    * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
    */
   protected T target;
   /**
    * Kept here, not only on the target, so unbind can clear its click listener. buttonBack and the
    * three column views have no target field at all.
    */
   private View buttonCouponCount;
   private View buttonBack;
   private View buttonColumn1;
   private View buttonColumn2;
   private View buttonColumn3;

   public FragSporTotoPlay_ViewBinding(T target, View source) {
      this.target = target;
      // Each lookup throws, naming the quoted field, if the id is absent from source or the view
      // has a different type, so a layout lacking any of these views cannot be bound.
      target.progressBar = Utils.findRequiredViewAsType(source, 2131689676, "field 'progressBar'", ProgressBar.class);
      target.mainLayout = Utils.findRequiredViewAsType(source, 2131689748, "field 'mainLayout'", LinearLayout.class);
      target.columnBarLayout = Utils.findRequiredViewAsType(source, 2131690114, "field 'columnBarLayout'", SporTotoColumnBarDragLayout.class);
      target.column1 = Utils.findRequiredViewAsType(source, 2131690116, "field 'column1'", PZTTextView.class);
      target.column2 = Utils.findRequiredViewAsType(source, 2131690117, "field 'column2'", PZTTextView.class);
      target.column3 = Utils.findRequiredViewAsType(source, 2131690118, "field 'column3'", PZTTextView.class);
      target.column4 = Utils.findRequiredViewAsType(source, 2131690119, "field 'column4'", PZTTextView.class);
      target.weekName = Utils.findRequiredViewAsType(source, 2131690120, "field 'weekName'", PZTTextView.class);
      target.weekDate = Utils.findRequiredViewAsType(source, 2131690121, "field 'weekDate'", PZTTextView.class);
      target.listView = Utils.findRequiredViewAsType(source, 2131689758, "field 'listView'", ListView.class);
      target.misliGallery = Utils.findRequiredViewAsType(source, 2131689741, "field 'misliGallery'", InfiniteMisliGallery.class);
      target.columnCount = Utils.findRequiredViewAsType(source, 2131689722, "field 'columnCount'", PZTTextView.class);
      target.couponCost = Utils.findRequiredViewAsType(source, 2131689723, "field 'couponCost'", PZTTextView.class);
      // Fetched as a plain View first so the same object serves as the target's PZTButton field
      // and as the click source. castView checks the type separately.
      View view = Utils.findRequiredView(source, 2131690123, "field 'buttonCouponCount' and method 'buttonClicked'");
      target.buttonCouponCount = Utils.castView(view, 2131690123, "field 'buttonCouponCount'", PZTButton.class);
      this.buttonCouponCount = view;
      // Each listener is built with this binding and the target, so it can reach the fragment
      // while the binding is live.
      view.setOnClickListener(new SporTotoPlayClickListener(this, target));
      target.layoutCouponCount = Utils.findRequiredViewAsType(source, 2131690122, "field 'layoutCouponCount'", LinearLayout.class);
      // Only the listener is needed for this view, so the fragment gets no field. The local
      // variable is reused for each following view.
      view = Utils.findRequiredView(source, 2131689744, "method 'buttonClicked'");
      this.buttonBack = view;
      view.setOnClickListener(new SporTotoPlayClickListenerSecond(this, target));
      view = Utils.findRequiredView(source, 2131690124, "method 'buttonClicked'");
      this.buttonColumn1 = view;
      view.setOnClickListener(new SporTotoPlayClickListenerThird(this, target));
      view = Utils.findRequiredView(source, 2131690125, "method 'buttonClicked'");
      this.buttonColumn2 = view;
      view.setOnClickListener(new SporTotoPlayClickListenerFourth(this, target));
      view = Utils.findRequiredView(source, 2131690126, "method 'buttonClicked'");
      this.buttonColumn3 = view;
      view.setOnClickListener(new SporTotoPlayClickListenerFifth(this, target));
   }

   @Override
   public void unbind() {
      // Read into a local so the null check and the field clears act on one value.
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.progressBar = null;
         target.mainLayout = null;
         target.columnBarLayout = null;
         target.column1 = null;
         target.column2 = null;
         target.column3 = null;
         target.column4 = null;
         target.weekName = null;
         target.weekDate = null;
         target.listView = null;
         target.misliGallery = null;
         target.columnCount = null;
         target.couponCost = null;
         target.buttonCouponCount = null;
         target.layoutCouponCount = null;
         // Detaching each listener drops the view's reference to an object built with the target.
         this.buttonCouponCount.setOnClickListener(null);
         this.buttonCouponCount = null;
         this.buttonBack.setOnClickListener(null);
         this.buttonBack = null;
         this.buttonColumn1.setOnClickListener(null);
         this.buttonColumn1 = null;
         this.buttonColumn2.setOnClickListener(null);
         this.buttonColumn2 = null;
         this.buttonColumn3.setOnClickListener(null);
         this.buttonColumn3 = null;
         // Nulled last, so a later unbind reaches the exception above instead of touching cleared
         // views.
         this.target = null;
      }
   }
}
