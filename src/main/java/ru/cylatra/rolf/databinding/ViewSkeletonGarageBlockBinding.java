/*
 * Gives typed access to the four views of the view_skeleton_garage_block layout: a
 * GarageCarCardSkeleton, a SkeletonLayout, a LinearLayout and a TextView. inflate adds the
 * layout's views to the caller's parent and binds that parent as the root. bind finds each view by
 * ID and throws a NullPointerException naming the first missing one.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.main.ui.components.garage.GarageCarCardSkeleton;

public final class ViewSkeletonGarageBlockBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GarageCarCardSkeleton garageCardSkeleton;

  /**
   * The view under this ID must be a SkeletonLayout from the skeletonlayout library, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final SkeletonLayout garageLabelSkeleton;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView labelSkeleton;

  /**
   * Called only from bind, once all four views have been found.
   */
  private ViewSkeletonGarageBlockBinding(@NonNull View rootView,
      @NonNull GarageCarCardSkeleton garageCardSkeleton,
      @NonNull SkeletonLayout garageLabelSkeleton, @NonNull LinearLayout labelLayout,
      @NonNull TextView labelSkeleton) {
    this.rootView = rootView;
    this.garageCardSkeleton = garageCardSkeleton;
    this.garageLabelSkeleton = garageLabelSkeleton;
    this.labelLayout = labelLayout;
    this.labelSkeleton = labelSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonGarageBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" instead of passing null to the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root attaches the new views to parent, and bind searches parent's
    // subtree.
    inflater.inflate(R.layout.view_skeleton_garage_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSkeletonGarageBlockBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Each lookup records its ID first. If labelLayout were missing, id would hold labelLayout at
    // the break and labelSkeleton would not be searched.
    missingId: {
      id = R.id.garageCardSkeleton;
      GarageCarCardSkeleton garageCardSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (garageCardSkeleton == null) {
        break missingId;
      }

      id = R.id.garageLabelSkeleton;
      SkeletonLayout garageLabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (garageLabelSkeleton == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.labelSkeleton;
      TextView labelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (labelSkeleton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ViewSkeletonGarageBlockBinding(rootView, garageCardSkeleton, garageLabelSkeleton,
          labelLayout, labelSkeleton);
    }
    // The resource name replaces the bare integer ID in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
