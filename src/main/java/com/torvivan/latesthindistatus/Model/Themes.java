package com.torvivan.latesthindistatus.Model;

/**
 * A theme of ViewStatus: the drawable that its background takes.
 */
public class Themes {
    /**
     * A drawable resource id, as passed to the constructor.
     */
    public final int theme;

    public Themes(int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }
}
