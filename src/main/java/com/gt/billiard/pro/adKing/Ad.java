package com.gt.billiard.pro.adKing;

import androidx.annotation.Keep;

/**
 * One ad slot of cad.json: its name, ad unit id, who may see it ("T" everyone, "O" campaign
 * installs only) and its daily click and show caps.
 */
@Keep
public final class Ad {
    /**
     * Defaults to empty strings and zero caps, so fields missing from the JSON read as empty
     * rather than null.
     */
    private String name = "";
    private String id = "";
    private String use = "";
    private int clk;
    private int show;

    public Ad() {
    }

    public Ad(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final String getId() {
        return id;
    }

    public final String getUse() {
        return use;
    }

    public final int getClk() {
        return clk;
    }

    public final int getShow() {
        return show;
    }
}
