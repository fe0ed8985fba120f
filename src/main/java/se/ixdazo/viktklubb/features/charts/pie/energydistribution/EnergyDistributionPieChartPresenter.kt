/*
 * Relays calls between the chart view, the model and the repository, keeping no state beyond the
 * model it was given.
 */
package se.ixdazo.viktklubb.features.charts.pie.energydistribution

import se.ixdazo.viktklubb.model.EnergyDistribution

class EnergyDistributionPieChartPresenter(
    private val view: EnergyDistributionPieChartMvp.View,
    private val repository: EnergyDistributionPieChartMvp.Repository,
    private val model: EnergyDistributionPieChartModel
) : EnergyDistributionPieChartMvp.Presenter {

    override fun setupView() {
        view.setupChart()
    }

    override fun updateModel(data: EnergyDistribution) {
        model.energyDistribution = data
    }

    /**
     * Reads whatever the model last stored, so a call before updateModel draws the model's initial
     * distribution.
     */
    override fun loadChart(showValueLabels: Boolean) {
        view.updateChart(
            repository.getPieData(
                model.energyDistribution,
                showValueLabels
            )
        )
    }

}
