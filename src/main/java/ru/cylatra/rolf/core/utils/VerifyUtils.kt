package ru.cylatra.rolf.core.utils

import javax.inject.Inject

/** Injected into the registration name screen; the screen checks its fields with its own rules. */
class VerifyUtils @Inject constructor()
