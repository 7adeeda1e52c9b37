/*
 * Handles the photo popup menu by item id: choosing a photo requests storage permissions, and
 * taking a photo requests storage and camera permissions. Each branch uses its own request code,
 * so the fragment's permission result can tell the gallery flow from the camera flow.
 */
package app.playlist.edit

import android.Manifest
import android.content.pm.PackageManager
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.minolix.app.prod.R

class PhotoMenuListener(private val fragment: CreateEditPlaylistFragment) : PopupMenu.OnMenuItemClickListener {

  override fun onMenuItemClick(item: MenuItem?): Boolean {
    // A null item has a null id and falls to the else branch, returning false.
    when (item?.itemId) {
      R.id.menu_choose_photo -> {
        val context = fragment.requireContext()
        // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED; each result is
        // compared to GRANTED below.
        val validateRead = ContextCompat.checkSelfPermission(context,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        val validateWrite = ContextCompat.checkSelfPermission(context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Permissions missing at this moment are listed first, write before read.
        val permissionsToRequest = ArrayList<String>()
        // takeIf passes the result on only when it is not GRANTED, so let adds the permission just
        // for a missing one.
        validateWrite.takeIf { it != PackageManager.PERMISSION_GRANTED }?.let {
          permissionsToRequest.add(
              Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        validateRead.takeIf { it != PackageManager.PERMISSION_GRANTED }
            ?.let { permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE) }

        // Both permissions are always requested, granted or not
        permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)

        if (permissionsToRequest.isNotEmpty()) {
          fragment.requestPermissions(permissionsToRequest.toTypedArray(),
              fragment.REQUEST_READ_STORAGE_PERMISSION)
        } else {
          fragment.openGalleryPicker()
        }
      }
      R.id.menu_take_photo -> {
        val context = fragment.requireContext()
        // Here the missing permissions are listed as storage then camera.
        val permissionsToRequest = ArrayList<String>()
        val cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
        val storagePermission = ContextCompat.checkSelfPermission(context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // takeIf returns the list itself when the permission is missing and null otherwise, so add
        // runs only in that case.
        permissionsToRequest.takeIf { storagePermission != PackageManager.PERMISSION_GRANTED }
            ?.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissionsToRequest.takeIf { cameraPermission != PackageManager.PERMISSION_GRANTED }
            ?.add(Manifest.permission.CAMERA)

        // Both permissions are always requested, granted or not
        permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissionsToRequest.add(Manifest.permission.CAMERA)

        // The request code passed here is how the fragment's permission callback knows this came
        // from the camera item.
        if (permissionsToRequest.isNotEmpty()) {
          fragment.requestPermissions(permissionsToRequest.toTypedArray(),
              fragment.REQUEST_CAMERA_PERMISSION)
        } else {
          fragment.openCamera()
        }
      }
      else -> return false
    }
    return true
  }
}
