/*
 * Binds the screen_insurance_category layout: a ConstraintLayout root holding buttons, lists, text
 * fields and three included sub-layouts, each of which is wrapped in its own binding object. bind
 * looks up seventeen children by id in a fixed order. For each of the three includes it finds the
 * included root view and passes it to that layout's bind, then stores the resulting object in
 * place of the raw view. The first lookup that returns null stops the sequence and is reported by
 * resource name in a NullPointerException, so a constructed instance has every field set.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenInsuranceCategoryBinding implements ViewBinding {
  /**
   * The ConstraintLayout that was given to bind; the scrollView field below is a separate child
   * found under its own id, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buyButton;

  /**
   * Holds a binding object rather than a view, namely the one built for the subtree found under id
   * cardsFragment, so that subtree's widgets are reached through this object's own fields.
   */
  @NonNull
  public final FragmentInsuranceCardServiceBinding cardsFragment;

  @NonNull
  public final RecyclerView cities;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout formContainer;

  /**
   * name and phone are looked up separately from nameLabel and phoneLabel, so each edit field and
   * its TextInputLayout get their own field, and all four must be present.
   */
  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final TextInputLayout nameLabel;

  @NonNull
  public final IncludeInsuranceNearCardOptiBinding optiCardInfo;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final TextInputLayout phoneLabel;

  @NonNull
  public final MaterialCardView programConditionCard;

  @NonNull
  public final MaterialButton request;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView sections;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final IncludeInsuranceNearCardUltBinding ultCardInfo;

  /**
   * Takes the three nested bindings already built, so the constructor itself never touches the
   * view tree.
   */
  private ScreenInsuranceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buyButton,
      @NonNull FragmentInsuranceCardServiceBinding cardsFragment, @NonNull RecyclerView cities,
      @NonNull TextView cityLabel, @NonNull TextView description, @NonNull LinearLayout formContainer,
      @NonNull AppCompatEditText name, @NonNull TextInputLayout nameLabel,
      @NonNull IncludeInsuranceNearCardOptiBinding optiCardInfo,
      @NonNull AppCompatEditText phone, @NonNull TextInputLayout phoneLabel,
      @NonNull MaterialCardView programConditionCard, @NonNull MaterialButton request,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView sections,
      @NonNull TextView subtitle, @NonNull IncludeInsuranceNearCardUltBinding ultCardInfo) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.cardsFragment = cardsFragment;
    this.cities = cities;
    this.cityLabel = cityLabel;
    this.description = description;
    this.formContainer = formContainer;
    this.name = name;
    this.nameLabel = nameLabel;
    this.optiCardInfo = optiCardInfo;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.programConditionCard = programConditionCard;
    this.request = request;
    this.scrollView = scrollView;
    this.sections = sections;
    this.subtitle = subtitle;
    this.ultCardInfo = ultCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInsuranceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInsuranceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_insurance_category, parent, false);
    // parent only supplies layout parameters during inflation; it becomes the root's container
    // only through the addView below, and parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout for the final cast; every lookup, including the
   * three include roots, searches under it.
   */
  @NonNull
  public static ScreenInsuranceCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buyButton;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cardsFragment;
      // The include is fetched as a plain View because only its presence is checked here; its
      // typed children come from the nested bind call that follows.
      View cardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (cardsFragment == null) {
        break missingId;
      }
      // Built right after the presence check and before the remaining lookups. It receives the
      // included root found under cardsFragment, not this layout's root.
      FragmentInsuranceCardServiceBinding binding_cardsFragment = FragmentInsuranceCardServiceBinding.bind(cardsFragment);

      id = R.id.cities;
      RecyclerView cities = ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      id = R.id.cityLabel;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextInputLayout nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.optiCardInfo;
      View optiCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (optiCardInfo == null) {
        break missingId;
      }
      // The same binding type is built for a view with this id in
      // ScreenInsuranceOptiCategoryBinding.bind, so both screens expose the same nested fields
      // through optiCardInfo.
      IncludeInsuranceNearCardOptiBinding binding_optiCardInfo = IncludeInsuranceNearCardOptiBinding.bind(optiCardInfo);

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextInputLayout phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.programConditionCard;
      MaterialCardView programConditionCard = ViewBindings.findChildViewById(rootView, id);
      if (programConditionCard == null) {
        break missingId;
      }

      id = R.id.request;
      MaterialButton request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sections;
      RecyclerView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.ultCardInfo;
      View ultCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (ultCardInfo == null) {
        break missingId;
      }
      // ultCardInfo is the last lookup, so its nested binding is built only after every other
      // child has been found.
      IncludeInsuranceNearCardUltBinding binding_ultCardInfo = IncludeInsuranceNearCardUltBinding.bind(ultCardInfo);

      // Each include is passed as its binding object, not as the raw View found for it.
      return new ScreenInsuranceCategoryBinding((ConstraintLayout) rootView, buyButton,
          binding_cardsFragment, cities, cityLabel, description, formContainer, name, nameLabel,
          binding_optiCardInfo, phone, phoneLabel, programConditionCard, request, scrollView,
          sections, subtitle, binding_ultCardInfo);
    }
    // For example, if formContainer is the first missing child, id holds R.id.formContainer at
    // this point and the message ends in id/formContainer; the eleven lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
