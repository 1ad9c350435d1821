/*
 * Logs the package name of the component the user picked from a system chooser, reading that extra
 * only on API 22 and later; a missing intent or extra logs null.
 */
package net.peltevia.peltevia.broadcast

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import net.peltevia.peltevia.util.Dlog

class MyBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val clickedComponent: ComponentName? =
                intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
            Dlog.debug("Component name: " + clickedComponent?.packageName)
        }
    }
}
