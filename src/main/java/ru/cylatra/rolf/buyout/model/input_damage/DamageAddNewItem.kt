/*
 * A stateless singleton, so every reference points to the same shared instance.
 */
package ru.cylatra.rolf.buyout.model.input_damage

object DamageAddNewItem
