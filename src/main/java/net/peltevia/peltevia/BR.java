package net.peltevia.peltevia;

/**
 * Ids of the bindable properties. The bindings use their variable ids as numbers; only _all,
 * which stands for every property, is named.
 */
public class BR {
    /**
     * Id 0 stands for every property, and convertBrIdToString names only this id.
     */
    public static final int _all = 0;
}
