/*
 * Binds the views of the fragment_commission_sell_request layout to typed final fields, so callers
 * reach each input field, radio button, label and button without their own findViewById calls. A
 * caller gets an instance from one of the inflate methods, which inflate the layout and pass its
 * root to bind, or from bind itself on a view that is already inflated. bind looks up twenty-one
 * child ids in a fixed order and either returns a binding with every field set or throws on the
 * first id it cannot find, so no instance ever holds a null field. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.edittext.CustomEditText;

public final class FragmentCommissionSellRequestBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton aboutProgram;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomEditText cityEt;

  @NonNull
  public final CustomEditText dcEt;

  @NonNull
  public final TextView esopdConfirmLabel;

  /**
   * A ConstraintLayout Group is a helper view that applies visibility to the views it references;
   * bind looks it up by id like any other child.
   */
  @NonNull
  public final Group groupServiceCall;

  @NonNull
  public final ImageView ivServiceCall;

  @NonNull
  public final ImageView ivServiceChat;

  /**
   * loyaltyRadio, standardRadio and trustRadio are three separate fields, and nothing in this
   * class links them, so any choice between them is made by code outside this binding.
   */
  @NonNull
  public final AppCompatRadioButton loyaltyRadio;

  @NonNull
  public final TextView loyaltyTitle;

  @NonNull
  public final CustomEditText nameEt;

  @NonNull
  public final CustomEditText phoneEt;

  @NonNull
  public final MaterialButton sendRequest;

  @NonNull
  public final AppCompatRadioButton standardRadio;

  @NonNull
  public final TextView standardTitle;

  @NonNull
  public final AppCompatRadioButton trustRadio;

  @NonNull
  public final TextView trustTitle;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvServiceCallMessage;

  @NonNull
  public final TextView tvServiceChatMessage;

  @NonNull
  public final CustomEditText vehicleEt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and does no lookups.
   */
  private FragmentCommissionSellRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton aboutProgram, @NonNull ImageView backButton,
      @NonNull CustomEditText cityEt, @NonNull CustomEditText dcEt,
      @NonNull TextView esopdConfirmLabel, @NonNull Group groupServiceCall,
      @NonNull ImageView ivServiceCall, @NonNull ImageView ivServiceChat,
      @NonNull AppCompatRadioButton loyaltyRadio, @NonNull TextView loyaltyTitle,
      @NonNull CustomEditText nameEt, @NonNull CustomEditText phoneEt,
      @NonNull MaterialButton sendRequest, @NonNull AppCompatRadioButton standardRadio,
      @NonNull TextView standardTitle, @NonNull AppCompatRadioButton trustRadio,
      @NonNull TextView trustTitle, @NonNull TextView tvNeedHelp,
      @NonNull TextView tvServiceCallMessage, @NonNull TextView tvServiceChatMessage,
      @NonNull CustomEditText vehicleEt) {
    this.rootView = rootView;
    this.aboutProgram = aboutProgram;
    this.backButton = backButton;
    this.cityEt = cityEt;
    this.dcEt = dcEt;
    this.esopdConfirmLabel = esopdConfirmLabel;
    this.groupServiceCall = groupServiceCall;
    this.ivServiceCall = ivServiceCall;
    this.ivServiceChat = ivServiceChat;
    this.loyaltyRadio = loyaltyRadio;
    this.loyaltyTitle = loyaltyTitle;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.sendRequest = sendRequest;
    this.standardRadio = standardRadio;
    this.standardTitle = standardTitle;
    this.trustRadio = trustRadio;
    this.trustTitle = trustTitle;
    this.tvNeedHelp = tvNeedHelp;
    this.tvServiceCallMessage = tvServiceCallMessage;
    this.tvServiceChatMessage = tvServiceChatMessage;
    this.vehicleEt = vehicleEt;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout under which every field was
   * found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionSellRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionSellRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false so the inflater returns the layout root itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_commission_sell_request, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws after the view has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Does no inflation; it works on any view already inflated from this layout, such as one passed
   * in by a fragment.
   */
  @NonNull
  public static FragmentCommissionSellRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labelled block, which skips the remaining
    // lookups and the return, and id is left holding that view's id for the message below; only
    // the first missing id in the listed order is reported, e.g. if both cityEt and vehicleEt are
    // absent the message names cityEt.
    missingId: {
      id = R.id.aboutProgram;
      MaterialButton aboutProgram = ViewBindings.findChildViewById(rootView, id);
      if (aboutProgram == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cityEt;
      CustomEditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.dcEt;
      CustomEditText dcEt = ViewBindings.findChildViewById(rootView, id);
      if (dcEt == null) {
        break missingId;
      }

      id = R.id.esopdConfirmLabel;
      TextView esopdConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (esopdConfirmLabel == null) {
        break missingId;
      }

      id = R.id.group_service_call;
      Group groupServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceCall == null) {
        break missingId;
      }

      id = R.id.iv_service_call;
      ImageView ivServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCall == null) {
        break missingId;
      }

      id = R.id.iv_service_chat;
      ImageView ivServiceChat = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceChat == null) {
        break missingId;
      }

      id = R.id.loyaltyRadio;
      AppCompatRadioButton loyaltyRadio = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRadio == null) {
        break missingId;
      }

      id = R.id.loyaltyTitle;
      TextView loyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTitle == null) {
        break missingId;
      }

      id = R.id.nameEt;
      CustomEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      CustomEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.sendRequest;
      MaterialButton sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.standardRadio;
      AppCompatRadioButton standardRadio = ViewBindings.findChildViewById(rootView, id);
      if (standardRadio == null) {
        break missingId;
      }

      id = R.id.standardTitle;
      TextView standardTitle = ViewBindings.findChildViewById(rootView, id);
      if (standardTitle == null) {
        break missingId;
      }

      id = R.id.trustRadio;
      AppCompatRadioButton trustRadio = ViewBindings.findChildViewById(rootView, id);
      if (trustRadio == null) {
        break missingId;
      }

      id = R.id.trustTitle;
      TextView trustTitle = ViewBindings.findChildViewById(rootView, id);
      if (trustTitle == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_service_call_message;
      TextView tvServiceCallMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCallMessage == null) {
        break missingId;
      }

      id = R.id.tv_service_chat_message;
      TextView tvServiceChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChatMessage == null) {
        break missingId;
      }

      id = R.id.vehicleEt;
      CustomEditText vehicleEt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleEt == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentCommissionSellRequestBinding((ConstraintLayout) rootView, aboutProgram,
          backButton, cityEt, dcEt, esopdConfirmLabel, groupServiceCall, ivServiceCall,
          ivServiceChat, loyaltyRadio, loyaltyTitle, nameEt, phoneEt, sendRequest, standardRadio,
          standardTitle, trustRadio, trustTitle, tvNeedHelp, tvServiceCallMessage,
          tvServiceChatMessage, vehicleEt);
    }
    // getResourceName turns the numeric id that failed into its full package:id/entry name, e.g.
    // one ending in id/cityEt, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
