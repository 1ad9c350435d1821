package net.peltevia.peltevia.util

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs work off the main thread, on one background thread shared by the whole app.
 */
class DiskIOThreadExecutor : Executor {
    override fun execute(command: Runnable) {
        diskIO.execute(command)
    }

    private companion object {
        /**
         * One thread runs tasks one at a time in submission order. The companion shares it across
         * all instances.
         */
        val diskIO: Executor = Executors.newSingleThreadExecutor()
    }
}
