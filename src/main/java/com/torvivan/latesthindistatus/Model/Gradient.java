package com.torvivan.latesthindistatus.Model;

/**
 * A gradient of ViewStatus: the drawable that its background takes.
 */
public class Gradient {
    /**
     * A drawable resource id, as passed to the constructor.
     */
    public final int gradient;

    public Gradient(int gradient) {
        this.gradient = gradient;
    }

    public int getGradient() {
        return gradient;
    }
}
