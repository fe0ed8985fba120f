/*
 * Saves an edited note through the repository and returns the saved note.
 */
package se.ixdazo.viktklubb.features.logbook

import se.ixdazo.viktklubb.features.logbook.note.Note

internal suspend fun saveNote(model: LogbookViewModel, updated: Note): Note {
    return model.repository.saveNote(updated)
}
