/*
 * Collapses long TextView text behind a clickable show/hide hint, builds TextWatchers from
 * lambdas, formats dates for display and for server strings, checks an expiry time and extracts
 * zip archives. setResizableText measures the text with StaticLayout, finds how much fits in
 * maxLines together with the hint, and passes the result to addClickablePartTextResizable. That
 * method attaches a click span that calls setResizableText again with viewMore inverted, so the
 * two methods toggle the view between its collapsed and expanded states. The date helpers share
 * the two pattern constants, and the SimpleDateFormat ones always use the Russian locale.
 */
package ru.cylatra.rolf.core.ext

import android.text.Editable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile

import kotlin.math.roundToInt

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.NoUnderlineClickSpan
import ru.cylatra.rolf.main.domain.repositories.getFramesRepository.ext.ZipIO

object Extentions {

    /**
     * Used by toDateFormat; DATETIME_SIMPLE_FORMAT below serves both the SimpleDateFormat helper
     * and the Joda helper formatToDisplayDateTime.
     */
    private const val DATETIME_FORMAT = "dd MMMM yyyy"
    private const val DATETIME_SIMPLE_FORMAT = "d MMMM HH:mm"


    /**
     * Collapsed mode (viewMore true) shows as many characters as fit in maxLines together with the
     * show hint; expanded mode shows everything plus the hide hint; text that already fits gets no
     * hint. Lines are converted to HTML breaks, so fullText is parsed as HTML when shown.
     */
    fun TextView.setResizableText(
        fullText: String,
        maxLines: Int,
        viewMore: Boolean,
        applyExtraHighlights: ((Spannable) -> Spannable)? = null
    ) {
        // пока у view нет ширины, откладываем разметку до следующего прохода
        val width = width.takeUnless { it <= 0 }
            ?: run {
                // The retry is posted to the view's queue and runs after the current pass, when
                // layout may have set a width; while the width stays zero it keeps re-posting.
                post { setResizableText(fullText, maxLines, viewMore, applyExtraHighlights) }
                return
            }
        // Without a link movement method the ClickableSpan added for the hint would not receive
        // taps.
        movementMethod = LinkMovementMethod.getInstance()

        // Normalising CRLF lets the later newline checks and the newline-to-br replacements see
        // one character per break.
        val text = fullText.replace("\r\n", "\n")
        // Measures with the view's own paint, spacing and padding-free width so its line breaks
        // match what the view will draw.
        val textLayout = StaticLayout(
            text,
            paint,
            width - paddingLeft - paddingRight,
            Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier,
            lineSpacingExtra,
            includeFontPadding
        )

        if (textLayout.lineCount > maxLines && text.isNotEmpty()) {
            // Character offset just past the last line allowed to show; for maxLines 3 this is the
            // end of line index 2.
            val trimLineEndOffset = textLayout.getLineEnd(maxLines - 1)
            val expandHint = " " + resources.getString(
                when {
                    viewMore -> R.string.redesign_aboutCompany_show
                    else -> R.string.redesign_aboutCompany_hide
                }
            )
            // Starting guess for the cut point: with the line ending at 120 and a 10-character
            // hint, the search starts at 115.
            var lastCharShown = trimLineEndOffset - (expandHint.length / 2)

            when {
                // если не хватает места даже на часть текста, отображаем сразу весь текст, сделанный Html
                lastCharShown <= 0 -> {
                    this.text = addClickablePartTextResizable(
                        fullText,
                        maxLines,
                        HtmlCompat.fromHtml(
                            text.replace("\n", "<br/>"),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        ),
                        null,
                        viewMore,
                        applyExtraHighlights
                    )
                    return
                }

                // текст развёрнут: показываем его целиком и добавляем в конец ссылку для сворачивания
                !viewMore -> {
                    this.text = addClickablePartTextResizable(
                        fullText,
                        maxLines,
                        HtmlCompat.fromHtml(
                            text.replace("\n", "<br/>"),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        ),
                        expandHint,
                        viewMore,
                        applyExtraHighlights
                    )
                    return
                }
            }

            // вставляем разделитель в виде пробелов длиной с обрезанный текст (нужно чтобы текст ровно был на всех строках)
            val nextLine = text.substring(
                textLayout.getLineStart(maxLines - 1),
                textLayout.getLineEnd(maxLines - 1)
            )

            // Only a hard newline inside the last visible line is padded; otherwise the text is
            // searched unchanged.
            val textToAppend = if (nextLine.contains("\n")) {
                val count =
                    textLayout.getLineEnd(0) / (textLayout.getLineWidth(0) / textLayout.ellipsizedWidth)
                // The last allowed line's newline becomes that many no-break spaces, unless the first
                // line has no width. This pads the line to full width, so the hint is pushed onto the
                // next line and not glued after a short line.
                val lineBreak = if (count.isFinite()) "\u00A0".repeat(count.roundToInt()) else "\n"
                // The cut point moves by the extra characters the padding adds: 40 spaces
                // replacing one newline shift it by 39.
                val lineBreakLengthIncrement = lineBreak.length - "\n".length
                lastCharShown += lineBreakLengthIncrement
                val firstPart = text.take(textLayout.getLineStart(maxLines - 1))

                val secondPart = text.substring(
                    textLayout.getLineStart(maxLines - 1),
                    textLayout.getLineEnd(maxLines - 1)
                ).replace(oldValue = "\n", newValue = lineBreak)

                val thirdPart = text.substring(textLayout.getLineEnd(maxLines - 1))

                firstPart + secondPart + thirdPart
            } else {
                text
            }

            // The search moves one character per step, rebuilding a layout each time.
            val binarySearchIterationIncrementCount = 1

            var index = lastCharShown

            // помещается ли обрезанный текст вместе с подсказкой в maxLines строк
            val isSearchReduced =
                (textToAppend.take(index) + expandHint).let {
                    // Checks whether the starting guess plus the hint still ends within maxLines,
                    // which decides whether to grow or shrink the cut.
                    val allVisibleText = StaticLayout(
                        it,
                        paint,
                        width - paddingLeft - paddingRight,
                        Layout.Alignment.ALIGN_NORMAL,
                        lineSpacingMultiplier,
                        lineSpacingExtra,
                        includeFontPadding
                    )
                    allVisibleText.getLineEnd(maxLines - 1) >= it.length
                }

            // Growing steps up by one and shrinking steps down by one; the first grow step
            // re-tests the starting guess because index was lowered by one just before.
            val operationToNormalize: Int.() -> Int

            if (isSearchReduced) {
                index -= binarySearchIterationIncrementCount
                operationToNormalize = {
                    plus(binarySearchIterationIncrementCount)
                }
            } else {
                operationToNormalize = {
                    minus(binarySearchIterationIncrementCount)
                }
            }

            // Stops at the first length whose fit differs from the starting guess. Growing from
            // 115 when 116 fits and 117 does not breaks at 117.
            while (true) {
                index = index.operationToNormalize()

                val visibleText = textToAppend.take(index) + expandHint
                val allVisibleText = StaticLayout(
                    visibleText,
                    paint,
                    width - paddingLeft - paddingRight,
                    Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier,
                    lineSpacingExtra,
                    includeFontPadding
                )

                when {
                    isSearchReduced -> {
                        if (allVisibleText.getLineEnd(maxLines - 1) < visibleText.length) {
                            break
                        }
                    }

                    !isSearchReduced -> {
                        if (allVisibleText.getLineEnd(maxLines - 1) >= visibleText.length) {
                            break
                        }
                    }
                }
            }

            // Growing overshoots by one, so one is taken back (117 gives 116); shrinking stops on
            // the first length that fits, so index is used as is.
            val finalVisibleTextPartLength = when {
                isSearchReduced -> index - binarySearchIterationIncrementCount
                else -> index
            }

            // The shown prefix is cut from the padded text, so the no-break spaces are kept.
            this.text = addClickablePartTextResizable(
                fullText,
                maxLines,
                HtmlCompat.fromHtml(
                    textToAppend.take(finalVisibleTextPartLength)
                        .replace(oldValue = "\n", newValue = "<br/>"),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ),
                expandHint,
                viewMore,
                applyExtraHighlights
            )
        } else {
            // Text fits in maxLines, so it is shown whole with no hint and no click span.
            this.text = addClickablePartTextResizable(
                fullText,
                maxLines,
                HtmlCompat.fromHtml(
                    text.replace(oldValue = "\n", newValue = "<br/>"),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ),
                null,
                viewMore,
                applyExtraHighlights
            )
        }
    }

