/*
 * Error raised when no information is found for a registration number.
 */
package ru.cylatra.rolf.main.domain.repositories

class AutotekaCarNotFoundException: Exception("По данному гос. номеру информация не найдена")
