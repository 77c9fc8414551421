package com.gt.billiard.pro.adKing;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * cad.json: the ad slots and the daily click and show caps over all of them.
 */
@Keep
public final class AdAll {
    /**
     * Empty, not null, when the JSON has no ads field.
     */
    private List<Ad> ads = new ArrayList<>();
    private int clk;
    private int show;

    public final List<Ad> getAds() {
        return ads;
    }

    public final int getClk() {
        return clk;
    }

    public final int getShow() {
        return show;
    }
}
