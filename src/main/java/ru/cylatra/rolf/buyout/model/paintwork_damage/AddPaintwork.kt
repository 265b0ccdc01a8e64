/*
 * Declares AddPaintwork as a singleton object with no members or state.
 */
package ru.cylatra.rolf.buyout.model.paintwork_damage

object AddPaintwork
