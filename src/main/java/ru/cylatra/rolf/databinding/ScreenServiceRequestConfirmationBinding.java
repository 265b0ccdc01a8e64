/*
 * Builds typed references to the views of the `screen_service_request_confirmation` layout so
 * screen code can use them without its own id lookups. The one-argument `inflate` delegates to the
 * three-argument one. That one inflates the layout, optionally adds it to a parent, and hands the
 * root to `bind`. `bind` resolves every required descendant by id, casts the root to
 * `NestedScrollView`, and passes everything to the private constructor. The resulting object only
 * stores the references it was given, and `getRoot` returns the root. If any id lookup comes back
 * null, `bind` throws instead of returning a partly filled object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * Instances come only from `bind`, because the constructor is private and `bind` calls it only
 * after every lookup succeeded. So each public field is non-null for the object's whole life. The
 * fields are final, so they can't be rebound to other views later. The views they point to stay
 * mutable, and callers set text, visibility and checked state through them.
 */
public final class ScreenServiceRequestConfirmationBinding implements ViewBinding {
  /**
   * The view that `getRoot` returns. It holds the same object as `nestedScrollView`, because
   * `bind` passes the one root argument for both parameters.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText additionalWork;

  @NonNull
  public final TextInputLayout additionalWorkLabel;

  @NonNull
  public final TextView auto;

  @NonNull
  public final LinearLayout autoGroup;

  @NonNull
  public final TextView autoLabel;

  /**
   * Declared as `AutoCompleteTextView` rather than `EditText`, so code using it can reach that
   * widget's adapter and dropdown API directly. `bind` fails with a `ClassCastException` if the
   * view under this id is of an unrelated type.
   */
  @NonNull
  public final AutoCompleteTextView carBackTime;

  @NonNull
  public final TextInputLayout carBackTimeLabel;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentBlock;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dateDivider;

  @NonNull
  public final LinearLayout dateGroup;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final LinearLayout dealerGroup;

  @NonNull
  public final TextView dealerLabel;

  @NonNull
  public final TextView deliveryMethod;

  @NonNull
  public final LinearLayout deliveryMethodGroup;

  @NonNull
  public final TextView deliveryMethodLabel;

  @NonNull
  public final View deliveryMethodSeparator;

  @NonNull
  public final EditText desirableTime;

  @NonNull
  public final TextInputLayout desirableTimeLabel;

  @NonNull
  public final LinearLayout inputsBlock;

  /**
   * Typed as `SwitchMaterial`, a `CompoundButton`, so callers read and set its on/off state with
   * `isChecked` and `setChecked` and can register a checked-change listener.
   */
  @NonNull
  public final SwitchMaterial jointInspection;

  @NonNull
  public final View jointInspectionSeparator;

  @NonNull
  public final TextView master;

  @NonNull
  public final LinearLayout masterGroup;

  @NonNull
  public final TextView masterLabel;

  @NonNull
  public final View masterSeparator;

