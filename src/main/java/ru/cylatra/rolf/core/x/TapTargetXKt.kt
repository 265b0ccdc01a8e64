/*
 * Gives an onboarding TapTarget a shared look and ties its close events to the fragment's
 * onboarding flow. Closing the target advances to the next step, and skipping it cancels
 * onboarding.
 */
package ru.cylatra.rolf.core.x

import androidx.annotation.Px

import com.getkeepsafe.taptargetview.CloseListener
import com.getkeepsafe.taptargetview.TapTarget

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment

inline fun TapTarget?.tapTargetDetails(
        fragment: BaseFragment,
        @Px targetRadius: Int): TapTarget? {
    // A null receiver short-circuits the whole chain and yields null. Otherwise the configured
    // TapTarget comes back with identical styling for every caller, except for targetRadius.
    return this?.outerCircleColor(R.color.black)
            ?.outerCircleAlpha(0.65f)
            ?.titleTextSize(20)
            ?.descriptionTextSize(14)
            ?.drawShadow(true)
            ?.cancelable(false)
            ?.tintTarget(false)
            ?.transparentTarget(true)
            ?.dimColor(R.color.black)
            ?.targetRadius(targetRadius)
            ?.textColor(R.color.white_two)
            ?.descriptionTextAlpha(1f)
            ?.setOnCloseListener(object : CloseListener() {
                override fun onClose() {
                    fragment.onboarding.nextStep()
                }

                override fun onSkip() {
                    fragment.onboarding.cancel()
                }
            })
}
