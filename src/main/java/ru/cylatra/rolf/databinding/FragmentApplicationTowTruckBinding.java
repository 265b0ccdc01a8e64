/*
 * Holds direct, typed references to every view of the fragment_application_tow_truck layout so
 * callers avoid repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the twenty-seven child views in turn. It builds the instance only when all
 * of them are found; otherwise it throws, naming the first id that was absent. Every reference is
 * set once in the private constructor, and getRoot returns the top-level ConstraintLayout.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.RolfProgressButton;

/**
 * Final with a private constructor, so the only ways to get an instance are the static inflate and
 * bind factories, and these construct it only after every lookup has succeeded.
 */
public final class FragmentApplicationTowTruckBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot; it is typed
   * ConstraintLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLabel;

  @NonNull
  public final ConstraintLayout constrainLayoutAddress;

  @NonNull
  public final ConstraintLayout constrainLayoutBodyType;

  @NonNull
  public final ConstraintLayout constrainLayoutDC;

  @NonNull
  public final ConstraintLayout constraintLayoutCity;

  @NonNull
  public final ImageView imageViewArrowRightAddress;

  @NonNull
  public final ImageView imageViewArrowRightBodyType;

  @NonNull
  public final ImageView imageViewArrowRightCity;

  /**
   * Typed as a RelativeLayout, not as an android ProgressBar, so only ViewGroup and RelativeLayout
   * methods are available on it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Custom button class from the customviews package; bind assigns its lookup to this type, so the
   * layout must declare this class or a subclass at that id.
   */
  @NonNull
  public final RolfProgressButton rolfButtonApply;

  @NonNull
  public final TextView textViewDescriptionOfAddress;

  @NonNull
  public final TextView textViewDescriptionOfBodyType;

  @NonNull
  public final TextView textViewDescriptionOfCity;

  @NonNull
  public final TextView textViewDescriptionOfField;

  @NonNull
  public final TextView textViewNameOfAddress;

  @NonNull
  public final TextView textViewNameOfBodyType;

  @NonNull
  public final TextView textViewNameOfCity;

  @NonNull
  public final TextView textViewNameOfDC;

  @NonNull
  public final View viewSeparatorAddress;

  @NonNull
  public final View viewSeparatorBodyType;

  @NonNull
  public final View viewSeparatorCity;

  @NonNull
  public final View viewSeparatorFirst;

  @NonNull
  public final View viewSpaceAddress;

  @NonNull
  public final View viewSpaceBodyType;

  @NonNull
  public final View viewSpaceCity;

  private FragmentApplicationTowTruckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText comment, @NonNull TextInputLayout commentLabel,
      @NonNull ConstraintLayout constrainLayoutAddress,
      @NonNull ConstraintLayout constrainLayoutBodyType,
      @NonNull ConstraintLayout constrainLayoutDC, @NonNull ConstraintLayout constraintLayoutCity,
      @NonNull ImageView imageViewArrowRightAddress,
      @NonNull ImageView imageViewArrowRightBodyType, @NonNull ImageView imageViewArrowRightCity,
      @NonNull RelativeLayout progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RolfProgressButton rolfButtonApply,
      @NonNull TextView textViewDescriptionOfAddress,
      @NonNull TextView textViewDescriptionOfBodyType,
      @NonNull TextView textViewDescriptionOfCity, @NonNull TextView textViewDescriptionOfField,
      @NonNull TextView textViewNameOfAddress, @NonNull TextView textViewNameOfBodyType,
      @NonNull TextView textViewNameOfCity, @NonNull TextView textViewNameOfDC,
      @NonNull View viewSeparatorAddress, @NonNull View viewSeparatorBodyType,
      @NonNull View viewSeparatorCity, @NonNull View viewSeparatorFirst,
      @NonNull View viewSpaceAddress, @NonNull View viewSpaceBodyType,
      @NonNull View viewSpaceCity) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentLabel = commentLabel;
    this.constrainLayoutAddress = constrainLayoutAddress;
    this.constrainLayoutBodyType = constrainLayoutBodyType;
    this.constrainLayoutDC = constrainLayoutDC;
    this.constraintLayoutCity = constraintLayoutCity;
    this.imageViewArrowRightAddress = imageViewArrowRightAddress;
    this.imageViewArrowRightBodyType = imageViewArrowRightBodyType;
    this.imageViewArrowRightCity = imageViewArrowRightCity;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rolfButtonApply = rolfButtonApply;
    this.textViewDescriptionOfAddress = textViewDescriptionOfAddress;
    this.textViewDescriptionOfBodyType = textViewDescriptionOfBodyType;
    this.textViewDescriptionOfCity = textViewDescriptionOfCity;
    this.textViewDescriptionOfField = textViewDescriptionOfField;
    this.textViewNameOfAddress = textViewNameOfAddress;
    this.textViewNameOfBodyType = textViewNameOfBodyType;
    this.textViewNameOfCity = textViewNameOfCity;
    this.textViewNameOfDC = textViewNameOfDC;
    this.viewSeparatorAddress = viewSeparatorAddress;
    this.viewSeparatorBodyType = viewSeparatorBodyType;
    this.viewSeparatorCity = viewSeparatorCity;
    this.viewSeparatorFirst = viewSeparatorFirst;
    this.viewSpaceAddress = viewSpaceAddress;
    this.viewSpaceBodyType = viewSpaceBodyType;
    this.viewSpaceCity = viewSpaceCity;
  }

  /**
   * Returns the same view object that was passed to bind, so the view hierarchy and these field
   * references stay in step.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known: it passes a null parent and false, so the
   * root gets no layout params derived from a container.
   */
  @NonNull
  public static FragmentApplicationTowTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced for addView, so a caller passing true must
   * also pass a parent.
   */
  @NonNull
  public static FragmentApplicationTowTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, and the returned view is always the layout's own root, which bind needs; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_application_tow_truck, parent, false);
    if (attachToParent) {
      // Attaches after inflation, using the layout params already computed from the parent.
      parent.addView(root);
    }
    // Both overloads end here, so the missing-view check runs the same way whether the layout was
    // just inflated or supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationTowTruckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed lookup breaks out past the return to the throw below. Because id
    // is reassigned before every lookup, it still holds the id that failed. Lookups run in the
    // written order, so if both comment_label and progressBar were absent, the message would name
    // comment_label, the earlier one.
    missingId: {
      id = R.id.comment;
      // findChildViewById returns null rather than throwing when no child has this id, which the
      // following check relies on. The result is assigned to the declared type, so a view of a
      // different class at this id fails with a ClassCastException instead.
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextInputLayout commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.constrainLayoutAddress;
      ConstraintLayout constrainLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutAddress == null) {
        break missingId;
      }

      id = R.id.constrainLayoutBodyType;
      ConstraintLayout constrainLayoutBodyType = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutBodyType == null) {
        break missingId;
      }

      id = R.id.constrainLayoutDC;
      ConstraintLayout constrainLayoutDC = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutDC == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCity;
      ConstraintLayout constraintLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCity == null) {
        break missingId;
      }

      id = R.id.imageViewArrowRightAddress;
      ImageView imageViewArrowRightAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRightAddress == null) {
        break missingId;
      }

      id = R.id.imageViewArrowRightBodyType;
      ImageView imageViewArrowRightBodyType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRightBodyType == null) {
        break missingId;
      }

      id = R.id.imageViewArrowRightCity;
      ImageView imageViewArrowRightCity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowRightCity == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rolfButtonApply;
      RolfProgressButton rolfButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (rolfButtonApply == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfAddress;
      TextView textViewDescriptionOfAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfAddress == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfBodyType;
      TextView textViewDescriptionOfBodyType = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfBodyType == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfCity;
      TextView textViewDescriptionOfCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfCity == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfField;
      TextView textViewDescriptionOfField = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfField == null) {
        break missingId;
      }

      id = R.id.textViewNameOfAddress;
      TextView textViewNameOfAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfAddress == null) {
        break missingId;
      }

      id = R.id.textViewNameOfBodyType;
      TextView textViewNameOfBodyType = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfBodyType == null) {
        break missingId;
      }

      id = R.id.textViewNameOfCity;
      TextView textViewNameOfCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfCity == null) {
        break missingId;
      }

      id = R.id.textViewNameOfDC;
      TextView textViewNameOfDC = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameOfDC == null) {
        break missingId;
      }

      id = R.id.viewSeparatorAddress;
      View viewSeparatorAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorAddress == null) {
        break missingId;
      }

      id = R.id.viewSeparatorBodyType;
      View viewSeparatorBodyType = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorBodyType == null) {
        break missingId;
      }

      id = R.id.viewSeparatorCity;
      View viewSeparatorCity = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorCity == null) {
        break missingId;
      }

      id = R.id.viewSeparatorFirst;
      View viewSeparatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorFirst == null) {
        break missingId;
      }

      id = R.id.viewSpaceAddress;
      View viewSpaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceAddress == null) {
        break missingId;
      }

      id = R.id.viewSpaceBodyType;
      View viewSpaceBodyType = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceBodyType == null) {
        break missingId;
      }

      id = R.id.viewSpaceCity;
      View viewSpaceCity = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceCity == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast to ConstraintLayout comes
      // after them, so a root of another type fails with ClassCastException only once every child
      // has been found.
      return new FragmentApplicationTowTruckBinding((ConstraintLayout) rootView, comment,
          commentLabel, constrainLayoutAddress, constrainLayoutBodyType, constrainLayoutDC,
          constraintLayoutCity, imageViewArrowRightAddress, imageViewArrowRightBodyType,
          imageViewArrowRightCity, progressBar, recyclerView, rolfButtonApply,
          textViewDescriptionOfAddress, textViewDescriptionOfBodyType, textViewDescriptionOfCity,
          textViewDescriptionOfField, textViewNameOfAddress, textViewNameOfBodyType,
          textViewNameOfCity, textViewNameOfDC, viewSeparatorAddress, viewSeparatorBodyType,
          viewSeparatorCity, viewSeparatorFirst, viewSpaceAddress, viewSpaceBodyType,
          viewSpaceCity);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. The local String named missingId does not clash with the label of the same name,
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view reaches callers as an exception and no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
