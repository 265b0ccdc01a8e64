/*
 * Turns clicks on chat list items into actions on the owning ChatFragment. Each ClickAction kind
 * has its own branch. Images open in a full-screen overlay, and attachments toggle between upload
 * and download states or open in an external app. Business-card fields open a call-or-contact
 * dialog, a browser, WhatsApp or an email screen through the fragment's router. Each branch casts
 * the message to the card type its action expects, so a mismatched message gives null fields
 * instead of a crash.
 */
package ru.cylatra.rolf.chat.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.chat.ui.dialogs.ChatPhoneActionDialog
import ru.cylatra.rolf.chat.ui.dialogs.PhoneAction
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.utils.navigation.RootScreens
import timber.log.Timber

/**
 * Silences the lint warning about package visibility for the ACTION_VIEW chooser started below.
 */
@SuppressLint("QueryPermissionsNeeded")
internal class ChatAdapterClickListener(
  private val fragment: ChatFragment
) : (Message, ClickAction) -> Unit {

  override fun invoke(message: Message, action: ClickAction) {
    if (action is ClickAction.AttachmentImage) {
      with(fragment.binding) {
        // The overlay is always shown, but the bottom bar and toolbar are hidden only when the
        // host activity is a LauncherActivity.
        fullImageGroup.visibility = View.VISIBLE
        (fragment.activity as? LauncherActivity)?.hideBottomBar()
        (fragment.activity as? LauncherActivity)?.hideToolbar()
        fragment.glide
          .load(message.url)
          .into(fullImage)
      }
    } else if (action is ClickAction.Attachment) {
      // A message that is not an attachment gives a null attachment and state, so this branch only
      // logs.
      val attachment = message as? Message.Attachment
      val state = attachment?.state()
      Timber.d("attachment: %s", state.toString())

      if (attachment != null) {
        // The click acts by state: an upload or download in progress is cancelled, a pending file
        // is scheduled for download, and a downloaded file is opened. Any other state also cancels
        // uploading.
        when (state) {
          is Message.Attachment.State.Uploading -> fragment.viewModel.cancelUploading(attachment)
          is Message.Attachment.State.Downloaded -> {
            val intent = Intent(Intent.ACTION_VIEW).also {
              it.setDataAndType(attachment.uri, attachment.type.type)
              // The receiving app gets read access to the attachment uri, and the grant may be
              // persisted.
              it.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            }

            // The chooser makes the system ask which app to use each time.
            fragment.startActivity(Intent.createChooser(intent, "Выберите приложение"))
          }
          is Message.Attachment.State.ToDownload -> fragment.viewModel.scheduleDownload(attachment)
          is Message.Attachment.State.Downloading -> fragment.viewModel.cancelDownloading(attachment)
          else -> fragment.viewModel.cancelUploading(attachment)
        }
      }
    } else if (action is ClickAction.LocationPhone) {
      val card = message as? Message.LocationCard
      // The callback gets the picked PhoneAction. If the message is not a LocationCard, nulls go
      // on to the call or contact screen.
      ChatPhoneActionDialog {
        if (it is PhoneAction.Call) {
          fragment.router.navigateTo(RootScreens.phoneCall(card?.businessCard?.cardPhone))
        }
        if (it is PhoneAction.Contacts) {
          fragment.router.navigateTo(
            RootScreens.createContact(
              ContactData(
                fullName = card?.businessCard?.locationName,
                phone = card?.businessCard?.cardPhone,
              )
            )
          )
        }
      }.show(fragment.childFragmentManager, null)
    } else if (action is ClickAction.LocationLink) {
      val card = message as? Message.LocationCard
      val url = card?.businessCard?.url
      // If the card has no URL, the click is ignored.
      if (url != null) {
        fragment.router.navigateTo(RootScreens.viewUrl(url))
      }
    } else if (action is ClickAction.PersonalMobile) {
      val card = message as? Message.PersonalCard
      ChatPhoneActionDialog {
        if (it is PhoneAction.Call) {
          fragment.router.navigateTo(RootScreens.phoneCall(card?.businessCard?.mobile))
        }
        if (it is PhoneAction.Contacts) {
          fragment.router.navigateTo(
            RootScreens.createContact(
              ContactData(
                fullName = card?.businessCard?.fullName,
                phone = card?.businessCard?.mobile,
                dealer = card?.businessCard?.dealer,
                position = card?.businessCard?.position,
              )
            )
          )
        }
      }.show(fragment.childFragmentManager, null)
    } else if (action is ClickAction.PersonalPhone) {
      // Same as the mobile branch, but it uses the card's phone field.
      val card = message as? Message.PersonalCard
      ChatPhoneActionDialog {
        if (it is PhoneAction.Call) {
          fragment.router.navigateTo(RootScreens.phoneCall(card?.businessCard?.phone))
        }
        if (it is PhoneAction.Contacts) {
          fragment.router.navigateTo(
            RootScreens.createContact(
              ContactData(
                fullName = card?.businessCard?.fullName,
                phone = card?.businessCard?.phone,
                dealer = card?.businessCard?.dealer,
                position = card?.businessCard?.position,
              )
            )
          )
        }
      }.show(fragment.childFragmentManager, null)
    } else if (action is ClickAction.PersonalWhatsApp) {
      val card = message as? Message.PersonalCard
      fragment.router.navigateTo(RootScreens.whatsApp(card?.businessCard?.whatsapp))
    } else if (action is ClickAction.PersonalLink) {
      val card = message as? Message.PersonalCard
      val site = card?.businessCard?.site
      if (site != null) {
        val url = if (site.startsWith("http")) site else site.prependIndent("https://")
        fragment.router.navigateTo(RootScreens.viewUrl(url))
      }
    } else if (action is ClickAction.PersonalEmail) {
      val card = message as? Message.PersonalCard
      fragment.router.navigateTo(RootScreens.sendEmail(card?.businessCard?.email))
    }
  }
}
