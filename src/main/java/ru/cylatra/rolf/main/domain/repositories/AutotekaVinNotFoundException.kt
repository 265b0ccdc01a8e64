/*
 * Error raised when no information is found for a VIN.
 */
package ru.cylatra.rolf.main.domain.repositories

class AutotekaVinNotFoundException: Exception("По данному VIN номеру информация не найдена")
