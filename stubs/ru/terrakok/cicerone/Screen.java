// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: Screen, the key of a destination.
package ru.terrakok.cicerone;

public abstract class Screen {
    protected String screenKey = getClass().getCanonicalName();

    public String getScreenKey() {
        return screenKey;
    }
}
