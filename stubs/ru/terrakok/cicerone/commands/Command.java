// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: Command, what a router asks a navigator.
package ru.terrakok.cicerone.commands;

public interface Command {
}
