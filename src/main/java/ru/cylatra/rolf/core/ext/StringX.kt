/*
 * String helpers: strip whitespace, hex MD5 of the UTF-8 bytes, and reformat the digits of a
 * number into the "+7 (XXX) XXX-XX-XX" layout.
 */
package ru.cylatra.rolf.core.ext

import java.math.BigInteger
import java.security.MessageDigest

fun String.removeWhitespaces(): String {
    return this.filterNot { it.isWhitespace() }
}

fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(this.toByteArray())
    // The positive signum keeps the value non-negative, and toString(16) drops leading zeros, so
    // padStart restores the fixed 32 hex characters.
    val hash = BigInteger(1, digest).toString(16)
    return hash.padStart(32, '0')
}

fun String.formatAsPhoneNumber(): String {
    val clean = this.filter { it.isDigit() }
    // Input with fewer than ten digits is returned unchanged, including its non-digit characters.
    if (clean.length < 10) return this
    val number = when {
        // A leading 7 or 8 on a number longer than ten digits is treated as the country prefix.
        // "89161234567" becomes "9161234567" and is formatted as "+7 (916) 123-45-67".
        (clean.startsWith("7") || clean.startsWith("8")) && clean.length > 10 -> clean.drop(1)
        clean.startsWith("7") && clean.length > 10 -> clean.takeLast(10)
        else -> clean
    }
    if (number.length < 10) return this
    // Only the first ten digits are used, so any further digits are silently dropped.
    val formatted = buildString {
        append("+7 (")
        append(number.take(3))
        append(") ")
        append(number.drop(3).take(3))
        append("-")
        append(number.drop(6).take(2))
        append("-")
        append(number.drop(8).take(2))
    }
    return formatted
}
