/*
 * Returns the master unchanged; the event argument is not used.
 */
package ru.cylatra.rolf.service.request.ui

import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.main.api.responses.data.Master

internal fun selectMaster(master: Master?, event:Event<Boolean>) = master
