/*
 * Renders a paged chat history in a RecyclerView, turning each Message into one of six holder
 * kinds: text bubbles, date headers, images, file attachments, and personal or location business
 * cards. getItemViewType picks a numeric view type from the message subclass and whether it has an
 * employee. onCreateViewHolder maps that number to a layout and a holder, and onBindViewHolder
 * casts the holder back and calls its bind. Holders get a position-based callback at creation, and
 * the adapter turns that position into the current Message through getItem before it calls the
 * shared click callback, so no holder stores a message reference.
 */
package ru.cylatra.rolf.chat.ui

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.model.Message
import ru.cylatra.rolf.core.ext.formatChatMessage
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemChatAttachmentUserBinding
import ru.cylatra.rolf.databinding.ItemChatDateBinding
import ru.cylatra.rolf.databinding.ItemChatImageBinding
import ru.cylatra.rolf.databinding.ItemChatLocationCardBinding
import ru.cylatra.rolf.databinding.ItemChatOperatorMessageBinding
import ru.cylatra.rolf.databinding.ItemChatPersonalCardBinding
import timber.log.Timber
import java.util.Locale

/**
 * Pages Message items into holders. The glide manager loads images for the image, personal card
 * and location card holders, and click receives the tapped message together with the action that
 * was triggered.
 */
