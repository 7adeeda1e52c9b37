// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: NavigatorHolder, where the activity sets
// its navigator while it is resumed.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
