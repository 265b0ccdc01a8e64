/*
 * Builds an alert dialog from a rating layout and sets fixed title and subtitle text on it. The
 * send button opens the app's Google Play page with the value from calculateRating and then closes
 * the dialog. The cancel button only closes it.
 */
package ru.cylatra.rolf.main.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.cylatra.rolf.R

class AppRatingDialog(context: Context) : AlertDialog(context) {

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent because the dialog has no container yet; setView attaches it
        // later.
        val view = inflater.inflate(R.layout.rating_dialog_layout, null)

        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        titleTextView.text = "Нравится Мой Рольф?"
        val subtitleTextView = view.findViewById<TextView>(R.id.subtitleTextView)
        subtitleTextView.text = "Коснитесь дважды, чтобы\nпоставить оценку в Google Play"
        val layoutStars = view.findViewById<LinearLayout>(R.id.starsLayout)

        val cancelButton = view.findViewById<Button>(R.id.cancelButton)
        cancelButton.setOnClickListener {
            dismiss()
        }

        val sendButton = view.findViewById<Button>(R.id.sendButton)
        sendButton.setOnClickListener {
            // The rating is read when the button is tapped. The Play page is launched before
            // dismiss, so the dialog's context is still active.
            openGooglePlay(context, calculateRating())
            dismiss()
        }

        setView(view)
    }

    private fun openGooglePlay(context: Context, rating: Int) {
        // The URL is built from the running package's name; for package a.b and rating 5 it gives
        // details?id=a.b&rating=5.
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}&rating=$rating")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    private fun calculateRating(): Int {
        // Returns 5 on every call.
        return 5
    }
}
