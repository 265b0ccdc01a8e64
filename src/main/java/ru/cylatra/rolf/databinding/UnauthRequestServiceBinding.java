/*
 * Wraps the R.layout.unauth_request_service view tree and holds a final reference to each of its
 * required child views, so callers reach them without repeated lookups. Both inflate overloads end
 * in bind. bind looks up every child by ID in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that resource. The root must be a NestedScrollView, and
 * it is stored both as the private root and as the public nestedScrollView field. A built instance
 * holds only view references and has no mutable state.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.edittext.CustomEditText;

/**
 * Instances hold view references only, so one binding is tied to the single view tree it was built
 * from.
 */
public final class UnauthRequestServiceBinding implements ViewBinding {
  /**
   * The view tree's root, returned by getRoot. bind casts the view it receives to this type, and
   * the same object also backs nestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomEditText brandEt;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final ImageView dealerArrowIv;

  @NonNull
  public final ConstraintLayout dealerCl;

  @NonNull
  public final TextView dealerTv;

  @NonNull
  public final TextView dealerTvDescription;

  @NonNull
  public final View delimiterDealer;

  @NonNull
  public final View delimiterMaster;

  @NonNull
  public final CustomEditText gosNumberEt;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references rather than containing them itself.
   */
  @NonNull
  public final Group groupServiceCall;

  @NonNull
  public final ImageView ivServiceCall;

  @NonNull
  public final ImageView ivServiceChat;

  @NonNull
  public final ImageView masterArrowIv;

  @NonNull
  public final ConstraintLayout masterCl;

  @NonNull
  public final TextView masterTv;

  @NonNull
  public final TextView masterTvDescription;

  @NonNull
  public final CustomEditText nameEt;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an ID lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomEditText phoneEt;

  @NonNull
  public final CustomEditText reasonEt;

  @NonNull
  public final TextView tvGenergyInformation;

  @NonNull
  public final TextView tvLoginTerms;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvServiceCallMessage;

