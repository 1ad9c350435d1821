/*
 * Switches which of two app component aliases is active when a broadcast with one fixed action
 * arrives. onReceive checks the action and reads the alias names from extras. switchAlias then
 * applies both state changes through PackageManager.
 */
package net.peltevia.peltevia.manager.broadcast

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

class IconChangeReceiver : BroadcastReceiver() {

  /**
   * Does nothing for a null context. It enables the new alias first and disables the old one
   * second, so both are never disabled between the two calls.
   */
  private fun switchAlias(context: Context?, aliasToEnable: String, aliasToDisable: String) {
    if (context != null) {
      val packageManager = context.packageManager!!
      enableComponent(context, packageManager, aliasToEnable)
      disableComponent(context, packageManager, aliasToDisable)
    }
  }

  private fun disableComponent(context: Context, packageManager: PackageManager, componentNameString: String) {
    // DONT_KILL_APP keeps the app process running while the component state changes.
    packageManager.setComponentEnabledSetting(
      ComponentName(context, componentNameString),
      PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
      PackageManager.DONT_KILL_APP
    )
  }

  private fun enableComponent(context: Context, packageManager: PackageManager, componentNameString: String) {
    packageManager.setComponentEnabledSetting(
      ComponentName(context, componentNameString),
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
      PackageManager.DONT_KILL_APP
    )
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent?.action == "com.example.app.ACTION_CHANGE_ICON") {
      // A missing extra becomes an empty string instead of null. Each name is used as a class name
      // within the context's package.
      switchAlias(context, intent.getStringExtra("aliasToEnable") ?: "", intent.getStringExtra("aliasToDisable") ?: "")
    }
  }
}
