/*
 * Counts down sixty seconds in one-second ticks, writing the remaining milliseconds into the view
 * model's mRemainingTimeMillis and zero at the end.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import android.os.CountDownTimer

class RegisterCodeViewmodelTimer(private val viewmodel: RegisterCodeViewmodel) : CountDownTimer(60000L, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        viewmodel.mRemainingTimeMillis.value = millisUntilFinished
    }

    override fun onFinish() {
        viewmodel.mRemainingTimeMillis.value = 0L
    }
}
