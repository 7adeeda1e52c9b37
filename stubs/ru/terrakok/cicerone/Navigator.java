// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: Navigator, what carries out the commands.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
