/*
 * Gives typed access to the twenty child views of the screen_car_add_redesign layout, whose root
 * is a RelativeLayout: ten CustomEditText fields, three car-characteristic views (a
 * RelativeLayout, a LinearLayout and a ProgressBar), a close icon, a save button, a message text,
 * a scroll container, a top bar and two plain View elements. Callers either inflate the layout,
 * optionally attaching it to a parent, or hand an existing view to bind. bind resolves every child
 * by id in turn and builds the binding through the single private constructor; the first missing
 * id aborts with a NullPointerException. Since only bind constructs it, every field is final and
 * non-null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ScreenCarAddRedesignBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText bodyworkLayout;

  @NonNull
  public final CustomEditText brandLayout;

  @NonNull
  public final RelativeLayout carCharacteristicLoading;

  @NonNull
  public final LinearLayout carCharacteristicsLoadingLayout;

  @NonNull
  public final ProgressBar carCharacteristicsSpinner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomEditText createDateLayout;

  /**
   * Typed as plain View, so bind accepts any view class with this id; vinBottom is handled the
   * same way.
   */
  @NonNull
  public final View dateBottom;

  @NonNull
  public final CustomEditText generationLayout;

  @NonNull
  public final TextView message;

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
   * Arguments are positional and ten of them share the CustomEditText type, so reordering
   * parameters here or in the call at the end of bind still compiles but binds views to the wrong
   * fields.
   */
  private ScreenCarAddRedesignBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText bodyworkLayout, @NonNull CustomEditText brandLayout,
      @NonNull RelativeLayout carCharacteristicLoading,
      @NonNull LinearLayout carCharacteristicsLoadingLayout,
      @NonNull ProgressBar carCharacteristicsSpinner, @NonNull ImageView close,
      @NonNull CustomEditText createDateLayout, @NonNull View dateBottom,
      @NonNull CustomEditText generationLayout, @NonNull TextView message,
      @NonNull CustomEditText mileageLayout, @NonNull CustomEditText modelLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton save,
      @NonNull CustomEditText stateNumberLayout, @NonNull LinearLayout topBar,
      @NonNull CustomEditText typeEngineLayout, @NonNull CustomEditText typeLayout,
      @NonNull View vinBottom, @NonNull CustomEditText vinLayout) {
    this.rootView = rootView;
    this.bodyworkLayout = bodyworkLayout;
    this.brandLayout = brandLayout;
    this.carCharacteristicLoading = carCharacteristicLoading;
    this.carCharacteristicsLoadingLayout = carCharacteristicsLoadingLayout;
    this.carCharacteristicsSpinner = carCharacteristicsSpinner;
    this.close = close;
    this.createDateLayout = createDateLayout;
    this.dateBottom = dateBottom;
    this.generationLayout = generationLayout;
    this.message = message;
    this.mileageLayout = mileageLayout;
    this.modelLayout = modelLayout;
    this.nestedScrollView = nestedScrollView;
    this.save = save;
    this.stateNumberLayout = stateNumberLayout;
    this.topBar = topBar;
    this.typeEngineLayout = typeEngineLayout;
    this.typeLayout = typeLayout;
    this.vinBottom = vinBottom;
    this.vinLayout = vinLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ScreenCarAddRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the new tree stands alone until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCarAddRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.screen_car_add_redesign, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCarAddRedesignBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id first, then breaks out of this labeled block on a null
    // result; the code after the block uses that id to name the culprit. The lookups follow the
    // alphabetical order of the field names, so with several views absent only the first in that
    // order is reported.
    missingId: {
      id = R.id.bodyworkLayout;
      // The generic return type casts to the declared class at this assignment, so a view with the
      // right id but another class throws ClassCastException instead of counting as missing.
      CustomEditText bodyworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyworkLayout == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      CustomEditText brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.car_characteristic_loading;
      RelativeLayout carCharacteristicLoading = ViewBindings.findChildViewById(rootView, id);
      if (carCharacteristicLoading == null) {
        break missingId;
      }

      id = R.id.car_characteristics_loading_layout;
      LinearLayout carCharacteristicsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (carCharacteristicsLoadingLayout == null) {
        break missingId;
      }

      id = R.id.car_characteristics_spinner;
      ProgressBar carCharacteristicsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carCharacteristicsSpinner == null) {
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      // Reached only after all twenty lookups succeed, so every constructor argument is non-null;
      // the cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new ScreenCarAddRedesignBinding((RelativeLayout) rootView, bodyworkLayout, brandLayout,
          carCharacteristicLoading, carCharacteristicsLoadingLayout, carCharacteristicsSpinner,
          close, createDateLayout, dateBottom, generationLayout, message, mileageLayout, modelLayout,
          nestedScrollView, save, stateNumberLayout, topBar, typeEngineLayout, typeLayout,
          vinBottom, vinLayout);
    }
    // Example: if the first eight lookups succeed and generationLayout is absent, id is
    // R.id.generationLayout, getResourceName returns its qualified name, and the thrown message is
    // the fixed prefix followed by that name; no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
