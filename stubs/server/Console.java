// Stand-in for the Paper server and its players: loads the plug-in that plugin.yml names, enables it,
// and reads console lines that play the server's and the players' part. Not Paper's code.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Console {
    private static final CommandSender CONSOLE = new CommandSender() {
        public String getName() { return "CONSOLE"; }
        public void sendMessage(String message) { Bukkit.print("[CONSOLE] " + message); }
        public boolean hasPermission(String permission) { return true; }
    };

    private Console() { }

    public static void main(String[] args) throws Exception {
        start(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(line);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** Loads the plug-in that plugin.yml names, as the server does, with its data folder in the given folder. */
    @SuppressWarnings("unchecked")
    public static JavaPlugin start(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.reset();
        Map<String, Object> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            Bukkit.commands.put(name, new Command(name));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        String name = (String) description.get("name");
        plugin.init(name, new File(pluginsFolder, name));
        plugin.onEnable();
        Bukkit.print("[Server] " + name + " enabled");
        return plugin;
    }

    /** One console line: join NAME, op NAME, wait TICKS, or NAME followed by what the player does. */
    public static void run(String line) {
        String[] words = line.split(" ", 3);
        if (words.length < 2) {
            Bukkit.print("[Server] lines: join NAME, op NAME, wait TICKS, NAME /command args, NAME tab /command partial,"
                    + " NAME click RAWSLOT, NAME inv, NAME die, NAME quit");
            return;
        }
        if (words[0].equals("join")) {
            Bukkit.join(words[1]);
            return;
        }
        if (words[0].equals("wait")) {
            Bukkit.getScheduler().advance(Long.parseLong(words[1]));
            return;
        }
        if (words[1].startsWith("/") && words[0].equals("console")) {
            command(CONSOLE, line.substring(line.indexOf('/')).trim());
            return;
        }
        Player player = Bukkit.getPlayer(words[words[0].equals("op") ? 1 : 0]);
        if (player == null) {
            Bukkit.print("[Server] no such player online: " + line);
        } else if (words[0].equals("op")) {
            player.setOp(true);
            Bukkit.print("[Server] " + player.getName() + " is an operator");
        } else if (words[1].startsWith("/")) {
            command(player, line.substring(line.indexOf('/')).trim());
        } else if (words[1].equals("tab") && words.length == 3) {
            tab(player, words[2]);
        } else if (words[1].equals("click") && words.length == 3) {
            click(player, Integer.parseInt(words[2].trim()));
        } else if (words[1].equals("inv")) {
            inventory(player);
        } else if (words[1].equals("die")) {
            player.setHealth(0);
        } else if (words[1].equals("quit")) {
            Bukkit.quit(player);
        } else {
            Bukkit.print("[Server] unknown line: " + line);
        }
    }

    private static void command(CommandSender sender, String text) {
        String[] words = text.substring(1).split(" +");
        Command command = Bukkit.getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** What TAB offers after the partial line; a null completion lists the online players' names. */
    private static void tab(Player player, String partial) {
        String[] words = partial.substring(1).split(" ", -1);
        Command command = Bukkit.getPluginCommand(words[0]);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        List<String> options = command != null && command.getExecutor() instanceof TabCompleter completer
                ? completer.onTabComplete(player, command, words[0], args) : List.of();
        if (options == null) {
            String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
            options = Bukkit.getOnlinePlayers().stream().map(Player::getName)
                    .filter(name -> name.toLowerCase().startsWith(last)).toList();
        }
        player.sendMessage("tab: " + String.join(", ", options));
    }

    /** A click on a raw slot of the open view: unless a plug-in cancels it, the slot's item and the cursor swap. */
    private static void click(Player player, int rawSlot) {
        InventoryView view = player.getOpenInventory();
        InventoryClickEvent event = new InventoryClickEvent(view, rawSlot);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            player.sendMessage("click cancelled");
            return;
        }
        ItemStack cursor = view.getCursor();
        view.setCursor(view.getItem(rawSlot));
        view.setItem(rawSlot, cursor);
        player.sendMessage("cursor: " + describe(view.getCursor()));
    }

    private static void inventory(Player player) {
        InventoryView view = player.getOpenInventory();
        player.sendMessage("view: " + view.getTitle() + " (" + view.getTopInventory().getSize()
                + " menu slots before the inventory's), cursor: " + describe(view.getCursor()));
        for (int rawSlot = 0; rawSlot < view.countSlots(); rawSlot++) {
            if (view.getItem(rawSlot) != null) {
                player.sendMessage(rawSlot + ": " + describe(view.getItem(rawSlot)));
            }
        }
    }

    private static String describe(ItemStack item) {
        if (item == null) return "nothing";
        String name = item.getItemMeta().getDisplayName();
        return item.getType() + " x" + item.getAmount() + (name == null ? "" : " \"" + name + "\"");
    }
}
