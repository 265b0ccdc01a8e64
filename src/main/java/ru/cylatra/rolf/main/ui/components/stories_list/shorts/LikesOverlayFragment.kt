package ru.cylatra.rolf.main.ui.components.stories_list.shorts

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.cylatra.rolf.R

class LikesOverlayFragment : Fragment(R.layout.f_likes_overlay) {
    private lateinit var counter: TextView
    private var current = 0
    private var lastEvent: Any? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        counter = view.findViewById(R.id.likeCount)
        // Fades and slides the counter to its resting position over 250 ms. This is only visible
        // if the layout starts it transparent or offset.
        counter.animate().alpha(1f).translationY(0f).setDuration(250).start()

        // Bound to the view lifecycle, so the observer goes away with the view. LiveData hands a
        // new observer the last posted value, so an event already applied to this fragment is skipped.
        // The id is ignored: every event from any story moves this counter.
        LikesBus.observe(viewLifecycleOwner) { event ->
            if (event === lastEvent) return@observe
            lastEvent = event
            val (_, liked) = event
            val next = if (liked) current + 1 else (current - 1).coerceAtLeast(0)
            // A decrement at zero is clamped, so nothing changes. For example, current 0 with
            // liked=false gives next 0, and the text and pulse are skipped.
            if (next == current) return@observe
            current = next
            counter.text = current.toString()
            // простенький «пульс» при изменении счётчика
            counter.animate().scaleX(1.3f).scaleY(1.3f).setDuration(150)
                .withEndAction { counter.animate().scaleX(1f).scaleY(1f).setDuration(100).start() }
                .start()
        }
    }
}
