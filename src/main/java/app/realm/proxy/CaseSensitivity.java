/*
 * Pairs the two case-sensitivity choices with a boolean flag: true for SENSITIVE and false for
 * INSENSITIVE.
 */
package app.realm.proxy;

/**
 * Defines different case-sensitivity.
 */
public enum CaseSensitivity {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean value;

    CaseSensitivity(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
