/* Stand-in for the IronSource mediation SDK, which cannot run here: no rewarded video is ever available. */
package com.ironsource.mediationsdk.model;

/**
 * The names here are always empty and the amount always 0, unlike IronSource, which gives the
 * placement's own.
 */
public class Placement {
    public String getPlacementName() { return ""; }
    public String getRewardName() { return ""; }
    public int getRewardAmount() { return 0; }
}
