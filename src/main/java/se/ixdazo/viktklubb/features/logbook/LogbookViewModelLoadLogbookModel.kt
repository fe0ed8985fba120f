/*
 * Delegates loading of one day's logbook model to the repository.
 */
package se.ixdazo.viktklubb.features.logbook

import se.ixdazo.viktklubb.model.Date

suspend fun LogbookViewModel.loadLogbookModel(dayDate: Date): LogbookModel = repository.loadData(date = dayDate)
