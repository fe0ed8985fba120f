/*
 * Holds the last distribution the presenter received, starting from newInstance so loadChart has
 * data even before any update.
 */
package se.ixdazo.viktklubb.features.charts.pie.energydistribution

import se.ixdazo.viktklubb.model.EnergyDistribution

class EnergyDistributionPieChartModel {
    var energyDistribution = EnergyDistribution.newInstance()
}