    /**
     * Builds the final Spannable: the shortened HTML text, then the hint if any, with a click span
     * over exactly the hint.
     */
    private fun TextView.addClickablePartTextResizable(
        fullText: String,
        maxLines: Int,
        shortenedText: Spanned,
        clickableText: String?,
        viewMore: Boolean,
        applyExtraHighlights: ((Spannable) -> Spannable)? = null
    ): Spannable {
        val spannableString = SpannableStringBuilder(shortenedText)
        if (clickableText != null) {
            spannableString.append(clickableText)
            // Each click re-runs the full measurement with viewMore inverted, so the expanded hint
            // collapses and the collapsed hint expands.
            val clickableSpan = object : NoUnderlineClickSpan(context) {

                override fun onClick(widget: View) {
                    if (viewMore) {
                        this@addClickablePartTextResizable.setResizableText(fullText, maxLines, false, applyExtraHighlights)
                    } else {
                        this@addClickablePartTextResizable.setResizableText(fullText, maxLines, true, applyExtraHighlights)
                    }
                }
            }

            // The span covers the clickableText appended at the end of the builder.
            spannableString.setSpan(
                clickableSpan,
                spannableString.length - clickableText.length,
                spannableString.length,
                0
            )
        }
        // When a highlighter is given, its result replaces the builder, so it may return a new
        // Spannable or the same one.
        return applyExtraHighlights?.invoke(spannableString) ?: spannableString
    }
    
