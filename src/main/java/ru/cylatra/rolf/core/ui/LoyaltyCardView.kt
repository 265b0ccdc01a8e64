/*
 * Shows a two-sided loyalty card that flips between front and back on tap, but only while
 * isAuthorized is true. Init inflates the layout, loads both flip animators and calls initLoyalty,
 * so a new card starts authorized until initLoyalty is called again. initLoyalty sets visibility
 * and sizes both faces, and flipLoyaltyCard reads isBackVisible to pick which face turns away.
 */
package ru.cylatra.rolf.core.ui

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ViewLoyaltyBinding
import ru.cylatra.rolf.main.model.LoyaltyInfoData

class LoyaltyCardView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The binding looks up children of this view, so it works only after the inflate in init has
     * attached the layout.
     */
    val binding by viewBinding(ViewLoyaltyBinding::bind)

    private var rightFlip: Animator? = null
    private var leftFlip: Animator? = null

    var isBackVisible = false
    var isAuthorized = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loyalty, this, true)
        rightFlip = AnimatorInflater.loadAnimator(context, R.animator.card_flip_out)
        leftFlip = AnimatorInflater.loadAnimator(context, R.animator.card_flip_in)
        // Both faces get the same camera distance, so the two halves of the flip rotate with
        // matching perspective.
        binding.loyaltyBack.cameraDistance = 32000f
        binding.loyaltyFront.cameraDistance = 32000f
        setThrottleOnClickListener {
            if (isAuthorized) {
                flipLoyaltyCard()
            }
        }
        initLoyalty(true, LoyaltyInfoData("Bronze", "Bronze"))
    }

    fun initLoyalty(isAuthorized: Boolean, loyaltyInfo: LoyaltyInfoData? = null) {
        this.isAuthorized = isAuthorized
        if (isAuthorized.not()) {
            binding.loyaltyBackImage.setImageResource(R.drawable.loyalty)
            binding.loyaltyFrontImage.setImageResource(R.drawable.loyalty)
        } else if (loyaltyInfo != null) {
            // A null cardNumber does not count as empty here, so it keeps the card visible.
            if (loyaltyInfo.cardNumber?.isEmpty() == true) {
                this.isVisible = false
            } else {
                this.isVisible = true
                // Once laid out, each image's height becomes its width divided by 2.52; for
                // example, 504 px wide gives 200 px high.
                binding.loyaltyFrontImage.doOnLayout { front ->
                    front.layoutParams.height = (front.measuredWidth / 2.52).toInt()
                    front.requestLayout()
                }
                binding.loyaltyBackImage.doOnLayout { back ->
                    back.layoutParams.height = (back.measuredWidth / 2.52).toInt()
                    back.requestLayout()
                }
            }
        }
    }

    private fun flipLoyaltyCard() {
        // The out animator always targets the face now showing and the in animator the hidden one,
        // so isBackVisible must match what is on screen.
        rightFlip?.setTarget(if (isBackVisible) binding.loyaltyBack else binding.loyaltyFront)
        leftFlip?.setTarget(if (isBackVisible) binding.loyaltyFront else binding.loyaltyBack)
        rightFlip?.start()
        leftFlip?.start()
        isBackVisible = isBackVisible.not()
    }
}
