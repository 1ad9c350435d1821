package net.peltevia.peltevia.util

/** The models' list type: an ArrayList (Gson fills it like one). */
open class CustomArrayList<T> : ArrayList<T>()

/**
 * Items are added in order; no items gives an empty list.
 */
fun <T> customArrayListOf(vararg items: T): CustomArrayList<T> = CustomArrayList<T>().apply { addAll(items) }
