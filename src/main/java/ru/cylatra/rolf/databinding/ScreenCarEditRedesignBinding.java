/*
 * Binds the redesigned car edit screen, whose root is a RelativeLayout, to seventeen typed view
 * fields. inflate builds the tree from R.layout.screen_car_edit_redesign and passes the root to
 * bind. bind searches for each required child in a fixed order and throws on the first id with no
 * view; otherwise it builds one binding whose fields stay fixed. Most inputs here are
 * CustomEditText views, alongside a top bar with close and title, two plain View fields and the
 * save button.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.edittext.CustomEditText;

public final class ScreenCarEditRedesignBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, the type bind casts the root to after all lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText bodyworkLayout;

  @NonNull
  public final CustomEditText brandLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomEditText createDateLayout;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup; the same holds
   * for vinBottom.
   */
  @NonNull
  public final View dateBottom;

  @NonNull
  public final CustomEditText generationLayout;

  @NonNull
  public final CustomEditText mileageLayout;

  @NonNull
  public final CustomEditText modelLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final CustomEditText stateNumberLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final CustomEditText typeEngineLayout;

  @NonNull
  public final CustomEditText typeLayout;

  @NonNull
  public final View vinBottom;

  @NonNull
  public final CustomEditText vinLayout;

  /**
   * Private; only bind calls it, and only after checking every view for null.
   */
  private ScreenCarEditRedesignBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText bodyworkLayout, @NonNull CustomEditText brandLayout,
      @NonNull ImageView close, @NonNull CustomEditText createDateLayout,
      @NonNull View dateBottom, @NonNull CustomEditText generationLayout,
      @NonNull CustomEditText mileageLayout, @NonNull CustomEditText modelLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton save,
      @NonNull CustomEditText stateNumberLayout, @NonNull TextView title,
      @NonNull LinearLayout topBar, @NonNull CustomEditText typeEngineLayout,
      @NonNull CustomEditText typeLayout, @NonNull View vinBottom,
      @NonNull CustomEditText vinLayout) {
    this.rootView = rootView;
    this.bodyworkLayout = bodyworkLayout;
    this.brandLayout = brandLayout;
    this.close = close;
    this.createDateLayout = createDateLayout;
    this.dateBottom = dateBottom;
    this.generationLayout = generationLayout;
    this.mileageLayout = mileageLayout;
    this.modelLayout = modelLayout;
    this.nestedScrollView = nestedScrollView;
    this.save = save;
    this.stateNumberLayout = stateNumberLayout;
    this.title = title;
    this.topBar = topBar;
    this.typeEngineLayout = typeEngineLayout;
    this.typeLayout = typeLayout;
    this.vinBottom = vinBottom;
    this.vinLayout = vinLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and the caller must
   * attach getRoot itself.
   */
  @NonNull
  public static ScreenCarEditRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ScreenCarEditRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; the attach is then done explicitly below.
    View root = inflater.inflate(R.layout.screen_car_edit_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids in the fixed order below and breaks out of the labeled block at the first null,
   * so id names the view that is missing. For instance, with close present and createDateLayout
   * absent, the search stops there and dateBottom onward is never looked up.
   */
  @NonNull
  public static ScreenCarEditRedesignBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw at the end can read whichever id was tried last.
    int id;
    missingId: {
      id = R.id.bodyworkLayout;
      CustomEditText bodyworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyworkLayout == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      CustomEditText brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.createDateLayout;
      CustomEditText createDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createDateLayout == null) {
        break missingId;
      }

      id = R.id.dateBottom;
      View dateBottom = ViewBindings.findChildViewById(rootView, id);
      if (dateBottom == null) {
        break missingId;
      }

      id = R.id.generationLayout;
      CustomEditText generationLayout = ViewBindings.findChildViewById(rootView, id);
      if (generationLayout == null) {
        break missingId;
      }

      id = R.id.mileageLayout;
      CustomEditText mileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileageLayout == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      CustomEditText modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.stateNumberLayout;
      CustomEditText stateNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateNumberLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.typeEngineLayout;
      CustomEditText typeEngineLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeEngineLayout == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      CustomEditText typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.vinBottom;
      View vinBottom = ViewBindings.findChildViewById(rootView, id);
      if (vinBottom == null) {
        break missingId;
      }

      id = R.id.vinLayout;
      CustomEditText vinLayout = ViewBindings.findChildViewById(rootView, id);
      if (vinLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ScreenCarEditRedesignBinding((RelativeLayout) rootView, bodyworkLayout,
          brandLayout, close, createDateLayout, dateBottom, generationLayout, mileageLayout,
          modelLayout, nestedScrollView, save, stateNumberLayout, title, topBar, typeEngineLayout,
          typeLayout, vinBottom, vinLayout);
    }
    // Converts the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
