/*
 * Builds a ValidatorsComposer over one EditText and its TextInputLayout, with an empty-field rule
 * ahead of a five-character limit, and checks both what validate returns and the error text it
 * puts on the layout. A hand-made LifecycleOwner begins in INITIALIZED, and a test moves it to
 * RESUMED to show that typing triggers validation only from then on. isValid is checked to run
 * every composer it is given, not only up to the first that fails.
 */
package ru.cylatra.rolf.core.validation

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.cylatra.rolf.R

/** The form-field validation the request screens use (rent, service, profile): first failing rule wins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatorsComposerTest {
    /**
     * TextInputLayout needs a MaterialComponents theme, so the application context is wrapped in
     * one before the widgets are built.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    private val owner = object : LifecycleOwner {
        // createUnsafe leaves out the registry's main-thread checks.
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }
    private val field = EditText(context)
    private val label = TextInputLayout(context)

    /**
     * The rules' order decides which error shows: an empty field gets the mandatory-field error,
     * while text over five characters passes EmptyRule and gets the length error.
     */
    private fun composer(minSize: Int? = null, onValidate: (Boolean) -> Unit = {}) = ValidatorsComposer(
        arrayOf(EmptyRule(context), MaxLengthRule(context, 5)), field, label, owner.lifecycle,
        ValidationStrategy.Immediately, onValidate, minSize
    )

    @Test
    fun showsTheFirstFailingRuleAndClearsItWhenValid() {
        val composer = composer()
        assertFalse(composer.validate())
        assertEquals(context.getString(R.string.error_mandatoryField), label.error?.toString())
        // "abcdef" has six characters, one over MaxLengthRule's limit of 5, whose message is built
        // with "5".
        field.setText("abcdef")
        assertFalse(composer.validate())
        assertEquals(context.getString(R.string.error_below, "5"), label.error?.toString())
        field.setText("abc")
        assertTrue(composer.validate())
        assertNull(label.error)
    }

    @Test
    fun validatesOnTypingOnlyWhileResumedAndSkipsShortText() {
        val results = mutableListOf<Boolean>()
        composer(minSize = 2) { results += it }
        // Typing while the lifecycle is still INITIALIZED produces no callback.
        field.setText("abcdefg")
        assertTrue(results.isEmpty())
        owner.registry.currentState = Lifecycle.State.RESUMED
        field.setText("a")
        // The seven-character text fails the five-character limit, which gives the final false.
        field.setText("abcdefg")
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun isValidRunsEveryComposer() {
        val other = EditText(context)
        val otherLabel = TextInputLayout(context)
        val second = ValidatorsComposer(arrayOf(EmptyRule(context)), other, otherLabel, owner.lifecycle, ValidationStrategy.Immediately)
        // Both fields are empty, yet the second label still gets its error, so composers after the
        // first failing one are run too.
        assertFalse(ValidatorsComposer.isValid(composer(), second))
        assertEquals(context.getString(R.string.error_mandatoryField), otherLabel.error?.toString())
    }
}
