/*
 * Holds the meal and day's DateTime for an empty-meal click.
 */
package se.ixdazo.viktklubb.features.logbook

import org.joda.time.DateTime
import se.ixdazo.viktklubb.model.Meal

class EmptyMealClicked(val meal: Meal, val dayDateTime: DateTime)
