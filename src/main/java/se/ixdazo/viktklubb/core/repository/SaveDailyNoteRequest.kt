/*
 * Sends the note's day, as a PathDate, and its text to saveDailyNote, then returns the same note
 * instead of any API response.
 */
package se.ixdazo.viktklubb.core.repository

import se.ixdazo.viktklubb.core.network.ShipApi
import se.ixdazo.viktklubb.features.logbook.note.Note
import se.ixdazo.viktklubb.utils.date.PathDate

internal fun saveDailyNoteRequest(
    note: Note
): suspend (ShipApi) -> Note = { api: ShipApi ->
    api.saveDailyNote(date = PathDate.from(note.day), body = note.text)
    note
}
