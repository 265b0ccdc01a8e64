/*
 * Gives typed access to the views of the test-drive map screen layout, so callers don't repeat
 * lookups. Either inflate overload builds the tree from R.layout.screen_test_drive_map and passes
 * its root to bind. bind checks each required child by ID in a fixed order and throws on the first
 * one absent. On success it returns an instance whose final fields point into that one tree.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.maps.yandex.view.YandexMapView;

 public final  class ScreenTestDriveMapBinding implements ViewBinding {
   private final CoordinatorLayout rootView;
  
   public final  ImageView location;
  
   public final  YandexMapView map;
  
   /**
    * Same object as rootView: bind passes the root view, cast to CoordinatorLayout, for both
    * arguments.
    */
   public final CoordinatorLayout root;
  
   public final  ImageView zoomIn;
  
   public final  ImageView zoomOut;
  
   private  ScreenTestDriveMapBinding(
     CoordinatorLayout rootView, ImageView location,
     YandexMapView map, CoordinatorLayout root,
     ImageView zoomIn, ImageView zoomOut) {
     
     this.rootView = rootView;
    
     this.location = location;
    
     this.map = map;
    
     this.root = root;
    
     this.zoomIn = zoomIn;
    
     this.zoomOut = zoomOut;
    
  }
  
   @Override
  public CoordinatorLayout getRoot() {
     
     return rootView;
    
  }
  
  public static  ScreenTestDriveMapBinding inflate(LayoutInflater inflater) {
    
     return inflate(inflater, null, false);
    
  }
  
  /**
   * The layout is inflated with attachToRoot false and then added by hand, so parent still
   * supplies layout params. If attachToParent is true, parent must be non-null.
   */
  public static  ScreenTestDriveMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    
     
     View view = inflater.inflate(R.layout.screen_test_drive_map, parent, false);
    
     if (attachToParent) {
       
       parent.addView(view);
      
    }
    
     return bind(view);
    
  }
  
  public static  ScreenTestDriveMapBinding bind( View rootView) {
    
     int id;
    // Each lookup writes its ID to id before searching. So breaking out of this block leaves id
    // naming the first missing view, and the order of these steps decides which one is reported.
    missingId:
     {
     
     id = R.id.location;
     ImageView location = ViewBindings.findChildViewById(rootView, id);
     if (location == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.map;
     YandexMapView map = ViewBindings.findChildViewById(rootView, id);
     if (map == null) {
       
     break missingId;
      
    }
    
     
     // The cast comes after location and map are found. If either is missing, that is reported
     // before a wrongly typed root could raise ClassCastException.
     CoordinatorLayout root = (CoordinatorLayout) rootView;
    
     
     id = R.id.zoomIn;
     ImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
     if (zoomIn == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.zoomOut;
     ImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
     if (zoomOut == null) {
       
     break missingId;
      
    }
    
     return new  ScreenTestDriveMapBinding(
       (CoordinatorLayout) rootView,  location,  map,  root,  zoomIn,  zoomOut);
    
    }
    
     // getResourceName turns the integer into a readable name. For example, a missing map gives a
     // message ending in id/map.
     String missingId =
        rootView.getResources().getResourceName(
          id);
      
     throw new NullPointerException("Missing required view with ID: ".concat(missingId)
                                      );
    
  }
  
}
