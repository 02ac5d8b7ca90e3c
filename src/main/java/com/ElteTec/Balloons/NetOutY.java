/*
 * Outbound actions the game can request: opening the site, rating.
 */
package com.ElteTec.Balloons;

public interface NetOutY {
    void fSite();
    void fRate();
}
