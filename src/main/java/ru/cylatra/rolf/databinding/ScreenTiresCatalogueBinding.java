/*
 * Gives typed access to the views of the tires catalogue screen: a toolbar, two RecyclerViews, an
 * error container, a filter icon and a text view. Both inflate overloads build the tree from
 * R.layout.screen_tires_catalogue, optionally attach it to a parent, and pass its root to bind.
 * bind looks up six children in order and stops at the first missing one. Only after all are found
 * does it cast the root and build the instance.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.cylatra.rolf.R;

 public final  class ScreenTiresCatalogueBinding implements ViewBinding {
   private final ConstraintLayout rootView;
  
   /**
    * Declared as LinearLayout. bind relies on the layout's view with ID catalog_error having that
    * type, because findChildViewById returns it as this type.
    */
   public final LinearLayout catalogError;
  
   public final  RecyclerView filtersList;
  
   public final  MaterialToolbar fragmentToolbar;
  
   public final  ImageView iconFilter;
  
   public final  TextView repeat;
  
   public final  RecyclerView tires;
  
   private  ScreenTiresCatalogueBinding(
     ConstraintLayout rootView, LinearLayout catalogError,
     RecyclerView filtersList, MaterialToolbar fragmentToolbar,
     ImageView iconFilter, TextView repeat, RecyclerView tires) {
     
     this.rootView = rootView;
    
     this.catalogError = catalogError;
    
     this.filtersList = filtersList;
    
     this.fragmentToolbar = fragmentToolbar;
    
     this.iconFilter = iconFilter;
    
     this.repeat = repeat;
    
     this.tires = tires;
    
  }
  
   @Override
  public ConstraintLayout getRoot() {
     
     return rootView;
    
  }
  
  public static  ScreenTiresCatalogueBinding inflate(LayoutInflater inflater) {
    
     return inflate(inflater, null, false);
    
  }
  
  /**
   * The view is inflated detached with parent used only for layout params, then added explicitly.
   * This needs a non-null parent when attachToParent is true.
   */
  public static  ScreenTiresCatalogueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    
     
     View view = inflater.inflate(R.layout.screen_tires_catalogue, parent, false);
    
     if (attachToParent) {
       
       parent.addView(view);
      
    }
    
     return bind(view);
    
  }
  
  public static  ScreenTiresCatalogueBinding bind( View rootView) {
    
     int id;
    // Each step records its ID in id before the lookup. A break therefore exits with id naming the
    // first missing child, and the lookups after it are skipped.
    missingId:
     {
     
     id = R.id.catalog_error;
     LinearLayout catalogError = ViewBindings.findChildViewById(rootView, id);
     if (catalogError == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.filters_list;
     RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
     if (filtersList == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.fragment_toolbar;
     MaterialToolbar fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
     if (fragmentToolbar == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.icon_filter;
     ImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
     if (iconFilter == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.repeat;
     TextView repeat = ViewBindings.findChildViewById(rootView, id);
     if (repeat == null) {
       
     break missingId;
      
    }
    
     
     id = R.id.tires;
     RecyclerView tires = ViewBindings.findChildViewById(rootView, id);
     if (tires == null) {
       
     break missingId;
      
    }
    
     // The root is cast to ConstraintLayout only here, so a missing child is reported before a
     // wrongly typed root would raise ClassCastException.
     return new  ScreenTiresCatalogueBinding(
       (ConstraintLayout) rootView,  catalogError,  filtersList,
        fragmentToolbar,  iconFilter,  repeat,  tires);
    
    }
    
     // Resolves the recorded ID to a resource name. For example, if filters_list is missing, the
     // message ends in id/filters_list rather than showing a bare integer.
     String missingId =
        rootView.getResources().getResourceName(
          id);
      
     throw new NullPointerException("Missing required view with ID: ".concat(missingId)
                                      );
    
  }
  
}
