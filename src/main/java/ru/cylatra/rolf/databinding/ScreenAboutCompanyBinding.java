/*
 * Wraps the screen_about_company layout, whose root is a NestedScrollView, in a holder of
 * twenty-one typed view fields. These cover text views about the company and its program, three
 * separators, two cards, three social icons, a vacancy button and a YouTubePlayerView. inflate
 * builds the tree and hands it to bind. bind checks twenty views by id, takes the scroll view from
 * the root itself, and either returns a holder with every field set or throws naming the first
 * missing id. getRoot and nestedScrollView return the same object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.cylatra.rolf.R;

public final class ScreenAboutCompanyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView companyHistory;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; only the id
   * matters for the three separators.
   */
  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final ImageView facebook;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final ImageView programIcon;

  @NonNull
  public final TextView programMore;

  @NonNull
  public final TextView programName;

  @NonNull
  public final MaterialButton showVacancy;

  @NonNull
  public final TextView socialMedia;

  @NonNull
  public final View socialMediaSeparator;

  @NonNull
  public final MaterialCardView video;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView vk;

  @NonNull
  public final MaterialCardView warrantyProgram;

  @NonNull
  public final View warrantySeparator;

  @NonNull
  public final TextView working;

  @NonNull
  public final TextView workingCommand;

  @NonNull
  public final ImageView youtube;

  /**
   * Only the reference is stored; no listener, lifecycle observer or release call is set up for
   * the player here.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Private; bind is the only caller and passes the root twice, once for rootView and once for
   * nestedScrollView.
   */
  private ScreenAboutCompanyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView companyHistory, @NonNull TextView description,
      @NonNull View descriptionSeparator, @NonNull ImageView facebook,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView programDescription,
      @NonNull ImageView programIcon, @NonNull TextView programMore, @NonNull TextView programName,
      @NonNull MaterialButton showVacancy, @NonNull TextView socialMedia,
      @NonNull View socialMediaSeparator, @NonNull MaterialCardView video,
      @NonNull TextView videoName, @NonNull ImageView vk,
      @NonNull MaterialCardView warrantyProgram, @NonNull View warrantySeparator,
      @NonNull TextView working, @NonNull TextView workingCommand, @NonNull ImageView youtube,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.companyHistory = companyHistory;
    this.description = description;
    this.descriptionSeparator = descriptionSeparator;
    this.facebook = facebook;
    this.nestedScrollView = nestedScrollView;
    this.programDescription = programDescription;
    this.programIcon = programIcon;
    this.programMore = programMore;
    this.programName = programName;
    this.showVacancy = showVacancy;
    this.socialMedia = socialMedia;
    this.socialMediaSeparator = socialMediaSeparator;
    this.video = video;
    this.videoName = videoName;
    this.vk = vk;
    this.warrantyProgram = warrantyProgram;
    this.warrantySeparator = warrantySeparator;
    this.working = working;
    this.workingCommand = workingCommand;
    this.youtube = youtube;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAboutCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAboutCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root rather than parent because attaching is off, which
    // bind relies on for its cast. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_about_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAboutCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The twenty lookups run in the order written, and the first null breaks out with id still
    // set. For example, if both vk and youtube are missing, the message names vk because it is
    // checked first.
    missingId: {
      id = R.id.companyHistory;
      TextView companyHistory = ViewBindings.findChildViewById(rootView, id);
      if (companyHistory == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionSeparator;
      View descriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSeparator == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      // This cast needs no id, but it sits between lookups. A root of another type throws
      // ClassCastException here, before the remaining lookups can report a missing view.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.programDescription;
      TextView programDescription = ViewBindings.findChildViewById(rootView, id);
      if (programDescription == null) {
        break missingId;
      }

      id = R.id.programIcon;
      ImageView programIcon = ViewBindings.findChildViewById(rootView, id);
      if (programIcon == null) {
        break missingId;
      }

      id = R.id.programMore;
      TextView programMore = ViewBindings.findChildViewById(rootView, id);
      if (programMore == null) {
        break missingId;
      }

      id = R.id.programName;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      // The resource ids mix snake case, as here and in working_command, with camel case
      // elsewhere. The fields are always camel case, so a renamed id must be changed in the
      // lookup, not the field.
      id = R.id.show_vacancy;
      MaterialButton showVacancy = ViewBindings.findChildViewById(rootView, id);
      if (showVacancy == null) {
        break missingId;
      }

      id = R.id.socialMedia;
      TextView socialMedia = ViewBindings.findChildViewById(rootView, id);
      if (socialMedia == null) {
        break missingId;
      }

      id = R.id.socialMediaSeparator;
      View socialMediaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaSeparator == null) {
        break missingId;
      }

      id = R.id.video;
      MaterialCardView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.vk;
      ImageView vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      id = R.id.warrantyProgram;
      MaterialCardView warrantyProgram = ViewBindings.findChildViewById(rootView, id);
      if (warrantyProgram == null) {
        break missingId;
      }

      id = R.id.warrantySeparator;
      View warrantySeparator = ViewBindings.findChildViewById(rootView, id);
      if (warrantySeparator == null) {
        break missingId;
      }

      id = R.id.working;
      TextView working = ViewBindings.findChildViewById(rootView, id);
      if (working == null) {
        break missingId;
      }

      id = R.id.working_command;
      TextView workingCommand = ViewBindings.findChildViewById(rootView, id);
      if (workingCommand == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // findChildViewById returns whatever view has the id, cast to the declared type. A view of
      // another class under this id would throw ClassCastException at this assignment rather than
      // the missing-id exception.
      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root behind getRoot and once as the public
      // nestedScrollView field.
      return new ScreenAboutCompanyBinding((NestedScrollView) rootView, companyHistory, description,
          descriptionSeparator, facebook, nestedScrollView, programDescription, programIcon,
          programMore, programName, showVacancy, socialMedia, socialMediaSeparator, video,
          videoName, vk, warrantyProgram, warrantySeparator, working, workingCommand, youtube,
          youtubePlayer);
    }
    // id holds the first id whose lookup returned null; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
