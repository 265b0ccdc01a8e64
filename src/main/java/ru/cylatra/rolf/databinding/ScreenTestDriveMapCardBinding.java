/*
 * Gives typed access to the views of the test-drive map card layout, a LinearLayout root holding
 * dealer text fields, an image, a button and a Barrier. The inflate overloads create the tree from
 * R.layout.screen_test_drive_map_card and pass its root to bind. bind casts the root, then looks
 * up eight children by ID in a fixed order. The first absent child makes it throw, so a returned
 * instance always has every field non-null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

 public final  class ScreenTestDriveMapCardBinding implements ViewBinding {
   private final LinearLayout rootView;
  
   /**
    * Holds the same object as rootView, since bind casts the root view itself and passes it for
    * both.
    */
   public final LinearLayout bottomSheet;
  
   public final  TextView dealerAddress;
  
   public final  TextView dealerClosed;
  
   public final  TextView dealerDistance;
  
   public final  ImageView dealerImg;
  
   public final  TextView dealerName;
  
   public final  TextView dealerTime;
  
   public final  MaterialButton select;
  
   /**
    * Barrier is a ConstraintLayout helper that draws nothing, but it is still required here. If
    * the layout drops it, bind throws just as for any visible view.
    */
   public final Barrier topGroupBarrier;
  
   private  ScreenTestDriveMapCardBinding(
     LinearLayout rootView, LinearLayout bottomSheet,
     TextView dealerAddress, TextView dealerClosed,
     TextView dealerDistance, ImageView dealerImg,
     TextView dealerName, TextView dealerTime, MaterialButton select,
     Barrier topGroupBarrier) {
     
     this.rootView = rootView;
    
     this.bottomSheet = bottomSheet;
    
     this.dealerAddress = dealerAddress;
    
     this.dealerClosed = dealerClosed;
    
     this.dealerDistance = dealerDistance;
    
     this.dealerImg = dealerImg;
    
     this.dealerName = dealerName;
    
     this.dealerTime = dealerTime;
    
     this.select = select;
    
     this.topGroupBarrier = topGroupBarrier;
    
  }
  
   @Override
  public LinearLayout getRoot() {
     
     return rootView;
    
  }
  
  public static  ScreenTestDriveMapCardBinding inflate(LayoutInflater inflater) {
    
     return inflate(inflater, null, false);
    
  }
  
  /**
   * attachToRoot is false, so the inflater only uses parent for layout params, and addView
   * attaches the view afterwards. With attachToParent true, parent must be non-null.
   */
  public static  ScreenTestDriveMapCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    
     
     View view = inflater.inflate(R.layout.screen_test_drive_map_card, parent, false);
    
     if (attachToParent) {
       
       parent.addView(view);
      
    }
    
     return bind(view);
    
  }
  
  public static  ScreenTestDriveMapCardBinding bind( View rootView) {
    
     
     // The root is cast before any child lookup. A root that is not a LinearLayout raises
     // ClassCastException even when children are also missing.
     LinearLayout bottomSheet = (LinearLayout) rootView;
    
     int id;
    // id is set before each lookup. So break leaves it holding the ID of the first view not found,
    // and only that one is reported.
    missingId:
     {
     
     id = R.id.dealer_address;
     TextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
     if (dealerAddress == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.dealer_closed;
     TextView dealerClosed = ViewBindings.findChildViewById(rootView, id);
     if (dealerClosed == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.dealer_distance;
     TextView dealerDistance = ViewBindings.findChildViewById(rootView, id);
     if (dealerDistance == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.dealer_img;
     ImageView dealerImg = ViewBindings.findChildViewById(rootView, id);
     if (dealerImg == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.dealer_name;
     TextView dealerName = ViewBindings.findChildViewById(rootView, id);
     if (dealerName == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.dealer_time;
     TextView dealerTime = ViewBindings.findChildViewById(rootView, id);
     if (dealerTime == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.select;
     MaterialButton select = ViewBindings.findChildViewById(rootView, id);
     if (select == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.top_group_barrier;
     Barrier topGroupBarrier = ViewBindings.findChildViewById(rootView, id);
     if (topGroupBarrier == null) {
       
     break missingId;
      
    }
    
     // rootView and bottomSheet are the same view, each cast to LinearLayout.
     return new  ScreenTestDriveMapCardBinding(
       (LinearLayout) rootView,  bottomSheet,
        dealerAddress,  dealerClosed,  dealerDistance,
        dealerImg,  dealerName,  dealerTime,  select,
        topGroupBarrier);
    
    }
    
     // Turns the last ID tried into its resource name. For example, if dealer_time is missing, the
     // exception text ends in id/dealer_time.
     String missingId =
        rootView.getResources().getResourceName(
          id);
      
     throw new NullPointerException("Missing required view with ID: ".concat(missingId)
                                      );
    
  }
  
}