  @NonNull
  public final TextView tvServiceChatMessage;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is non-null. It only stores references and performs no checks of its own.
   */
  private UnauthRequestServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomEditText brandEt, @NonNull MaterialButton confirm,
      @NonNull ImageView dealerArrowIv, @NonNull ConstraintLayout dealerCl,
      @NonNull TextView dealerTv, @NonNull TextView dealerTvDescription,
      @NonNull View delimiterDealer, @NonNull View delimiterMaster,
      @NonNull CustomEditText gosNumberEt, @NonNull Group groupServiceCall,
      @NonNull ImageView ivServiceCall, @NonNull ImageView ivServiceChat,
      @NonNull ImageView masterArrowIv, @NonNull ConstraintLayout masterCl,
      @NonNull TextView masterTv, @NonNull TextView masterTvDescription,
      @NonNull CustomEditText nameEt, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomEditText phoneEt, @NonNull CustomEditText reasonEt,
      @NonNull TextView tvGenergyInformation, @NonNull TextView tvLoginTerms,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvServiceCallMessage,
      @NonNull TextView tvServiceChatMessage) {
    this.rootView = rootView;
    this.brandEt = brandEt;
    this.confirm = confirm;
    this.dealerArrowIv = dealerArrowIv;
    this.dealerCl = dealerCl;
    this.dealerTv = dealerTv;
    this.dealerTvDescription = dealerTvDescription;
    this.delimiterDealer = delimiterDealer;
    this.delimiterMaster = delimiterMaster;
    this.gosNumberEt = gosNumberEt;
    this.groupServiceCall = groupServiceCall;
    this.ivServiceCall = ivServiceCall;
    this.ivServiceChat = ivServiceChat;
    this.masterArrowIv = masterArrowIv;
    this.masterCl = masterCl;
    this.masterTv = masterTv;
    this.masterTvDescription = masterTvDescription;
    this.nameEt = nameEt;
    this.nestedScrollView = nestedScrollView;
    this.phoneEt = phoneEt;
    this.reasonEt = reasonEt;
    this.tvGenergyInformation = tvGenergyInformation;
    this.tvLoginTerms = tvLoginTerms;
    this.tvNeedHelp = tvNeedHelp;
    this.tvServiceCallMessage = tvServiceCallMessage;
    this.tvServiceChatMessage = tvServiceChatMessage;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use the scroll methods
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters from a parent and stays
   * detached.
   */
  @NonNull
  public static UnauthRequestServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to resolve layout parameters unless attachToParent is true, in which case
   * the root is added to it after inflation. The inflated root, not parent, is what gets bound.
   */
  @NonNull
  public static UnauthRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself rather than parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.unauth_request_service, parent, false);
    // Adding the root here gives the same tree as letting the inflater attach, while root keeps
    // pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view tree that is already inflated. rootView must be a NestedScrollView that contains
   * every required ID, otherwise a ClassCastException or a NullPointerException is thrown.
   */
  @NonNull
  public static UnauthRequestServiceBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error message can name
    // exactly the view that was not found.
    int id;
    // A labeled block serves as the single exit for lookup failures: any break skips the return
    // and lands on the throw below. Because the lookups run in order, only the first missing ID is
    // reported even when several are absent.
    missingId: {
      id = R.id.brand_et;
      // findChildViewById searches the views under the root. A view with this ID but a different
      // class fails at this assignment with a ClassCastException instead of giving null.
      CustomEditText brandEt = ViewBindings.findChildViewById(rootView, id);
      if (brandEt == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dealer_arrow_iv;
      ImageView dealerArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (dealerArrowIv == null) {
        break missingId;
      }

      id = R.id.dealer_cl;
      ConstraintLayout dealerCl = ViewBindings.findChildViewById(rootView, id);
      if (dealerCl == null) {
        break missingId;
      }

      id = R.id.dealer_tv;
      TextView dealerTv = ViewBindings.findChildViewById(rootView, id);
      if (dealerTv == null) {
        break missingId;
      }

      id = R.id.dealer_tv_description;
      TextView dealerTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (dealerTvDescription == null) {
        break missingId;
      }

      id = R.id.delimiter_dealer;
      View delimiterDealer = ViewBindings.findChildViewById(rootView, id);
      if (delimiterDealer == null) {
        break missingId;
      }

      id = R.id.delimiter_master;
      View delimiterMaster = ViewBindings.findChildViewById(rootView, id);
      if (delimiterMaster == null) {
        break missingId;
      }

      id = R.id.gosNumber_et;
      CustomEditText gosNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (gosNumberEt == null) {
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

      id = R.id.master_arrow_iv;
      ImageView masterArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (masterArrowIv == null) {
        break missingId;
      }

      id = R.id.master_cl;
      ConstraintLayout masterCl = ViewBindings.findChildViewById(rootView, id);
      if (masterCl == null) {
        break missingId;
      }

      id = R.id.master_tv;
      TextView masterTv = ViewBindings.findChildViewById(rootView, id);
      if (masterTv == null) {
        break missingId;
      }

      id = R.id.master_tv_description;
      TextView masterTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (masterTvDescription == null) {
        break missingId;
      }

      id = R.id.name_et;
      CustomEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is used. If every earlier lookup
      // succeeded but the root is of another type, this cast throws a ClassCastException.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.phone_et;
      CustomEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.reason_et;
      CustomEditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.tv_genergy_information;
      TextView tvGenergyInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvGenergyInformation == null) {
        break missingId;
      }

      id = R.id.tv_login_terms;
      TextView tvLoginTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTerms == null) {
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

      // Reached only when all 24 ID lookups succeeded. The root is cast once more for the rootView
      // parameter.
      return new UnauthRequestServiceBinding((NestedScrollView) rootView, brandEt, confirm,
          dealerArrowIv, dealerCl, dealerTv, dealerTvDescription, delimiterDealer, delimiterMaster,
          gosNumberEt, groupServiceCall, ivServiceCall, ivServiceChat, masterArrowIv, masterCl,
          masterTv, masterTvDescription, nameEt, nestedScrollView, phoneEt, reasonEt,
          tvGenergyInformation, tvLoginTerms, tvNeedHelp, tvServiceCallMessage,
          tvServiceChatMessage);
    }
    // Turns the failed ID into its full resource name in the package:type/entry form, for example
    // <package>:id/phone_et. getResourceName itself throws Resources.NotFoundException if the ID
    // is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, in line with the non-null contract of
    // every field. Code that catches only other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