    /**
     * Each callback defaults to a no-op, so callers pass only the ones they need by name. The
     * watcher is returned so it can later be removed from the view.
     */
    fun TextView.addTextChangedListener(
        beforeTextChanged: (
            text: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) -> Unit = { _, _, _, _ -> },
        onTextChanged: (
            text: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) -> Unit = { _, _, _, _ -> },
        afterTextChanged: (Editable?) -> Unit = {}
    ): TextWatcher {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                afterTextChanged(s)
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                beforeTextChanged(text, start, count, after)
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged(text, start, before, count)
            }
        }
        // Resolves to TextView's own member method, because a member beats this extension and a
        // TextWatcher argument fits only the member.
        addTextChangedListener(watcher)
        return watcher
    }
    
    /**
     * The receiver is read as epoch milliseconds in the device time zone, with month names from
     * the Russian locale.
     */
    fun Long.toDateFormat(): String {
        return SimpleDateFormat(DATETIME_FORMAT, Locale("ru")).format(this)
    }

    fun Long.toDateSimpleFormat(): String {
        return SimpleDateFormat(DATETIME_SIMPLE_FORMAT, Locale("ru")).format(this)
    }

    /**
     * The receiver is an expiry time in epoch seconds. It returns true for expired times and for
     * anything under 14 whole days away.
     */
    fun Long.isLessThanTwoWeeksLeft(): Boolean {
        // Times already past are clamped to zero, which counts as zero days and so as less than
        // two weeks.
        val expirationMilliseconds = (this * 1000 - System.currentTimeMillis()).let { if (it <= 0) 0 else it }
        // toDays truncates, so 13 days 23 hours counts as 13 and passes, while exactly 14 days
        // fails.
        val daysLeft =
            TimeUnit.MILLISECONDS.toDays(expirationMilliseconds)

        return daysLeft < 14
    }

    /**
     * Extracts every file entry under unzipLocationRoot, or by default into a sibling folder named
     * after the archive, so that /data/a/frames.zip goes to /data/a/frames. Existing files are
     * overwritten.
     */
    fun File.unzip(unzipLocationRoot: File? = null) {
        val rootFolder = unzipLocationRoot
            ?: File(parentFile.absolutePath + File.separator + nameWithoutExtension)
        if (!rootFolder.exists()) {
            rootFolder.mkdirs()
        }
        // The sequence is lazy, so entries are checked and written one at a time in archive order;
        // when an entry throws, earlier entries are already on disk.
        ZipFile(this).use { zip ->
            zip
                .entries()
                .asSequence()
                .map { entry ->
                    val file = File(rootFolder.absolutePath + File.separator + entry.name)
                    // не даём записям архива выйти за пределы папки распаковки
                    val rootPath = rootFolder.canonicalPath
                    val filePath = file.canonicalPath
                    // Comparing canonical paths catches names such as ../x that would escape the
                    // root, and the added separator keeps a sibling like frames2 from matching the
                    // root frames.
                    if (filePath != rootPath && !filePath.startsWith(rootPath + File.separator)) {
                        throw SecurityException("Zip entry is outside of the target dir: ${entry.name}")
                    }
                    ZipIO(entry, file)
                }
                .map { zipIO ->
                    zipIO.apply {
                        // Parents are created for every entry, but a directory entry itself is
                        // never created, so empty folders in the archive are not recreated.
                        output.parentFile?.let { parent ->
                            if (!parent.exists()) parent.mkdirs()
                        }
                    }
                }
                .filter { zipIO -> !zipIO.entry.isDirectory }
                .forEach { (entry, output) ->
                    zip.getInputStream(entry).use { input ->
                        output.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                }
        }
    }
    
    /**
     * Same day, month-name and time pattern as toDateSimpleFormat, but for a Joda LocalDateTime.
     */
    fun LocalDateTime.formatToDisplayDateTime(): String {
        val pattern = DateTimeFormat.forPattern(DATETIME_SIMPLE_FORMAT)
        return toString(pattern)
    }

    fun LocalDate.formatToDisplayDate(): String {
        val pattern = DateTimeFormat.forPattern("d MMMM")
        return toString(pattern)
    }

    /**
     * Gives a date such as 2024-03-05, zero-padded, with no time part.
     */
    fun LocalDate.formatToToServerDate(): String {
        val pattern = DateTimeFormat.forPattern("yyyy-MM-dd")
        return toString(pattern)
    }

    /**
     * Second precision with no milliseconds and no zone offset, even though DateTime carries a
     * zone.
     */
    fun DateTime.formatToCustomString(): String {
        val pattern = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        return this.toString(pattern)
    }

    fun DateTime.formatToCustomStringHHMm(): String {
        val pattern = DateTimeFormat.forPattern("HH:mm")
        return this.toString(pattern)
    }

    //TEXT
    fun TextView.doBeforeTextChanged(action: (
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) -> Unit): TextWatcher {
        // Only beforeTextChanged reaches action; the other two callbacks do nothing.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                return action(text, start, count,after)
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        }
        addTextChangedListener(watcher)
        return watcher
    }

    /**
     * The action receives onTextChanged's start, before and count in that order, whatever its
     * parameter names say.
     */
    fun TextView.doOnTextChanged(action: (
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) -> Unit): TextWatcher {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                return action(text,start,before,count)
            }
        }
        addTextChangedListener(watcher)
        return watcher
    }
}
