/*
 * Empty marker interface declaring no members, so implementers take on no obligations.
 */
package net.peltevia.peltevia.interfaced

interface OnUiUpdateListener
