/*
 * Gives typed access to the dialog_rent_info layout, which describes seven properties: color,
 * drive, engine, power, salon, transmission and year. Each property is reached through three
 * fields: a value text, a label text and a LinearLayout. inflate builds the tree and delegates to
 * bind. bind resolves all twenty-one children in a fixed order and passes them positionally to the
 * private constructor. Any missing id aborts with its resource name, so the binding exists only
 * when every view is present.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class DialogRentInfoBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so the layout must keep a LinearLayout as its top
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The value, label and layout of one property are looked up separately by id. Nothing here
   * checks that the label and value sit inside the matching layout.
   */
  @NonNull
  public final TextView color;

  @NonNull
  public final TextView colorLabel;

  /**
   * Its id is colorLayout, written as is, while the label ids use underscores such as color_label.
   * Renaming either form in the layout changes the R.id name that bind uses.
   */
  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final TextView drive;

  @NonNull
  public final TextView driveLabel;

  @NonNull
  public final LinearLayout driveLayout;

  @NonNull
  public final TextView engine;

  @NonNull
  public final TextView engineLabel;

  @NonNull
  public final LinearLayout engineLayout;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView powerLabel;

  @NonNull
  public final LinearLayout powerLayout;

  @NonNull
  public final TextView salon;

  @NonNull
  public final TextView salonLabel;

  @NonNull
  public final LinearLayout salonLayout;

  @NonNull
  public final TextView transmission;

  @NonNull
  public final TextView transmissionLabel;

  @NonNull
  public final LinearLayout transmissionLayout;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final LinearLayout yearLayout;

  /**
   * All twenty-one arguments are positional, and most share the type TextView or LinearLayout.
   * Swapping two of them in the call from bind would still compile but would bind the wrong views.
   */
  private DialogRentInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView color,
      @NonNull TextView colorLabel, @NonNull LinearLayout colorLayout, @NonNull TextView drive,
      @NonNull TextView driveLabel, @NonNull LinearLayout driveLayout, @NonNull TextView engine,
      @NonNull TextView engineLabel, @NonNull LinearLayout engineLayout, @NonNull TextView power,
      @NonNull TextView powerLabel, @NonNull LinearLayout powerLayout, @NonNull TextView salon,
      @NonNull TextView salonLabel, @NonNull LinearLayout salonLayout,
      @NonNull TextView transmission, @NonNull TextView transmissionLabel,
      @NonNull LinearLayout transmissionLayout, @NonNull TextView year,
      @NonNull TextView yearLabel, @NonNull LinearLayout yearLayout) {
    this.rootView = rootView;
    this.color = color;
    this.colorLabel = colorLabel;
    this.colorLayout = colorLayout;
    this.drive = drive;
    this.driveLabel = driveLabel;
    this.driveLayout = driveLayout;
    this.engine = engine;
    this.engineLabel = engineLabel;
    this.engineLayout = engineLayout;
    this.power = power;
    this.powerLabel = powerLabel;
    this.powerLayout = powerLayout;
    this.salon = salon;
    this.salonLabel = salonLabel;
    this.salonLayout = salonLayout;
    this.transmission = transmission;
    this.transmissionLabel = transmissionLabel;
    this.transmissionLayout = transmissionLayout;
    this.year = year;
    this.yearLabel = yearLabel;
    this.yearLayout = yearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into params until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so bind receives the layout root rather than the parent that
    // inflate returns when attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRentInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run property by property, value then label then layout. If drive_label and yearLayout
    // were both missing, the exception would name drive_label, because it comes earlier and the
    // break skips the remaining lookups.
    missingId: {
      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_label;
      TextView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.drive;
      TextView drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.drive_label;
      TextView driveLabel = ViewBindings.findChildViewById(rootView, id);
      if (driveLabel == null) {
        break missingId;
      }

      id = R.id.driveLayout;
      LinearLayout driveLayout = ViewBindings.findChildViewById(rootView, id);
      if (driveLayout == null) {
        break missingId;
      }

      id = R.id.engine;
      TextView engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.engine_label;
      TextView engineLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineLabel == null) {
        break missingId;
      }

      id = R.id.engineLayout;
      LinearLayout engineLayout = ViewBindings.findChildViewById(rootView, id);
      if (engineLayout == null) {
        break missingId;
      }

      id = R.id.power;
      TextView power = ViewBindings.findChildViewById(rootView, id);
      if (power == null) {
        break missingId;
      }

      id = R.id.power_label;
      TextView powerLabel = ViewBindings.findChildViewById(rootView, id);
      if (powerLabel == null) {
        break missingId;
      }

      id = R.id.powerLayout;
      LinearLayout powerLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerLayout == null) {
        break missingId;
      }

      id = R.id.salon;
      TextView salon = ViewBindings.findChildViewById(rootView, id);
      if (salon == null) {
        break missingId;
      }

      id = R.id.salon_label;
      TextView salonLabel = ViewBindings.findChildViewById(rootView, id);
      if (salonLabel == null) {
        break missingId;
      }

      id = R.id.salonLayout;
      LinearLayout salonLayout = ViewBindings.findChildViewById(rootView, id);
      if (salonLayout == null) {
        break missingId;
      }

      id = R.id.transmission;
      TextView transmission = ViewBindings.findChildViewById(rootView, id);
      if (transmission == null) {
        break missingId;
      }

      id = R.id.transmission_label;
      TextView transmissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLabel == null) {
        break missingId;
      }

      id = R.id.transmissionLayout;
      LinearLayout transmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLayout == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_label;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      id = R.id.yearLayout;
      LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since the
      // compiler cannot tell apart views of the same type.
      return new DialogRentInfoBinding((LinearLayout) rootView, color, colorLabel, colorLayout,
          drive, driveLabel, driveLayout, engine, engineLabel, engineLayout, power, powerLabel,
          powerLayout, salon, salonLabel, salonLayout, transmission, transmissionLabel,
          transmissionLayout, year, yearLabel, yearLayout);
    }
    // Reached only through a break, and id still holds the id that failed, so the message names
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
