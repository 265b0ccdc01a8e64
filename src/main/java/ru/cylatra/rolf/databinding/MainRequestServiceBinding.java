/*
 * Holds typed references to the views of the main_request_service layout, so callers can reach
 * them without looking each one up by id. Call inflate to create the layout, which hands the new
 * view to bind, or call bind directly on a view that is already inflated. bind looks up each
 * required child by id in a fixed order and builds the object only when every lookup succeeds. The
 * first absent id stops the search and is reported in a NullPointerException that names the
 * resource. The root must be a NestedScrollView; getRoot returns it and it also fills the
 * nestedScrollView field, and every field is final and set once by the private constructor.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * ViewBinding only requires getRoot; everything else callers use is the public final fields, which
 * they read directly and which keep the same views for the life of the object.
 */
public final class MainRequestServiceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object as the public nestedScrollView
   * field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView addDriverDocItem;

  /**
   * Bound to the id add_info_label: snake_case ids become camelCase field names, while ids already
   * in camelCase, such as addDriverDocItem or stsItem, keep their spelling as the field name.
   */
  @NonNull
  public final TextView addInfoLabel;

  @NonNull
  public final ImageView addSts;

  @NonNull
  public final ImageView carArrowIv;

  /**
   * Each field's declared type must be the view class in the layout or a supertype of it, because
   * the typed local in bind forces a cast that would otherwise throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout carCl;

  @NonNull
  public final TextView carTv;

  @NonNull
  public final TextView carTvDescription;

  @NonNull
  public final ConstraintLayout commentCl;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView commentTvDescription;

  /**
   * A CheckBox, so its checked state can be read with isChecked and watched with
   * setOnCheckedChangeListener without a cast.
   */
  @NonNull
  public final CheckBox confidantCheckBox;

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

  /**
   * The delimiter fields are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final View delimiterAddInfo;

  @NonNull
  public final View delimiterComment;

  @NonNull
  public final View delimiterDealer;

  @NonNull
  public final View delimiterDeliveryWay;

  @NonNull
  public final View delimiterMaster;

  @NonNull
  public final ConstraintLayout deliveryCl;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final TextView deliveryTvDescription;

  /**
   * Typed as LinearLayout, so callers can add or remove child views in it through the ViewGroup
   * methods without a cast.
   */
  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final CardView driverDocItem;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to the views it references in the layout.
   */
  @NonNull
  public final Group groupServiceCall;

  @NonNull
  public final ImageView infoIcon;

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

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout promocodeCl;

  @NonNull
  public final AppCompatEditText promocodeEt;

  /**
   * Both promocodeInputLayout and promocodeEt are bound, so each can be reached directly without
   * searching the tree at run time.
   */
  @NonNull
  public final TextInputLayout promocodeInputLayout;

  @NonNull
  public final ConstraintLayout reasonRequest;

  @NonNull
  public final ImageView reasonRequestArrowIv;

  @NonNull
  public final View reasonRequestDelimiter;

  @NonNull
  public final TextView reasonRequestDescription;

  @NonNull
  public final TextView reasonRequestTv;

  @NonNull
  public final CardView seasonTireDisclaimer;

  @NonNull
  public final CardView stsItem;

  @NonNull
  public final TextView tvGenergyInformation;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvServiceCallMessage;

  @NonNull
  public final TextView tvServiceChatMessage;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * each of the 51 parameters. Parameters follow the field declaration order, and because many
   * share a type such as TextView or View, two swapped arguments would still compile and would
   * bind the wrong views.
   */
  private MainRequestServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView addDriverDocItem, @NonNull TextView addInfoLabel,
      @NonNull ImageView addSts, @NonNull ImageView carArrowIv,
      @NonNull ConstraintLayout carCl, @NonNull TextView carTv,
      @NonNull TextView carTvDescription, @NonNull ConstraintLayout commentCl,
      @NonNull TextView commentTv, @NonNull TextView commentTvDescription,
      @NonNull CheckBox confidantCheckBox, @NonNull MaterialButton confirm,
      @NonNull ImageView dealerArrowIv, @NonNull ConstraintLayout dealerCl,
      @NonNull TextView dealerTv, @NonNull TextView dealerTvDescription, @NonNull View delimiter,
      @NonNull View delimiterAddInfo, @NonNull View delimiterComment, @NonNull View delimiterDealer,
      @NonNull View delimiterDeliveryWay, @NonNull View delimiterMaster,
      @NonNull ConstraintLayout deliveryCl, @NonNull TextView deliveryTv,
      @NonNull TextView deliveryTvDescription, @NonNull LinearLayout documentsContainer,
      @NonNull CardView driverDocItem, @NonNull Group groupServiceCall,
      @NonNull ImageView infoIcon, @NonNull ImageView ivServiceCall, @NonNull ImageView ivServiceChat,
      @NonNull ImageView masterArrowIv, @NonNull ConstraintLayout masterCl,
      @NonNull TextView masterTv, @NonNull TextView masterTvDescription,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout promocodeCl,
      @NonNull AppCompatEditText promocodeEt, @NonNull TextInputLayout promocodeInputLayout,
      @NonNull ConstraintLayout reasonRequest, @NonNull ImageView reasonRequestArrowIv,
      @NonNull View reasonRequestDelimiter, @NonNull TextView reasonRequestDescription,
      @NonNull TextView reasonRequestTv, @NonNull CardView seasonTireDisclaimer,
      @NonNull CardView stsItem, @NonNull TextView tvGenergyInformation,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvServiceCallMessage,
      @NonNull TextView tvServiceChatMessage) {
    this.rootView = rootView;
    this.addDriverDocItem = addDriverDocItem;
    this.addInfoLabel = addInfoLabel;
    this.addSts = addSts;
    this.carArrowIv = carArrowIv;
    this.carCl = carCl;
    this.carTv = carTv;
    this.carTvDescription = carTvDescription;
    this.commentCl = commentCl;
    this.commentTv = commentTv;
    this.commentTvDescription = commentTvDescription;
    this.confidantCheckBox = confidantCheckBox;
    this.confirm = confirm;
    this.dealerArrowIv = dealerArrowIv;
    this.dealerCl = dealerCl;
    this.dealerTv = dealerTv;
    this.dealerTvDescription = dealerTvDescription;
    this.delimiter = delimiter;
    this.delimiterAddInfo = delimiterAddInfo;
    this.delimiterComment = delimiterComment;
    this.delimiterDealer = delimiterDealer;
    this.delimiterDeliveryWay = delimiterDeliveryWay;
    this.delimiterMaster = delimiterMaster;
    this.deliveryCl = deliveryCl;
    this.deliveryTv = deliveryTv;
    this.deliveryTvDescription = deliveryTvDescription;
    this.documentsContainer = documentsContainer;
    this.driverDocItem = driverDocItem;
    this.groupServiceCall = groupServiceCall;
    this.infoIcon = infoIcon;
    this.ivServiceCall = ivServiceCall;
    this.ivServiceChat = ivServiceChat;
    this.masterArrowIv = masterArrowIv;
    this.masterCl = masterCl;
    this.masterTv = masterTv;
    this.masterTvDescription = masterTvDescription;
    this.nestedScrollView = nestedScrollView;
    this.promocodeCl = promocodeCl;
    this.promocodeEt = promocodeEt;
    this.promocodeInputLayout = promocodeInputLayout;
    this.reasonRequest = reasonRequest;
    this.reasonRequestArrowIv = reasonRequestArrowIv;
    this.reasonRequestDelimiter = reasonRequestDelimiter;
    this.reasonRequestDescription = reasonRequestDescription;
    this.reasonRequestTv = reasonRequestTv;
    this.seasonTireDisclaimer = seasonTireDisclaimer;
    this.stsItem = stsItem;
    this.tvGenergyInformation = tvGenergyInformation;
    this.tvNeedHelp = tvNeedHelp;
    this.tvServiceCallMessage = tvServiceCallMessage;
    this.tvServiceChatMessage = tvServiceChatMessage;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers can
   * use scroll methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout params from and the layout_
   * attributes on the XML root are dropped; use the three-argument form when the container is
   * known.
   */
  @NonNull
  public static MainRequestServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRequestServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true it would return the parent instead of
    // the new root and bind would then be handed the parent. Passing the parent still lets the
    // root's layout_ attributes become layout params suited to that parent.
    View root = inflater.inflate(R.layout.main_request_service, parent, false);
    // Attaching by hand here keeps the inflated root, not the parent, as the value passed on; this
    // branch calls a method on parent, so a parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the new subtree, so the result is the same whether or not the root was just
    // added to a parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a main_request_service view tree or of a tree with the same ids:
   * lookups go only through its descendants, and the root itself must be a NestedScrollView.
   */
  @NonNull
  public static MainRequestServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A success returns from inside this block; each break skips that return and lands after the
    // block, where id still holds the value set just before the failed lookup.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both car_tv and comment_tv were
      // absent, the block would break at car_tv, the later comment_tv lookup would never run, and
      // the message would name only car_tv.
      id = R.id.addDriverDocItem;
      ImageView addDriverDocItem = ViewBindings.findChildViewById(rootView, id);
      if (addDriverDocItem == null) {
        break missingId;
      }

      id = R.id.add_info_label;
      TextView addInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (addInfoLabel == null) {
        break missingId;
      }

      id = R.id.addSts;
      ImageView addSts = ViewBindings.findChildViewById(rootView, id);
      if (addSts == null) {
        break missingId;
      }

      id = R.id.car_arrow_iv;
      ImageView carArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (carArrowIv == null) {
        break missingId;
      }

      id = R.id.car_cl;
      // ViewBindings.findChildViewById returns a generic type, so the check against
      // ConstraintLayout happens at this assignment; a different view class under car_cl throws
      // ClassCastException here instead of breaking out.
      ConstraintLayout carCl = ViewBindings.findChildViewById(rootView, id);
      if (carCl == null) {
        break missingId;
      }

      id = R.id.car_tv;
      TextView carTv = ViewBindings.findChildViewById(rootView, id);
      if (carTv == null) {
        break missingId;
      }

      id = R.id.car_tv_description;
      TextView carTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (carTvDescription == null) {
        break missingId;
      }

      id = R.id.comment_cl;
      ConstraintLayout commentCl = ViewBindings.findChildViewById(rootView, id);
      if (commentCl == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.comment_tv_description;
      TextView commentTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentTvDescription == null) {
        break missingId;
      }

      id = R.id.confidantCheckBox;
      CheckBox confidantCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confidantCheckBox == null) {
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

      id = R.id.delimiter;
      // Typed as View, so any view class under this id is accepted without a type check.
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.delimiter_add_info;
      View delimiterAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (delimiterAddInfo == null) {
        break missingId;
      }

      id = R.id.delimiter_comment;
      View delimiterComment = ViewBindings.findChildViewById(rootView, id);
      if (delimiterComment == null) {
        break missingId;
      }

      id = R.id.delimiter_dealer;
      View delimiterDealer = ViewBindings.findChildViewById(rootView, id);
      if (delimiterDealer == null) {
        break missingId;
      }

      id = R.id.delimiter_delivery_way;
      View delimiterDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (delimiterDeliveryWay == null) {
        break missingId;
      }

      id = R.id.delimiter_master;
      View delimiterMaster = ViewBindings.findChildViewById(rootView, id);
      if (delimiterMaster == null) {
        break missingId;
      }

      id = R.id.delivery_cl;
      ConstraintLayout deliveryCl = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCl == null) {
        break missingId;
      }

      id = R.id.delivery_tv;
      TextView deliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTv == null) {
        break missingId;
      }

      id = R.id.delivery_tv_description;
      TextView deliveryTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvDescription == null) {
        break missingId;
      }

      id = R.id.documentsContainer;
      LinearLayout documentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainer == null) {
        break missingId;
      }

      id = R.id.driverDocItem;
      CardView driverDocItem = ViewBindings.findChildViewById(rootView, id);
      if (driverDocItem == null) {
        break missingId;
      }

      id = R.id.group_service_call;
      // The Group is itself a view in the hierarchy with its own id, so it is found like any other
      // child.
      Group groupServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (groupServiceCall == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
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

      // The scroll view is the root, not a descendant, so it is taken by casting rootView rather
      // than by a lookup. A root of another type throws ClassCastException here, after the earlier
      // lookups have already succeeded.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.promocode_cl;
      ConstraintLayout promocodeCl = ViewBindings.findChildViewById(rootView, id);
      if (promocodeCl == null) {
        break missingId;
      }

      id = R.id.promocode_et;
      // The view under promocode_et must be an AppCompatEditText or a subclass of it for this
      // assignment to succeed.
      AppCompatEditText promocodeEt = ViewBindings.findChildViewById(rootView, id);
      if (promocodeEt == null) {
        break missingId;
      }

      id = R.id.promocode_input_layout;
      TextInputLayout promocodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeInputLayout == null) {
        break missingId;
      }

      id = R.id.reason_request;
      ConstraintLayout reasonRequest = ViewBindings.findChildViewById(rootView, id);
      if (reasonRequest == null) {
        break missingId;
      }

      id = R.id.reason_request_arrow_iv;
      ImageView reasonRequestArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRequestArrowIv == null) {
        break missingId;
      }

      id = R.id.reason_request_delimiter;
      View reasonRequestDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (reasonRequestDelimiter == null) {
        break missingId;
      }

      id = R.id.reason_request_description;
      TextView reasonRequestDescription = ViewBindings.findChildViewById(rootView, id);
      if (reasonRequestDescription == null) {
        break missingId;
      }

      id = R.id.reason_request_tv;
      TextView reasonRequestTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRequestTv == null) {
        break missingId;
      }

      id = R.id.season_tire_disclaimer;
      // CardView is checked at assignment like the other typed lookups, so seasonTireDisclaimer
      // and stsItem must both be CardView instances.
      CardView seasonTireDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (seasonTireDisclaimer == null) {
        break missingId;
      }

      id = R.id.stsItem;
      CardView stsItem = ViewBindings.findChildViewById(rootView, id);
      if (stsItem == null) {
        break missingId;
      }

      id = R.id.tv_genergy_information;
      TextView tvGenergyInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvGenergyInformation == null) {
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

      // After this last check every local holds a non-null view, which is what lets the
      // constructor declare all its parameters @NonNull.
      id = R.id.tv_service_chat_message;
      TextView tvServiceChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChatMessage == null) {
        break missingId;
      }

      // The first argument and nestedScrollView are the same object. Arguments must keep the
      // constructor's parameter order, since the compiler checks only their types.
      return new MainRequestServiceBinding((NestedScrollView) rootView, addDriverDocItem,
          addInfoLabel, addSts, carArrowIv, carCl, carTv, carTvDescription, commentCl, commentTv,
          commentTvDescription, confidantCheckBox, confirm, dealerArrowIv, dealerCl, dealerTv,
          dealerTvDescription, delimiter, delimiterAddInfo, delimiterComment, delimiterDealer,
          delimiterDeliveryWay, delimiterMaster, deliveryCl, deliveryTv, deliveryTvDescription,
          documentsContainer, driverDocItem, groupServiceCall, infoIcon, ivServiceCall,
          ivServiceChat, masterArrowIv, masterCl, masterTv, masterTvDescription, nestedScrollView,
          promocodeCl, promocodeEt, promocodeInputLayout, reasonRequest, reasonRequestArrowIv,
          reasonRequestDelimiter, reasonRequestDescription, reasonRequestTv, seasonTireDisclaimer,
          stsItem, tvGenergyInformation, tvNeedHelp, tvServiceCallMessage, tvServiceChatMessage);
    }
    // The name has the form package:type/entry. For example, a missing confirm button gives
    // "ru.cylatra.rolf:id/confirm". That is readable where the numeric id alone would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no partly filled binding is ever returned; the exception
    // goes to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
