// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
