/*
 * Helpers for runtime permissions, chiefly for handling a denied camera permission. After a
 * denial, the code either asks again through a rationale dialog or sends the user to the app's
 * system settings page.
 */
package se.ixdazo.viktklubb.core.extensions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import se.ixdazo.viktklubb.loggbok.R

/**
 * Only forwards to ActivityCompat, so the result still arrives in the activity's permission
 * callback under the given request code.
 */
fun Activity.requestPermissionsCompat(permissions: Array<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(this, permissions, requestCode)
}

fun Activity.onCameraPermissionDenied() {
    // The platform returns true only when the user has denied once and can still be asked again.
    // After a permanent refusal it returns false, and the code falls through to the settings
    // branch.
    val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)

    if (shouldShowRationale) {
        // Show an explanation to the user and then request permission again
        MaterialAlertDialogBuilder(this, R.style.AlertDialog)
                .setTitle(getString(R.string.popup_title_camera_access_rationale, getString(R.string.app_name)))
                .setMessage(getString(R.string.popup_message_camera_access_rationale))
                .setPositiveButton(getString(R.string.action_camera_access_rationale_allow)) { dialog, which ->
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 44)
                }
                .setNegativeButton(getString(R.string.action_camera_access_rationale_deny), null)
                .create().show()
    } else {
        // Show an explanation with a link to the settings screen
        MaterialAlertDialogBuilder(this, R.style.AlertDialog)
                .setTitle(getString(R.string.popup_title_camera_access_perm_denied))
                .setMessage(getString(R.string.popup_message_camera_access_perm_denied))
                .setPositiveButton(getString(R.string.action_camera_access_perm_denied_open_settings)) { dialog, which ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A "package" URI makes the details screen open for this app rather than a
                    // generic list.
                    val uri = Uri.fromParts("package", this.packageName, null)
                    intent.data = uri
                    // Permission changes made there reach the activity only when it resumes, not
                    // through a permission callback.
                    startActivity(intent)
                }
                .setNegativeButton(getString(R.string.action_cancel), null)
                .create().show()
    }
}
