// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: Router, the navigation verbs as commands.
package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router extends BaseRouter {

    public Router() {
    }

    /** Opens the screen on top of the current one. */
    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    /** Clears the stack and shows the screen as its root. */
    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    /** Clears the stack, shows the first screen as root and opens the others on top of it. */
    public void newRootChain(Screen... screens) {
        List<Command> commands = new ArrayList<>();
        commands.add(new BackTo(null));
        for (int i = 0; i < screens.length; i++) {
            commands.add(i == 0 ? new Replace(screens[0]) : new Forward(screens[i]));
        }
        executeCommands(commands.toArray(new Command[0]));
    }

    /** Leaves the current screen. */
    public void exit() {
        executeCommands(new Back());
    }
}
