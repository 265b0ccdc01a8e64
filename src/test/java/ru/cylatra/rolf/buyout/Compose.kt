package ru.cylatra.rolf.buyout

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import ru.cylatra.rolf.JobKit

/** Compose screens (About app, debug menu): their nodes, texts and clicks. */
object Compose {
    /** Every Compose node under [view], depth first, as last laid out (Robolectric draws no frames, where Compose places scrolled content: so it is laid out here). */
    fun nodes(view: View): List<SemanticsNode> {
        val roots = JobKit.views(view).filterIsInstance<ViewRootForTest>()
        roots.forEach { it.view.requestLayout() }
        JobKit.idle(0.1)
        val out = ArrayList<SemanticsNode>()
        fun add(n: SemanticsNode) { out += n; n.children.forEach { add(it) } }
        roots.forEach { add(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    fun texts(view: View): List<String> =
        nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(view: View, target: SemanticsNode) {
        var node = target
        if (node.boundsInWindow.isEmpty) { // below the list's fold: scrolled to as a finger scrolls
            generateSequence(node.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { list ->
                list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, node.positionInRoot.y - list.positionInRoot.y)
                JobKit.idle()
                node = nodes(view).first { it.id == target.id }
            }
        }
        val why = when {
            SemanticsProperties.Disabled in node.config -> "not enabled"
            node.size.width == 0 || node.size.height == 0 -> "of no size"
            node.boundsInWindow.isEmpty -> "off screen"
            else -> null
        }
        if (why != null) throw AssertionError("a finger cannot press node ${node.id} ${node.config.getOrNull(SemanticsProperties.Text).orEmpty()}: it is $why")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        JobKit.idle()
    }

    /** Clicks the [index]-th clickable Compose node under [view]. */
    fun clickAt(view: View, index: Int = 0) = click(view, nodes(view).filter { SemanticsActions.OnClick in it.config }[index])

    /** Clicks the clickable Compose node at [text]: the node itself, or the first clickable one after it (a switch beside its label). */
    fun click(view: View, text: String) {
        var node = nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (true) {
            if (SemanticsActions.OnClick in node.config) return click(view, node)
            val parent = node.parent ?: break
            val target = parent.children.dropWhile { it.id != node.id }.drop(1).firstOrNull { SemanticsActions.OnClick in it.config }
            if (target != null) return click(view, target)
            node = parent
        }
        error("nothing clickable at '$text'")
    }
}
