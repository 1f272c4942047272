package com.gprinter.command;

/**
 * Stand-in for the Gprinter SDK's ESC command class, which no registry serves: only the switch
 * that TscCommand.addTear takes.
 */
public class EscCommand {
    public enum ENABLE {
        OFF, ON
    }
}
