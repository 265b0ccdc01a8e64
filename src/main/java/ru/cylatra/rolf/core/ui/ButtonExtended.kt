/*
 * A compound view that inflates its own layout into itself, then fills a title, a subtitle, three
 * optional images, a right-side text, an arrow and a color style from XML attributes of two
 * styleables. The init block reads every attribute into a local value, then routes each one
 * through the same public setters that code can call later. Each setter hides its view when given
 * null. The binding is read only after the inflate call, because it looks up the inflated
 * children.
 */
package ru.cylatra.rolf.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ButtonExtendedBinding
import kotlin.math.roundToInt

class ButtonExtended @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Outside the layout editor the binding is created lazily on the first read of binding, which
     * in init happens only after the layout has been inflated.
     */
    private val bindingProperty: ViewBindingProperty<ViewGroup, ButtonExtendedBinding> =
        if (isInEditMode) EagerViewBindingProperty(ButtonExtendedBinding.bind(this)) else
            LazyViewBindingProperty(emptyVbCallback()) { vg: ViewGroup -> ButtonExtendedBinding.bind(vg) }

    val binding: ButtonExtendedBinding by bindingProperty


    init {
        // attachToRoot is true, so the children become children of this view, and the binding
        // finds them there.
        LayoutInflater.from(context).inflate(R.layout.button_extended, this, true)

        // Each of these vals is assigned exactly once in either branch below, which lets them stay
        // read-only.
        val title: String?
        val subtitle: String?
        val leftImage: Int
        val rightImage: Int
        val topImage: Int
        val topImageMargin: Float
        val leftImageMargin: Float
        val titleAlignment: Int
        val enableArrow: Boolean
        val buttonStyle: Int
        val rightText: String?

        if (attrs != null) {
            // Both styleables are read from the same attrs. RolfButton supplies the images, the
            // title and the style, and ExtendedButton supplies the rest.
            val typedArrayRolfButton = context.theme.obtainStyledAttributes(attrs, R.styleable.RolfButton, 0, 0)
            val typedArrayExtendedButton = context.theme.obtainStyledAttributes(attrs, R.styleable.ExtendedButton, 0, 0)
            try {
                leftImage = typedArrayRolfButton.getResourceId(R.styleable.RolfButton_leftImage, 0)
                rightImage = typedArrayRolfButton.getResourceId(R.styleable.RolfButton_rightImage, 0)
                topImage = typedArrayExtendedButton.getResourceId(R.styleable.ExtendedButton_topImage, 0)
                title = typedArrayRolfButton.getString(R.styleable.RolfButton_title)
                subtitle = typedArrayExtendedButton.getString(R.styleable.ExtendedButton_subtitle)
                enableArrow = typedArrayExtendedButton.getBoolean(R.styleable.ExtendedButton_enableArrow, false)
                // getDimension returns pixels as a float. These values are rounded to whole pixels
                // when they are applied as margins below.
                topImageMargin = typedArrayExtendedButton.getDimension(R.styleable.ExtendedButton_topMargin, 0f)
                leftImageMargin = typedArrayExtendedButton.getDimension(R.styleable.ExtendedButton_leftMargin, 0f)
                titleAlignment = typedArrayExtendedButton.getInteger(R.styleable.ExtendedButton_titleGravity, TITLE_GRAVITY_LEFT)
                // When attrs exist but buttonStyle is absent, the default 1 selects BUTTON_RED.
                buttonStyle = typedArrayRolfButton.getInteger(R.styleable.RolfButton_buttonStyle, 1)
                rightText = typedArrayExtendedButton.getString(R.styleable.ExtendedButton_rightText)
            } finally {
                typedArrayRolfButton.recycle()
                typedArrayExtendedButton.recycle()
            }
        }
        else {
            title = null
            subtitle = null
            leftImage = 0
            rightImage = 0
            topImage = 0
            topImageMargin = 0f
            leftImageMargin = 0f
            titleAlignment = 0
            enableArrow = false
            buttonStyle = 0
            rightText = null
        }

        // An id of 0 means the attribute is absent; it is passed as null, so that image view is
        // hidden.
        setLeftImage(leftImage.takeIf { it != 0 })
        setRightImage(rightImage.takeIf { it != 0 })
        setTopImage(topImage.takeIf { it != 0 })

        (binding.ivTop.layoutParams as LayoutParams).apply {
            this.bottomMargin = topImageMargin.roundToInt()
        }
        (binding.ivLeft.layoutParams as LayoutParams).apply {
            this.marginStart = leftImageMargin.roundToInt()
        }

        setTitle(title)
        setSubtitle(subtitle)
        setButtonStyle(buttonStyle)
        setRightText(rightText)
        // Only TITLE_GRAVITY_CENTER centers the text. Any other value, including 0 and
        // TITLE_GRAVITY_LEFT, gives left gravity to both the title and the subtitle.
        binding.tvTitle.gravity =  if (titleAlignment == TITLE_GRAVITY_CENTER) Gravity.CENTER else Gravity.LEFT
        binding.tvSubtitle.gravity =  if (titleAlignment == TITLE_GRAVITY_CENTER) Gravity.CENTER else Gravity.LEFT
        // The arrow stays hidden unless enableArrow is true.
        binding.ivArrow.isVisible = enableArrow
    }

    fun setLeftImage(image: Int?) {
        binding.ivLeft.setDrawableAndVisibility(image)
    }

    fun setRightImage(image: Int?) {
        binding.ivRight.setDrawableAndVisibility(image)
    }

    fun setTopImage(image: Int?) {
        binding.ivTop.setDrawableAndVisibility(image)
    }

    /**
     * The drawable beside the right text follows the same null rule as the text, so both show or
     * hide together. An empty string still shows both.
     */
    fun setRightText(title: String?) {
        binding.ivTextDrawable.setIsVisible(title)
        binding.tvRightText.setTextAndVisibility(title)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.setTextAndVisibility(title)
    }

    fun setSubtitle(title: String?) {
        binding.tvSubtitle.setTextAndVisibility(title)
    }

    /**
     * BUTTON_GRAY and any unlisted value change nothing, leaving whatever background and text
     * colors were set before.
     */
    fun setButtonStyle(style: Int) {
        when (style) {
            BUTTON_GRAY -> {
            }

            BUTTON_RED -> {
                setBackgroundResource(R.drawable.rolf_button_red)
                // Resolving with the theme lets theme-dependent color resources pick the variant
                // for the current theme.
                binding.tvTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.white_two, context.theme))
                binding.tvSubtitle.setTextColor(ResourcesCompat.getColor(resources, R.color.white_two, context.theme))
            }

            BUTTON_SILVER -> {
                setBackgroundResource(R.drawable.rolf_button_silver)
                binding.tvTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.purple_brown, context.theme))
                binding.tvSubtitle.setTextColor(ResourcesCompat.getColor(resources, R.color.purple_brown, context.theme))
            }

            BUTTON_RED_REDESIGN -> {
                setBackgroundResource(R.drawable.rolf_button_red_redesign)
                binding.tvTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.white_two, context.theme))
                binding.tvSubtitle.setTextColor(ResourcesCompat.getColor(resources, R.color.white_two, context.theme))
            }

            BUTTON_WHITE -> {
                setBackgroundResource(R.drawable.bg_extended_button_white)
                binding.tvTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.black, context.theme))
                binding.tvSubtitle.setTextColor(ResourcesCompat.getColor(resources, R.color.black, context.theme))
            }
        }
    }

    /**
     * Visibility depends only on null, so an empty string is set and the view stays visible.
     */
    private fun TextView.setTextAndVisibility(text: String?) {
        this.text = text
        setIsVisible(text)
    }

    private fun ImageView.setDrawableAndVisibility(drawable: Int?) {
        // With null, the previous drawable is kept but the view is hidden.
        drawable?.let { this.setImageResource(it) }
        setIsVisible(drawable)
    }

    private fun View.setIsVisible(notEmpty: Any?) {
        // Any non-null value shows the view and null hides it. The argument's content is never
        // inspected.
        isVisible = notEmpty != null
    }


    /**
     * The first five values are the integers matched by setButtonStyle, and buttonStyle attribute
     * values map onto them.
     */
    companion object {
        private const val BUTTON_GRAY = 0
        private const val BUTTON_RED = 1
        private const val BUTTON_SILVER = 2
        private const val BUTTON_RED_REDESIGN = 3
        private const val BUTTON_WHITE = 4

        // Values of the titleGravity attribute
        private const val TITLE_GRAVITY_CENTER = 1
        private const val TITLE_GRAVITY_LEFT = 2
    }
}
