package androidx.work

import androidx.annotation.RestrictTo

/**
 * Inline wrapper around an Int code, so instances compare by their value and usually cost no extra
 * allocation.
 */
@JvmInline
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
value class StopReason(val value: Int) {
    companion object {
        /**
         * No reason has been assigned to why work stopped.
         */
        val Unknown: StopReason = StopReason(-512)

        /**
         * This worker was stopped because the device's battery is not at a sufficient level to
         * begin running queued work.
         */
        val ConstraintBatteryNotLow: StopReason = StopReason(5)

        /**
         * The worker was stopped because its runs on external power and the system has not
         * detected the presence of external power.
         */
        val ConstraintCharging: StopReason = StopReason(6)

        /**
         * This work run was interrupted because we lost connectivity to the network.
         */
        val ConstraintConnectivity: StopReason = StopReason(7)

        /**
         *  This worker was stopped because the system believes it is running low on storage space.
         */
        val ConstraintStorageNotLow: StopReason = StopReason(9)
    }
}
