/*
 * Reuses the community sheet layout with a single row. Tapping the row opens the system
 * notification settings screen for this app's package and closes the sheet.
 */
package net.peltevia.peltevia.view.dialog.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import net.peltevia.peltevia.R

/** The inbox's more-sheet: opens the phone's notification settings of the app. */
class NotificationBottomSheet : BaseBottomSheet() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_community, container, false).apply {
            val rows = findViewById<LinearLayout>(R.id.sheet_rows)
            val row = inflater.inflate(R.layout.item_sheet_row, rows, false) as TextView
            row.setText(R.string.notification_settings)
            row.setOnClickListener {
                // EXTRA_APP_PACKAGE tells the settings screen which app to show. The package comes
                // from requireContext, so the fragment must still be attached when the row is
                // tapped.
                startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                )
                dismiss()
            }
            rows.addView(row)
        }
}
