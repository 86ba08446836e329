/*
 * Immutable value: all four fields are final, set once by the constructor and read through getters
 * only. The drawable field holds a resource id, which the test resolves through ContextCompat for
 * every catalogue entry.
 */
package com.zalbemex.burn.models;

/**
 * An activity of the catalogue: its icon, display name, code and value.
 */
public class CustomAddModel {
    private final int drawable;
    private final String name;
    private final String code;
    private final float value;

    public CustomAddModel(int drawable, String name, String code, float value) {
        this.drawable = drawable;
        this.name = name;
        this.code = code;
        this.value = value;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public float getValue() {
        return value;
    }
}
