/*
 * Binds the views of the screen_car_add layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called directly
 * on a root that is already inflated. bind looks up fourteen required children by id in a fixed
 * order and calls the private constructor only when all of them are found, so every public field
 * of a built instance is non-null. A missing child aborts with a NullPointerException naming that
 * view's resource, and the root must be a ScrollView.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenCarAddBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RolfButton addCar;

  @NonNull
  public final AppCompatEditText body;

  /**
   * A TextInputLayout container, bound apart from the AppCompatEditText fields; the layout decides
   * which input sits inside it.
   */
  @NonNull
  public final TextInputLayout bodyLayout;

  @NonNull
  public final AppCompatEditText brand;

  @NonNull
  public final AppCompatEditText dealer;

  @NonNull
  public final TextInputLayout engineLayout;

  @NonNull
  public final AppCompatEditText engineTransmission;

  @NonNull
  public final AppCompatEditText generation;

  @NonNull
  public final TextInputLayout generationLayout;

  @NonNull
  public final AppCompatEditText mileage;

  @NonNull
  public final AppCompatEditText model;

  @NonNull
  public final AppCompatEditText regNumber;

  @NonNull
  public final AppCompatEditText vin;

  @NonNull
  public final AppCompatEditText year;

  /**
   * Private, so instances come only from bind, which has already null-checked every child; the
   * constructor itself only stores the references.
   */
  private ScreenCarAddBinding(@NonNull ScrollView rootView, @NonNull RolfButton addCar,
      @NonNull AppCompatEditText body, @NonNull TextInputLayout bodyLayout,
      @NonNull AppCompatEditText brand, @NonNull AppCompatEditText dealer,
      @NonNull TextInputLayout engineLayout, @NonNull AppCompatEditText engineTransmission,
      @NonNull AppCompatEditText generation, @NonNull TextInputLayout generationLayout,
      @NonNull AppCompatEditText mileage, @NonNull AppCompatEditText model,
      @NonNull AppCompatEditText regNumber, @NonNull AppCompatEditText vin,
      @NonNull AppCompatEditText year) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.body = body;
    this.bodyLayout = bodyLayout;
    this.brand = brand;
    this.dealer = dealer;
    this.engineLayout = engineLayout;
    this.engineTransmission = engineTransmission;
    this.generation = generation;
    this.generationLayout = generationLayout;
    this.mileage = mileage;
    this.model = model;
    this.regNumber = regNumber;
    this.vin = vin;
    this.year = year;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ScreenCarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because LayoutInflater returns the parent rather than
   * the new view when attaching. A non-null parent still supplies layout params for the root.
   * addView then does the attaching, so the binding always wraps the layout root.
   */
  @NonNull
  public static ScreenCarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_car_add, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in the shared variable before searching, and the code after the
   * labeled block reads that variable. The checks run in a fixed order, so only the earliest
   * absent view is reported. For example, if both body and vin are absent, the message names body
   * and vin is never looked up.
   */
  @NonNull
  public static ScreenCarAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_car;
      RolfButton addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.body;
      AppCompatEditText body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body_layout;
      TextInputLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.brand;
      AppCompatEditText brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.dealer;
      AppCompatEditText dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.engine_layout;
      TextInputLayout engineLayout = ViewBindings.findChildViewById(rootView, id);
      if (engineLayout == null) {
        break missingId;
      }

      id = R.id.engine_transmission;
      AppCompatEditText engineTransmission = ViewBindings.findChildViewById(rootView, id);
      if (engineTransmission == null) {
        break missingId;
      }

      id = R.id.generation;
      AppCompatEditText generation = ViewBindings.findChildViewById(rootView, id);
      if (generation == null) {
        break missingId;
      }

      id = R.id.generation_layout;
      TextInputLayout generationLayout = ViewBindings.findChildViewById(rootView, id);
      if (generationLayout == null) {
        break missingId;
      }

      id = R.id.mileage;
      AppCompatEditText mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.model;
      AppCompatEditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.reg_number;
      AppCompatEditText regNumber = ViewBindings.findChildViewById(rootView, id);
      if (regNumber == null) {
        break missingId;
      }

      id = R.id.vin;
      AppCompatEditText vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ScrollView, even though every child was found.
      return new ScreenCarAddBinding((ScrollView) rootView, addCar, body, bodyLayout, brand,
          dealer, engineLayout, engineTransmission, generation, generationLayout, mileage, model,
          regNumber, vin, year);
    }
    // Reached only through a break, so id holds the failed lookup's id. getResourceName turns it
    // into the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