  /**
   * Not found by id. `bind` obtains it by casting the root itself, so it is the same instance as
   * `rootView` and can't be reported as missing.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView preliminary;

  @NonNull
  public final LinearLayout preliminaryGroup;

  @NonNull
  public final TextView preliminaryLabel;

  @NonNull
  public final TextInputEditText promo;

  @NonNull
  public final TextInputLayout promoBlock;

  @NonNull
  public final LinearLayout questionsBlock;

  @NonNull
  public final TextView service;

  @NonNull
  public final LinearLayout serviceGroup;

  @NonNull
  public final TextView serviceLabel;

  @NonNull
  public final TextView serviceSubtype;

  @NonNull
  public final LinearLayout serviceSubtypeGroup;

  @NonNull
  public final TextView serviceSubtypeLabel;

  @NonNull
  public final TextView sourcePaymentMethod;

  @NonNull
  public final LinearLayout sourcePaymentMethodGroup;

  @NonNull
  public final TextView sourcePaymentMethodLabel;

  @NonNull
  public final View sourcePaymentMethodSeparator;

  @NonNull
  public final SwitchMaterial testTrip;

  @NonNull
  public final View testTripSeparator;

  @NonNull
  public final TextView toPackage;

  @NonNull
  public final LinearLayout toPackageGroup;

  @NonNull
  public final TextView toPackageLabel;

  @NonNull
  public final SwitchMaterial willWait;

  /**
   * The parameter order must match the argument order in `bind`'s single call. Adding a view to
   * the binding means adding a field, a parameter here, an assignment below, and a lookup in
   * `bind`, all kept in step. A mismatch between same-typed neighbours, such as two `TextView`
   * parameters, would still compile but store views under the wrong names.
   */
  private ScreenServiceRequestConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText additionalWork, @NonNull TextInputLayout additionalWorkLabel,
      @NonNull TextView auto, @NonNull LinearLayout autoGroup, @NonNull TextView autoLabel,
      @NonNull AutoCompleteTextView carBackTime, @NonNull TextInputLayout carBackTimeLabel,
      @NonNull TextInputEditText comment, @NonNull TextInputLayout commentBlock,
      @NonNull MaterialButton confirm, @NonNull TextView date, @NonNull View dateDivider,
      @NonNull LinearLayout dateGroup, @NonNull TextView dateLabel, @NonNull TextView dealer,
      @NonNull LinearLayout dealerGroup, @NonNull TextView dealerLabel,
      @NonNull TextView deliveryMethod, @NonNull LinearLayout deliveryMethodGroup,
      @NonNull TextView deliveryMethodLabel, @NonNull View deliveryMethodSeparator,
      @NonNull EditText desirableTime, @NonNull TextInputLayout desirableTimeLabel,
      @NonNull LinearLayout inputsBlock, @NonNull SwitchMaterial jointInspection,
      @NonNull View jointInspectionSeparator, @NonNull TextView master,
      @NonNull LinearLayout masterGroup, @NonNull TextView masterLabel,
      @NonNull View masterSeparator, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView preliminary, @NonNull LinearLayout preliminaryGroup,
      @NonNull TextView preliminaryLabel, @NonNull TextInputEditText promo,
      @NonNull TextInputLayout promoBlock, @NonNull LinearLayout questionsBlock,
      @NonNull TextView service, @NonNull LinearLayout serviceGroup,
      @NonNull TextView serviceLabel, @NonNull TextView serviceSubtype,
      @NonNull LinearLayout serviceSubtypeGroup, @NonNull TextView serviceSubtypeLabel,
      @NonNull TextView sourcePaymentMethod, @NonNull LinearLayout sourcePaymentMethodGroup,
      @NonNull TextView sourcePaymentMethodLabel, @NonNull View sourcePaymentMethodSeparator,
      @NonNull SwitchMaterial testTrip, @NonNull View testTripSeparator,
      @NonNull TextView toPackage, @NonNull LinearLayout toPackageGroup,
      @NonNull TextView toPackageLabel, @NonNull SwitchMaterial willWait) {
    // Only reference assignments follow; no view is created, copied or changed here, so building
    // the object has no effect on the view tree.
    this.rootView = rootView;
    this.additionalWork = additionalWork;
    this.additionalWorkLabel = additionalWorkLabel;
    this.auto = auto;
    this.autoGroup = autoGroup;
    this.autoLabel = autoLabel;
    this.carBackTime = carBackTime;
    this.carBackTimeLabel = carBackTimeLabel;
    this.comment = comment;
    this.commentBlock = commentBlock;
    this.confirm = confirm;
    this.date = date;
    this.dateDivider = dateDivider;
    this.dateGroup = dateGroup;
    this.dateLabel = dateLabel;
    this.dealer = dealer;
    this.dealerGroup = dealerGroup;
    this.dealerLabel = dealerLabel;
    this.deliveryMethod = deliveryMethod;
    this.deliveryMethodGroup = deliveryMethodGroup;
    this.deliveryMethodLabel = deliveryMethodLabel;
    this.deliveryMethodSeparator = deliveryMethodSeparator;
    this.desirableTime = desirableTime;
    this.desirableTimeLabel = desirableTimeLabel;
    this.inputsBlock = inputsBlock;
    this.jointInspection = jointInspection;
    this.jointInspectionSeparator = jointInspectionSeparator;
    this.master = master;
    this.masterGroup = masterGroup;
    this.masterLabel = masterLabel;
    this.masterSeparator = masterSeparator;
    this.nestedScrollView = nestedScrollView;
    this.preliminary = preliminary;
    this.preliminaryGroup = preliminaryGroup;
    this.preliminaryLabel = preliminaryLabel;
    this.promo = promo;
    this.promoBlock = promoBlock;
    this.questionsBlock = questionsBlock;
    this.service = service;
    this.serviceGroup = serviceGroup;
    this.serviceLabel = serviceLabel;
    this.serviceSubtype = serviceSubtype;
    this.serviceSubtypeGroup = serviceSubtypeGroup;
    this.serviceSubtypeLabel = serviceSubtypeLabel;
    this.sourcePaymentMethod = sourcePaymentMethod;
    this.sourcePaymentMethodGroup = sourcePaymentMethodGroup;
    this.sourcePaymentMethodLabel = sourcePaymentMethodLabel;
    this.sourcePaymentMethodSeparator = sourcePaymentMethodSeparator;
    this.testTrip = testTrip;
    this.testTripSeparator = testTripSeparator;
    this.toPackage = toPackage;
    this.toPackageGroup = toPackageGroup;
    this.toPackageLabel = toPackageLabel;
    this.willWait = willWait;
  }

  /**
   * Narrows the `View` return type of `ViewBinding.getRoot` to `NestedScrollView`, so callers get
   * the scroll API without casting. An activity can pass this result to `setContentView`, and a
   * fragment can return it from `onCreateView`.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching. Without a parent the
   * inflater has no container to build layout params for the root, so the root's `layout_*`
   * attributes are not applied. The caller is responsible for placing the returned root in a view
   * hierarchy.
   */
  @NonNull
  public static ScreenServiceRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params for the root that fit that
   * container type. Whether the root is actually added is decided separately by `attachToParent`.
   */
  @NonNull
  public static ScreenServiceRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false here, so `inflate` returns the layout's own root rather than
    // the parent. `bind` needs that root to search and to cast to `NestedScrollView`.
    View root = inflater.inflate(R.layout.screen_service_request_confirmation, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, because `addView` is called on it
    // directly. The view is added only after inflation, so the binding has not been built yet at
    // that moment and any attach-time callbacks see the bare views.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever `bind` throws, a missing view or a wrongly typed root, propagates out of `inflate`
    // unchanged. The view may already have been added to `parent` by then.
    return bind(root);
  }

  /**
   * Usable on its own for a view inflated elsewhere, for example a fragment's root passed in after
   * `onViewCreated`. The argument must be the layout root, since lookups search its descendants
   * and it is then cast. Each lookup first stores the resource id in `id`, so on a break `id`
   * names the view that was absent. For example, if `additional_work` exists but
   * `additional_work_label` does not, `id` is `R.id.additional_work_label` when control leaves the
   * block.
   */
  @NonNull
  public static ScreenServiceRequestConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // The success path returns from inside this labeled block, so the code after the block runs
    // only after a `break`. That means it always has a failing id to report.
    missingId: {
      // The order of lookups decides only which id is reported when several views are absent: the
      // first one in this sequence wins, and later ones are not checked.
      id = R.id.additional_work;
      // `findChildViewById` is generic, and the assignment casts its result to the declared type.
      // A view with the right id but an incompatible class fails with `ClassCastException` rather
      // than with the missing-view message.
      EditText additionalWork = ViewBindings.findChildViewById(rootView, id);
      if (additionalWork == null) {
        break missingId;
      }

      id = R.id.additional_work_label;
      TextInputLayout additionalWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalWorkLabel == null) {
        break missingId;
      }

      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.auto_group;
      LinearLayout autoGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoGroup == null) {
        break missingId;
      }

      id = R.id.auto_label;
      TextView autoLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoLabel == null) {
        break missingId;
      }

      id = R.id.car_back_time;
      AutoCompleteTextView carBackTime = ViewBindings.findChildViewById(rootView, id);
      if (carBackTime == null) {
        break missingId;
      }

      id = R.id.car_back_time_label;
      TextInputLayout carBackTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (carBackTimeLabel == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // Field names follow the resource ids, with snake_case ids turned into camelCase, so both
      // `R.id.commentBlock` and `R.id.additional_work` styles appear among the ids.
      id = R.id.commentBlock;
      TextInputLayout commentBlock = ViewBindings.findChildViewById(rootView, id);
      if (commentBlock == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_divider;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.date_group;
      LinearLayout dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealer_group;
      LinearLayout dealerGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealerGroup == null) {
        break missingId;
      }

      id = R.id.dealer_label;
      TextView dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      id = R.id.deliveryMethod;
      TextView deliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethod == null) {
        break missingId;
      }

      id = R.id.deliveryMethodGroup;
      LinearLayout deliveryMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodGroup == null) {
        break missingId;
      }

      id = R.id.deliveryMethodLabel;
      TextView deliveryMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodLabel == null) {
        break missingId;
      }

      id = R.id.deliveryMethodSeparator;
      View deliveryMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodSeparator == null) {
        break missingId;
      }

      id = R.id.desirable_time;
      EditText desirableTime = ViewBindings.findChildViewById(rootView, id);
      if (desirableTime == null) {
        break missingId;
      }

      id = R.id.desirable_time_label;
      TextInputLayout desirableTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (desirableTimeLabel == null) {
        break missingId;
      }

      id = R.id.inputs_block;
      LinearLayout inputsBlock = ViewBindings.findChildViewById(rootView, id);
      if (inputsBlock == null) {
        break missingId;
      }

      // Both toggles, this one and the two other `SwitchMaterial` fields, must be `SwitchMaterial`
      // instances in the layout. A plain framework `Switch` under this id would fail the cast even
      // though it looks alike.
      id = R.id.joint_inspection;
      SwitchMaterial jointInspection = ViewBindings.findChildViewById(rootView, id);
      if (jointInspection == null) {
        break missingId;
      }

      id = R.id.joint_inspection_separator;
      View jointInspectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (jointInspectionSeparator == null) {
        break missingId;
      }

      id = R.id.master;
      TextView master = ViewBindings.findChildViewById(rootView, id);
      if (master == null) {
        break missingId;
      }

      id = R.id.master_group;
      LinearLayout masterGroup = ViewBindings.findChildViewById(rootView, id);
      if (masterGroup == null) {
        break missingId;
      }

      id = R.id.master_label;
      TextView masterLabel = ViewBindings.findChildViewById(rootView, id);
      if (masterLabel == null) {
        break missingId;
      }

      id = R.id.master_separator;
      View masterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (masterSeparator == null) {
        break missingId;
      }

      // This is a cast, not a search, so it can't break out to the missing-view error. If the root
      // is some other container, a `ClassCastException` is thrown here, after the lookups above
      // have already run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.preliminary;
      TextView preliminary = ViewBindings.findChildViewById(rootView, id);
      if (preliminary == null) {
        break missingId;
      }

      id = R.id.preliminary_group;
      LinearLayout preliminaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (preliminaryGroup == null) {
        break missingId;
      }

      id = R.id.preliminary_label;
      TextView preliminaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (preliminaryLabel == null) {
        break missingId;
      }

      // `promo` and `promoBlock` are looked up independently. The code does not check that the
      // edit text sits inside that input layout; it only needs both ids to be present somewhere
      // under the root.
      id = R.id.promo;
      TextInputEditText promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.promoBlock;
      TextInputLayout promoBlock = ViewBindings.findChildViewById(rootView, id);
      if (promoBlock == null) {
        break missingId;
      }

      id = R.id.questions_block;
      LinearLayout questionsBlock = ViewBindings.findChildViewById(rootView, id);
      if (questionsBlock == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_group;
      LinearLayout serviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroup == null) {
        break missingId;
      }

      id = R.id.service_label;
      TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      id = R.id.service_subtype;
      TextView serviceSubtype = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubtype == null) {
        break missingId;
      }

      id = R.id.service_subtype_group;
      LinearLayout serviceSubtypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubtypeGroup == null) {
        break missingId;
      }

      id = R.id.service_subtype_label;
      TextView serviceSubtypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceSubtypeLabel == null) {
        break missingId;
      }

      id = R.id.sourcePaymentMethod;
      TextView sourcePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (sourcePaymentMethod == null) {
        break missingId;
      }

      id = R.id.sourcePaymentMethodGroup;
      LinearLayout sourcePaymentMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (sourcePaymentMethodGroup == null) {
        break missingId;
      }

      id = R.id.sourcePaymentMethodLabel;
      TextView sourcePaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourcePaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.sourcePaymentMethodSeparator;
      View sourcePaymentMethodSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sourcePaymentMethodSeparator == null) {
        break missingId;
      }

      id = R.id.test_trip;
      SwitchMaterial testTrip = ViewBindings.findChildViewById(rootView, id);
      if (testTrip == null) {
        break missingId;
      }

      id = R.id.test_trip_separator;
      View testTripSeparator = ViewBindings.findChildViewById(rootView, id);
      if (testTripSeparator == null) {
        break missingId;
      }

      id = R.id.to_package;
      TextView toPackage = ViewBindings.findChildViewById(rootView, id);
      if (toPackage == null) {
        break missingId;
      }

      id = R.id.to_package_group;
      LinearLayout toPackageGroup = ViewBindings.findChildViewById(rootView, id);
      if (toPackageGroup == null) {
        break missingId;
      }

      id = R.id.to_package_label;
      TextView toPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (toPackageLabel == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 52 id-based views were found
      // with compatible types.
      id = R.id.will_wait;
      SwitchMaterial willWait = ViewBindings.findChildViewById(rootView, id);
      if (willWait == null) {
        break missingId;
      }

      // The root is cast again for the first parameter. The same reference also goes in as
      // `nestedScrollView`, so the two fields can't disagree.
      return new ScreenServiceRequestConfirmationBinding((NestedScrollView) rootView,
          additionalWork, additionalWorkLabel, auto, autoGroup, autoLabel, carBackTime,
          carBackTimeLabel, comment, commentBlock, confirm, date, dateDivider, dateGroup, dateLabel,
          dealer, dealerGroup, dealerLabel, deliveryMethod, deliveryMethodGroup, deliveryMethodLabel,
          deliveryMethodSeparator, desirableTime, desirableTimeLabel, inputsBlock, jointInspection,
          jointInspectionSeparator, master, masterGroup, masterLabel, masterSeparator,
          nestedScrollView, preliminary, preliminaryGroup, preliminaryLabel, promo, promoBlock,
          questionsBlock, service, serviceGroup, serviceLabel, serviceSubtype, serviceSubtypeGroup,
          serviceSubtypeLabel, sourcePaymentMethod, sourcePaymentMethodGroup,
          sourcePaymentMethodLabel, sourcePaymentMethodSeparator, testTrip, testTripSeparator,
          toPackage, toPackageGroup, toPackageLabel, willWait);
    }
    // Reached only via a `break`. `getResourceName` turns the numeric id into its
    // `package:id/name` form, so the message names the layout entry, such as `will_wait`, rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither `bind` nor `inflate` declares it. Callers see it as a
    // crash at the point of binding, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
