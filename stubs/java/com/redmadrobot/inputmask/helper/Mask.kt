// Stand-in for input-mask-android (not served): a compiled mask format and its application to
// text. Format: inside [] 0/9 a digit (mandatory/optional), A/a a letter, _/- a letter or digit,
// … repeats the previous kind, and a custom Notation's character; characters inside {} are fixed
// and part of the extracted value; any other character is fixed and only shown. \ escapes.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation

class Mask(format: String, customNotations: List<Notation> = emptyList()) {

    /**
     * [formattedText] is the text as the mask shows it, with the caret moved to match;
     * [extractedValue] holds only the value characters (and {} fixed ones); [complete] tells that
     * no mandatory character is missing.
     */
    data class Result(
        val formattedText: CaretString,
        val extractedValue: String,
        val affinity: Int,
        val complete: Boolean,
    )

    private sealed class State {
        class Value(val accepts: (Char) -> Boolean, val optional: Boolean, val repeats: Boolean) : State()

        class Fixed(val char: Char, val extracted: Boolean) : State()
    }

    private val states: List<State> = compile(format, customNotations)

    fun apply(text: CaretString): Result {
        val autocomplete = (text.caretGravity as? CaretString.CaretGravity.FORWARD)?.autocomplete ?: false
        // While deleting, the caret stays before fixed characters the mask puts back.
        val backward = text.caretGravity is CaretString.CaretGravity.BACKWARD
        val input = text.string
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var affinity = 0
        var stateIndex = 0
        var inputIndex = 0
        var caret = -1
        // The caret goes where the first input character at or after it ends up.
        fun markCaret() {
            if (caret < 0 && inputIndex >= text.caretPosition) caret = formatted.length
        }

        while (true) {
            val state = states.getOrNull(stateIndex) ?: break
            if (inputIndex >= input.length) {
                if (autocomplete && state is State.Fixed) {
                    formatted.append(state.char)
                    if (state.extracted) extracted.append(state.char)
                    stateIndex++
                    continue
                }
                break
            }
            val char = input[inputIndex]
            when (state) {
                is State.Fixed -> {
                    if (char == state.char || backward) markCaret()
                    formatted.append(state.char)
                    if (state.extracted) extracted.append(state.char)
                    if (char == state.char) {
                        inputIndex++
                        affinity++
                    }
                    stateIndex++
                }
                is State.Value -> when {
                    state.accepts(char) -> {
                        markCaret()
                        formatted.append(char)
                        extracted.append(char)
                        inputIndex++
                        affinity++
                        if (!state.repeats) stateIndex++
                    }
                    state.optional || state.repeats -> stateIndex++
                    else -> {
                        markCaret()
                        inputIndex++
                        affinity--
                    }
                }
            }
        }
        affinity -= input.length - inputIndex
        if (caret < 0) caret = formatted.length

        return Result(
            formattedText = CaretString(formatted.toString(), caret, text.caretGravity),
            extractedValue = extracted.toString(),
            affinity = affinity,
            complete = states.drop(stateIndex).none {
                (it is State.Value && !it.optional && !it.repeats) || (it is State.Fixed && it.extracted)
            },
        )
    }

    /** Characters of a fully filled text (a repeating position counts once). */
    fun totalTextLength(): Int = states.size

    /** Characters of a fully filled extracted value (a repeating position counts once). */
    fun totalValueLength(): Int = states.count { it is State.Value || (it is State.Fixed && it.extracted) }

    private companion object {
        fun compile(format: String, customNotations: List<Notation>): List<State> {
            val states = ArrayList<State>()
            var inValue = false
            var inFixed = false
            var escaped = false
            for (char in format) {
                if (!escaped) {
                    when (char) {
                        '\\' -> { escaped = true; continue }
                        '[' -> { inValue = true; continue }
                        ']' -> { inValue = false; continue }
                        '{' -> { inFixed = true; continue }
                        '}' -> { inFixed = false; continue }
                    }
                }
                val wasEscaped = escaped
                escaped = false
                states += when {
                    inValue && !wasEscaped -> valueState(char, customNotations, states.lastOrNull())
                    else -> State.Fixed(char, extracted = inFixed)
                }
            }
            return states
        }

        fun valueState(char: Char, customNotations: List<Notation>, previous: State?): State = when (char) {
            '0' -> State.Value(Char::isDigit, optional = false, repeats = false)
            '9' -> State.Value(Char::isDigit, optional = true, repeats = false)
            'A' -> State.Value(Char::isLetter, optional = false, repeats = false)
            'a' -> State.Value(Char::isLetter, optional = true, repeats = false)
            '_' -> State.Value(Char::isLetterOrDigit, optional = false, repeats = false)
            '-' -> State.Value(Char::isLetterOrDigit, optional = true, repeats = false)
            '…' -> State.Value(
                (previous as? State.Value)?.accepts ?: { true },
                optional = true,
                repeats = true,
            )
            else -> customNotations.firstOrNull { it.character == char }
                ?.let { notation ->
                    State.Value({ it in notation.characterSet }, optional = notation.isOptional, repeats = false)
                }
                ?: State.Fixed(char, extracted = false)
        }
    }
}
