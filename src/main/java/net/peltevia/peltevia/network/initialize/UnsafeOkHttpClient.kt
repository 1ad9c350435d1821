/*
 * Declares an empty singleton object with no properties or functions.
 */
package net.peltevia.peltevia.network.initialize

object UnsafeOkHttpClient {
}
