/*
 * Carries the Play Core AppUpdateInfo describing the update that is available.
 */
package se.ixdazo.viktklubb.core

import com.google.android.play.core.appupdate.AppUpdateInfo

class RequestImmediateAppUpdateFlow(val appUpdateInfo: AppUpdateInfo)
