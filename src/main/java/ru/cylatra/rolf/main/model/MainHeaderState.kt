/*
 * Carries the main screen header's inputs and builds its greeting from the time of day,
 * authorization state and user name.
 */
package ru.cylatra.rolf.main.model

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan

data class MainHeaderState(
    val timeOfDay: TimeOfDay,
    val isAuthorized: Boolean,
    val userName: String?,
    val avatarUrl: String?,
    val hasUnreadNotifications: Boolean
) {

    fun getGreetingText(): CharSequence {
        return when {
            // An authorized user with a non-empty name gets the greeting, ", ", the name and "!";
            // a null or empty name falls to the next branch with only "!".
            isAuthorized && !userName.isNullOrEmpty() -> timeOfDay.greetingTextForAuthorized + ", " + userName + "!"
            isAuthorized -> timeOfDay.greetingTextForAuthorized + "!"
            else -> {
                val text =
                    "${timeOfDay.greetingText},\nпожалуйста, войдите ›"
                val spannedText = SpannableString(text)
                val loginWord = "войдите"
                // Finds the login word so that only it gets underlined; the -1 check skips the
                // span if the text does not contain the word.
                val startIndex = text.indexOf(loginWord)
                if (startIndex != -1) {
                    spannedText.setSpan(
                        UnderlineSpan(),
                        startIndex,
                        startIndex + loginWord.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannedText
            }
        }
    }
}
