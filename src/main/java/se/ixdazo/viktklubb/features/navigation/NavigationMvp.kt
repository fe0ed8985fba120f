/*
 * Declares the contract between the navigation screen, its presenter and stored first-run data.
 * The presenter takes user actions and lifecycle calls, decides what happens, and drives the view
 * through its setup, show and floating-menu methods. It reads and writes dates through the
 * repository. The food-logging show methods take a meal category and the time to stamp logged food
 * with.
 */
package se.ixdazo.viktklubb.features.navigation

import org.joda.time.DateTime

import se.ixdazo.viktklubb.features.BasePresenter
import se.ixdazo.viktklubb.model.SectionCategory

interface NavigationMvp {

    interface View {
        fun setupBottomNavigation()
        fun showLogbook()
        fun showRecipes()
        fun showProfile()
        fun showSocialTab()
        fun setupFloatingMenu()
        fun toggleFloatingMenuVisibility(visible: Boolean)
        fun showShoppingListScreen()
        fun collapseFloatingMenu()
        fun showPlannedMenu(today: DateTime)
        fun showLogKcalScreen(category: SectionCategory, dateTimeForLoggedFood: DateTime)
        fun showCommonlyLoggedScreen(category: SectionCategory, dateTimeForLoggedFood: DateTime)
        fun showSearchFoodScreen(category: SectionCategory, dateTimeForLoggedFood: DateTime)
        fun showBarcodeScannerScreen(category: SectionCategory, dateTimeForLoggedFood: DateTime)
        fun showCameraPermissionPopup()
        fun showShoppingListTutorial()
    }

    /**
     * Methods ending in Clicked handle floating-menu actions and collapse the menu first. The
     * request methods open their screen directly.
     */
    interface Presenter : BasePresenter {
        fun setupView()
        fun requestLogbookScreen()
        fun requestRecipesScreen()
        fun requestProfileScreen()
        fun requestBarcodeScanner()
        fun requestSocialScreen()
        fun onActivityResumed()
        fun onShoppingListActionClicked()
        fun onPlannedMenuActionClicked()
        fun onFloatingMenuAnimationCompleted()
        fun onLogKcalActionClicked(date: DateTime)
        fun onCommonlyLoggedActionClicked()
        fun onSearchFoodActionClicked()
        fun onScanActionClicked()
    }

    interface Repository {
        fun isFirstRunDateSaved(): Boolean
        fun isBarcodeScannerIntroductionDateSaved(): Boolean
        fun saveFirstRunDate()
        fun saveBarcodeScannerIntroductionDate()
    }
}