class ChatAdapter(
    private val glide: RequestManager,
    private val click: (Message, ClickAction) -> Unit
) : PagingDataAdapter<Message, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Message>() {

        /**
         * Items match by subclass, id and date, so distinct messages of the same subclass stay
         * distinct items. DiffUtil then relies on areContentsTheSame, which uses equals, to decide
         * whether to rebind.
         */
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
            oldItem::class.java == newItem::class.java && oldItem.id == newItem.id && oldItem.date == newItem.date

        /**
         * A false result makes DiffUtil rebind a row it already matched, so any change detected by
         * Message equality refreshes that row.
         */
        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean =
            oldItem == newItem
    }
) {

    // Shows a text message and its HH:mm time for both operator and own messages, so every layout
    // inflated for it must provide the ids that the operator message binding looks up.
    class TextViewholder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemChatOperatorMessageBinding::bind)
        /**
         * Built once per holder and reused for every message bound to it.
         */
        private val timeFormat = DateTimeFormat.forPattern("HH:mm")

        /**
         * Set once at creation so link spans in the formatted text respond to taps; without it the
         * spans render but clicks do nothing.
         */
        init {
            with(binding.message) {
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        fun bind(item: Message) {
            with(binding) {
                // A null text or date yields null, which clears the recycled view's previous
                // content instead of leaving it on screen.
                message.text = item.text?.let(String::formatChatMessage)
                time.text = item.date?.let(timeFormat::print)
            }
        }
    }

    // Header row showing when messages were sent, with one format for today and another for
    // earlier days.
    class DateViewholder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemChatDateBinding::bind)
        /**
         * The Russian locale controls the day and month names printed for EEE and MMM, whatever
         * the device locale is.
         */
        private val chatTimeFormat = DateTimeFormat.forPattern("EEE, MMM d HH:mm")
            .withLocale(Locale.forLanguageTag("ru"))
        private val todayChatFormat =
            DateTimeFormat.forPattern("Сегодня HH:mm").withLocale(Locale.forLanguageTag("ru"))

        fun bind(item: Message.Date) {
            with(binding) {
                date.text = with(item.date) {
                    when {
                        // Compares against midnight at the start of the current day in the default
                        // zone. For example, yesterday 23:59 is before it and gets the weekday and
                        // month format, while today 00:00 and any later moment, including future
                        // dates, get the today format.
                        isBefore(DateTime().withTimeAtStartOfDay()) -> chatTimeFormat
                        else -> todayChatFormat
                    }.print(this)
                }
            }
        }
    }

    // Shows an image message with rounded corners, a loading indicator and a time label, and
    // reports taps by adapter position.
    class ImageViewholder(
        view: View,
        private val glide: RequestManager,
        imageClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemChatImageBinding::bind)
        private val timeFormat = DateTimeFormat.forPattern("HH:mm")

        init {
            binding.root.setThrottleOnClickListener {
                // The position is read at tap time, and NO_POSITION, meaning the holder is no
                // longer tied to an item, is filtered out before the callback runs.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) imageClick(position)
            }
        }

        fun bind(item: Message) {
            with(binding) {
                // With the OTHER_ corner types every corner except the named one is rounded, so
                // operator images keep a square bottom-left corner and own images keep a square
                // top-right corner.
                val cornerType = when {
                    item.employee != null -> CornerType.OTHER_BOTTOM_LEFT
                    else -> CornerType.OTHER_TOP_RIGHT
                }
                // The same drawable serves as both placeholder and error image, chosen by sender.
                val placeholderDrawable = when {
                    item.employee != null -> R.drawable.bg_chat_photo_operator_placeholder
                    else -> R.drawable.bg_chat_photo_user_placeholder
                }

                // The indicator is shown before each load and hidden by both listener callbacks,
                // so a recycled holder starts each load with it visible again.
                indicator.isVisible = true
                glide.load(item.url)
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                image.context.resources.displayMetrics,
                            ).toInt(),
                            0,
                            cornerType
                        )
                    )
                    .error(placeholderDrawable)
                    .placeholder(placeholderDrawable)
                    .addListener(
                        object : RequestListener<Drawable> {
                            // Returning false lets Glide still place the error drawable into the
                            // image view.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ) = with(binding) {
                                indicator.isVisible = false
                                Timber.e(e)
                                false
                            }

                            // Returning false lets Glide set the loaded resource into the target
                            // as usual.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ) = with(binding) {
                                indicator.isVisible = false
                                Timber.tag("GLIDE").d("isFirstResource %s", isFirstResource.toString())
                                false
                            }
                        }
                    )
                    .into(image)

                time.text = item.date?.let(timeFormat::print)
            }
        }
    }

    // Shows a file attachment with its name, readable size, time, progress bar and an icon that
    // depends on the transfer state and the sender.
    class AttachmentViewholder(
        view: View,
        private val attachmentClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemChatAttachmentUserBinding::bind)
        private val timeFormat = DateTimeFormat.forPattern("HH:mm")

        init {
            with(binding.attachmentImage) {
                // The position is passed unchecked; the callback built in onCreateViewHolder
                // discards NO_POSITION before calling getItem.
                setThrottleOnClickListener {
                    attachmentClick(bindingAdapterPosition)
                }
            }
        }

        fun bind(item: Message.Attachment) {
            with(binding) {
                // Progress is assigned even when the bar ends up hidden further down.
                loadingProgress.progress = item.progress
                name.text = item.name
                // Size is split at 1024 and 1024*1024. For example, 1,572,864 passes 1.5 to the
                // megabyte string, 2,048 passes 2.0 to the kilobyte string, and 500 passes 500.0
                // to the byte string; a null size clears the text.
                size.text = item.size?.let { size ->
                    when {
                        size >= 1024 * 1024 ->
                            root.context.getString(R.string.chat_attachment_size, size / (1024f * 1024f))

                        size >= 1024 ->
                            root.context.getString(R.string.chat_attachment_size_kb, size / 1024f)

                        else ->
                            root.context.getString(R.string.chat_attachment_size_b, size.toFloat())
                    }
                }
                time.text = item.date?.let(timeFormat::print)

                // The two when expressions below have no else branch, so they must cover every
                // State subclass, and adding a state requires new branches here.
                val state = item.state()
                Timber.d("ChatAdapter: %s", state.toString())

                val isOperator = item.employee != null
                // Only the two in-flight states show the progress bar.
                val isProgressShown = when (state) {
                    is Message.Attachment.State.Uploading ->
                        true
                    is Message.Attachment.State.Downloading ->
                        true
                    is Message.Attachment.State.Downloaded -> false
                    is Message.Attachment.State.ToDownload -> false
                }

                loadingProgress.isVisible = isProgressShown

                // Downloading reuses the uploading icon; each drawable getter receives isOperator
                // so it can pick a resource by sender.
                @DrawableRes
                val attachmentImageDrawable = when (state) {
                    is Message.Attachment.State.Uploading ->
                        item.type.uploadingDrawable(isOperator)
                    is Message.Attachment.State.Downloading ->
                        item.type.uploadingDrawable(isOperator)
                    is Message.Attachment.State.Downloaded ->
                        item.type.downloadedDrawable(isOperator)
                    is Message.Attachment.State.ToDownload ->
                        item.type.toDownloadDrawable(isOperator)
                }
                // A null resource id skips the call, leaving whatever icon the recycled view
                // already showed.
                attachmentImageDrawable?.let(attachmentImage::setImageResource)
            }
        }
    }

    // Shows an employee business card; each contact field reports its own ClickAction along with
    // the adapter position.
    class PersonalCardViewholder(
        view: View,
        private val glide: RequestManager,
        private val click: (Int, ClickAction) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemChatPersonalCardBinding::bind)

        /**
         * Listeners are attached once per holder; the position is read at tap time and checked
         * against NO_POSITION in the adapter's callback.
         */
        init {
            with(binding) {
                mobile.setThrottleOnClickListener {
                    click(bindingAdapterPosition, ClickAction.PersonalMobile)
                }
                phone.setThrottleOnClickListener {
                    click(bindingAdapterPosition, ClickAction.PersonalPhone)
                }
                whatsapp.setThrottleOnClickListener {
                    click(bindingAdapterPosition, ClickAction.PersonalWhatsApp)
                }
                email.setThrottleOnClickListener {
                    click(bindingAdapterPosition, ClickAction.PersonalEmail)
                }
                link.setThrottleOnClickListener {
                    click(bindingAdapterPosition, ClickAction.PersonalLink)
                }
            }
        }

        fun bind(item: Message.PersonalCard) {
            with(binding) {
                // A null card or avatar still goes through Glide, which then shows a substitute
                // image; the same drawable is used as placeholder and error image.
                glide.load(item.businessCard?.avatar)
                    .circleCrop()
                    .placeholder(R.drawable.ic_chat_placeholder_personalcard)
                    .error(R.drawable.ic_chat_placeholder_personalcard)
                    .into(avatar)
                name.text = item.businessCard?.fullName
                jobTitle.text = item.businessCard?.position
                dealer.text = item.businessCard?.dealer
                // The brand is wrapped in a formatted string resource, and a null brand leaves the
                // text null. The local named brands shadows the binding field, so the view is
                // reached through this or binding.
                val brands = item.businessCard?.brand?.let { brand ->
                    root.context.getString(R.string.chat_businessCard_personal_brands, brand)
                }
                this.brands.text = brands
                mobile.text = item.businessCard?.mobile
                phone.text = item.businessCard?.phone
                email.text = item.businessCard?.email
                link.text = item.businessCard?.site

                // Each field and its label are toggled on every bind, with blank or null values
                // hiding both, so a recycled holder never keeps rows from an earlier card.
                dealer.isVisible = !item.businessCard?.dealer.isNullOrBlank()
                binding.brands.isVisible = !item.businessCard?.brand.isNullOrBlank()
                mobileLabel.isVisible = !item.businessCard?.mobile.isNullOrBlank()
                mobile.isVisible = !item.businessCard?.mobile.isNullOrBlank()
                phoneLabel.isVisible = !item.businessCard?.phone.isNullOrBlank()
                phone.isVisible = !item.businessCard?.phone.isNullOrBlank()
                emailLabel.isVisible = !item.businessCard?.email.isNullOrBlank()
                email.isVisible = !item.businessCard?.email.isNullOrBlank()
                linkLabel.isVisible = !item.businessCard?.site.isNullOrBlank()
                link.isVisible = !item.businessCard?.site.isNullOrBlank()
            }
        }
    }

    // Shows a location business card with logo, working hours, address, service hours, phone, link
    // and brands; phone and link taps are reported with their own actions.
    class LocationCardViewholder(
        view: View,
        private val glide: RequestManager,
        private val click: (Int, ClickAction) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding(ItemChatLocationCardBinding::bind)

        init {
            with(binding) {
                phone.setThrottleOnClickListener {
                    click(bindingAdapterPosition, ClickAction.LocationPhone)
                }
                link.setThrottleOnClickListener {
                    click(bindingAdapterPosition, ClickAction.LocationLink)
                }
            }
        }

        fun bind(item: Message.LocationCard) {
            with(binding) {
                glide.load(item.businessCard?.logotype)
                    .circleCrop()
                    .placeholder(R.drawable.ic_chat_placeholder_location)
                    .error(R.drawable.ic_chat_placeholder_location)
                    .into(avatar)
                name.text = item.businessCard?.locationName
                // Builds the label followed by the value and colors only the value black. A null
                // workingTime clears the text, and a blank one keeps just the label without the
                // trailing space.
                workingHours.text = item.businessCard?.workingTime?.let { text ->
                    buildSpannedString {
                        append(root.context.getString(R.string.chat_businessCard_location_workingHours))
                        if (text.isNotBlank()) {
                            append(" ")
                            append(text)
                            // indexOf returns the first match anywhere in the built string. For
                            // example, with a 12-character label and the value 9-18, the value
                            // starts at 13 and the span covers 13 to 17. The guard skips the span
                            // when there is no match.
                            val textIndex = indexOf(text)
                            if (textIndex >= 0) {
                                val colorSpan = ForegroundColorSpan(
                                    ContextCompat.getColor(root.context, R.color.black)
                                )
                                // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text
                                // inserted later at either edge.
                                setSpan(
                                    colorSpan,
                                    textIndex,
                                    textIndex + text.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
                // The locals address and brands shadow the binding fields, which is why those
                // views are reached through this.
                val address = item.businessCard?.address
                this.address.text = address
                workingHoursService.text = item.businessCard?.workingTimeService
                phone.text = item.businessCard?.cardPhone
                link.text = item.businessCard?.url
                val brands = item.businessCard?.brands
                this.brands.text = brands

                // Each label and value pair shares one visibility flag, recomputed on every bind
                // so recycled holders reset.
                val addressIsVisible = !address.isNullOrBlank()
                addressLabel.isVisible = addressIsVisible
                this.address.isVisible = addressIsVisible
                val workingHoursServiceIsVisible = !item.businessCard?.workingTimeService.isNullOrBlank()
                workingHoursServiceLabel.isVisible = workingHoursServiceIsVisible
                workingHoursService.isVisible = workingHoursServiceIsVisible
                val phoneIsVisible = !item.businessCard?.cardPhone.isNullOrBlank()
                phoneLabel.isVisible = phoneIsVisible
                phone.isVisible = phoneIsVisible
                val linkIsVisible = !item.businessCard?.url.isNullOrBlank()
                link.isVisible = linkIsVisible
                linkLabel.isVisible = linkIsVisible
                val brandsIsVisible = !brands.isNullOrBlank()
                brandsLabel.isVisible = brandsIsVisible
                this.brands.isVisible = brandsIsVisible
            }
        }
    }

    // Text with an employee maps to 1 and without one to 2, images to 4 and 5, and attachments
    // without an employee to 6 and with one to 9. The branches are disjoint, so their order does
    // not change the result. A null item, which PagingDataAdapter returns for a placeholder not
    // yet loaded, or any unmatched subclass falls to 0.
    override fun getItemViewType(position: Int): Int = getItem(position).run {
        when {
            this is Message.Text && employee != null -> 1
            this is Message.Text && employee == null -> 2
            this is Message.Date -> 3
            this is Message.Image && employee != null -> 4
            this is Message.Image && employee == null -> 5
            this is Message.Attachment && employee == null -> 6
            this is Message.PersonalCard -> 7
            this is Message.LocationCard -> 8
            this is Message.Attachment && employee != null -> 9
            else -> 0
        }
    }

    // Each view type gets its own layout; type 1 and every unknown type, including 0, use the
    // operator message layout with a TextViewholder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            2 -> TextViewholder(
                inflater.inflate(R.layout.item_chat_my_message, parent, false)
            )
            3 -> DateViewholder(
                inflater.inflate(R.layout.item_chat_date, parent, false)
            )
            // Image callbacks have no NO_POSITION check because ImageViewholder already filters
            // it; if getItem returns null, no click fires.
            4 -> ImageViewholder(
                inflater.inflate(R.layout.item_chat_image, parent, false),
                glide,
            ) { position -> getItem(position)?.let { click(it, ClickAction.AttachmentImage) } }
            5 -> ImageViewholder(
                inflater.inflate(R.layout.item_chat_user_image, parent, false),
                glide,
            ) { position -> getItem(position)?.let { click(it, ClickAction.AttachmentImage) } }
            // Own and operator attachments share one holder class and differ only in layout.
            6 -> AttachmentViewholder(
                inflater.inflate(R.layout.item_chat_attachment_user, parent, false),
            ) { position -> if (position != RecyclerView.NO_POSITION) getItem(position)?.let { click(it, ClickAction.Attachment) } }
            7 -> PersonalCardViewholder(
                inflater.inflate(R.layout.item_chat_personal_card, parent, false),
                glide,
            ) { position, action -> if (position != RecyclerView.NO_POSITION) getItem(position)?.let { click(it, action) } }
            8 -> LocationCardViewholder(
                inflater.inflate(R.layout.item_chat_location_card, parent, false),
                glide,
            ) { position, action -> if (position != RecyclerView.NO_POSITION) getItem(position)?.let { click(it, action) } }
            9 -> AttachmentViewholder(
                inflater.inflate(R.layout.item_chat_attachment_operator, parent, false),
            ) { position -> if (position != RecyclerView.NO_POSITION) getItem(position)?.let { click(it, ClickAction.Attachment) } }
            1 -> TextViewholder(
                inflater.inflate(R.layout.item_chat_operator_message, parent, false)
            )
            else -> TextViewholder(
                inflater.inflate(R.layout.item_chat_operator_message, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item binds nothing. The holder is cast with as? to the class matching the item,
        // and if they do not match the cast gives null and nothing is bound. Text and any other
        // subclass go to TextViewholder, matching the fallback in onCreateViewHolder.
        getItem(position)?.let { item ->
            when {
                item is Message.Date -> with(holder as? DateViewholder) {
                    this?.bind(item)
                }
                item is Message.Image -> with(holder as? ImageViewholder) {
                    this?.bind(item)
                }
                item is Message.Attachment -> with(holder as? AttachmentViewholder) {
                    this?.bind(item)
                }
                item is Message.PersonalCard -> with(holder as? PersonalCardViewholder) {
                    this?.bind(item)
                }
                item is Message.LocationCard -> with(holder as? LocationCardViewholder) {
                    this?.bind(item)
                }
                else -> with(holder as? TextViewholder) {
                    this?.bind(item)
                }
            }
        }
    }
}
