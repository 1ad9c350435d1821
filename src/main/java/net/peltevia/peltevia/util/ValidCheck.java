/*
 * Declares an empty class that has no fields or methods.
 */
package net.peltevia.peltevia.util;

public class ValidCheck {
}
