/*
 * Declares an empty singleton object with no fields or methods.
 */
package ru.cylatra.rolf.buyout.model.add_photo

object ExtraImage
