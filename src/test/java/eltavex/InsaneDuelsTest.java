package eltavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import eltavex.Listeners.DuelEndListener;
import eltavex.Listeners.InventoryClickListener;
import eltavex.Listeners.PlayerLeaveListener;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.Console;

// The plug-in's uses, played through the stand-in server's console as a user types them
class InsaneDuelsTest {
    @TempDir
    File plugins;
    Main plugin;

    @BeforeEach
    void start() throws Exception {
        plugin = (Main) Console.start(plugins);
        play("join alice", "join bob");
    }

    private static String play(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Arrays.stream(lines).forEach(Console::run);
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Player player(String name) {
        return Bukkit.getPlayer(name);
    }

    private static Material slot(String name, int slot) {
        ItemStack item = player(name).getInventory().getItem(slot);
        return item == null ? null : item.getType();
    }

    // alice challenges bob in the mode of the menu's raw slot, bob accepts
    private static String duel(int modeSlot) {
        return play("alice /duel bob", "alice click " + modeSlot, "bob /duel alice");
    }

    @Test
    void startWritesConfigAndRegistersCommandsAndListeners() {
        assertTrue(new File(plugins, "InsaneDuels/config.yml").isFile());
        assertTrue(play("alice /duel").contains("/duel [játékos] » Meghívás egy párbajra"));
        assertTrue(play("alice /spectate").contains("Kell egy játékosnév is"));
        assertTrue(play("op bob", "bob /editkit sword").contains("[bob] opens menu: Kit Editor"));
        assertEquals(3, Bukkit.getPluginManager().getListeners().stream().filter(l -> l instanceof DuelEndListener
                || l instanceof PlayerLeaveListener || l instanceof InventoryClickListener).count());
    }

    @Test
    void challengeOpensGameModeMenu() {
        assertTrue(play("alice /duel bob").contains("[alice] opens menu: 🗡 Játékmód Választás (36 slots)"));
        ItemStack[] menu = player("alice").getOpenInventory().getTopInventory().getContents();
        assertEquals(11, Arrays.stream(menu).filter(i -> !i.getType().name().endsWith("_GLASS_PANE")).count());
        assertEquals(player("bob").getUniqueId().toString(), player("alice").getMetadata("DuelRequest").get(0).asString());
    }

    @Test
    void challengeErrors() {
        assertTrue(play("console /duel bob").contains("[CONSOLE] szia nem vagy player"));
        assertTrue(play("alice /duel zoe").contains("A megadott játékos nem elérhető"));
        assertTrue(play("alice /duel alice").contains("Magaddal nem párbajozhatsz!"));
        assertTrue(play("alice /duel bob bob").contains("Használat"));
        play("alice /duel bob", "alice click 15");
        assertTrue(play("alice /duel bob").contains("bob játékosnak már küldtél párbaj kérelmet."));
    }

    @Test
    void tabCompletesOnlinePlayers() {
        assertTrue(play("alice tab /duel b").contains("[alice] tab: bob\n"));
        assertTrue(play("alice tab /duel bob ").contains("[alice] tab: \n"));
    }

    @Test
    void editKitOpensEditorWithDefaultLayout() {
        assertFalse(play("bob /editkit uhc").contains("Kit Editor"));
        assertNull(slot("bob", 0));
        play("op bob", "bob /editkit uhc");
        assertEquals("Kit Editor", player("bob").getOpenInventory().getTitle());
        assertEquals(Material.DIAMOND_SWORD, slot("bob", 0));
        assertEquals(Material.LAVA_BUCKET, slot("bob", 20));
        assertEquals(Material.SHIELD, slot("bob", 40));
        assertEquals(Material.DIAMOND_HELMET, slot("bob", 39));
        plugin.getConfig().set("default.kits.axe.shield", null);
        play("bob /editkit axe");
        assertEquals(Material.SHIELD, slot("bob", 4));
    }

    @Test
    void tabCompletesKitNames() {
        assertTrue(play("bob tab /editkit ").contains("[bob] tab: sword, uhc, mace, axe, diasmp\n"));
        assertTrue(play("bob tab /editkit M").contains("[bob] tab: mace\n"));
    }

    @Test
    void pickingGameModeSendsRequest() {
        ItemStack renamed = new ItemStack(Material.COBBLESTONE);
        renamed.getItemMeta().setDisplayName("§eKő");
        player("alice").getInventory().setItem(0, renamed);
        String pane = play("alice /duel bob", "alice click 0", "alice click 36");
        assertTrue(pane.contains("[alice] click cancelled"));
        assertFalse(pane.contains("[bob]"));
        String out = play("alice click 11");
        assertTrue(out.contains("[alice] click cancelled"));
        assertTrue(out.contains("[bob] [InsaneDuels] » alice párbajra hívott UHC játékmódban! Elfogadás: /duel alice"));
        assertTrue(out.contains("[alice] menu closed"));
        assertEquals("uhc", player("bob").getMetadata("DueledWithGamemode").get(0).asString());
        assertEquals(player("alice").getUniqueId().toString(), player("bob").getMetadata("DueledBy").get(0).asString());
    }

    @Test
    void acceptingStartsDuelInArenaWithKit() {
        duel(15);
        for (String name : new String[] {"alice", "bob"}) {
            Player player = player(name);
            Player enemy = player(name.equals("alice") ? "bob" : "alice");
            assertEquals(enemy.getUniqueId().toString(), player.getMetadata("DuelingWith").get(0).asString());
            assertEquals("sword", player.getMetadata("DueledWithGamemode").get(0).asString());
            assertFalse(player.hasMetadata("DueledBy") || player.hasMetadata("DuelRequest"));
            assertEquals(100.0, player.getLocation().x());
            assertEquals(Material.DIAMOND_SWORD, slot(name, 0));
        }
    }

    @Test
    void spectateDuel() {
        play("join carol");
        assertTrue(play("console /spectate alice").contains("[CONSOLE] nem vagy jatekos"));
        assertTrue(play("carol /spectate").contains("Kell egy játékosnév is"));
        assertTrue(play("carol /spectate alice bob").contains("Kell egy játékosnév is"));
        assertTrue(play("carol /spectate zoe").contains("A játékos jelenleg nem elérhető"));
        assertTrue(play("carol /spectate alice").contains("Ez a játékos jelenleg nincs párbajban"));
        duel(15);
        assertTrue(play("carol /spectate alice").contains("Mostantól alice párbaját figyeled!"));
        assertEquals(GameMode.SPECTATOR, player("carol").getGameMode());
        assertEquals(player("alice").getLocation(), player("carol").getLocation());
    }

    @Test
    void deathEndsDuel() {
        duel(15);
        String out = play("bob die");
        assertTrue(out.contains("[bob] title: 🗡 Elvesztetted a párbajt!"));
        assertTrue(out.contains("[alice] title: 🗡 Megnyerted a párbajt!"));
        assertFalse(out.contains("[bob] died"));
        assertEquals(GameMode.SPECTATOR, player("bob").getGameMode());
        assertFalse(player("bob").hasMetadata("DuelingWith") || player("alice").hasMetadata("ArenaLoc"));
        assertEquals(3, play("wait 20").split("Firework at").length - 1);
        play("wait 40");
        for (Player player : new Player[] {player("alice"), player("bob")}) {
            assertEquals(GameMode.SURVIVAL, player.getGameMode());
            assertEquals(player.getWorld().getSpawnLocation(), player.getLocation());
            assertNull(slot(player.getName(), 0));
        }
    }

    @Test
    void quitMidDuelLosesIt() {
        duel(15);
        Player bob = player("bob");
        String out = play("bob quit");
        assertTrue(out.contains("[alice] title: 🗡 Megnyerted a párbajt!"));
        for (String key : plugin.metadatas) {
            assertFalse(bob.hasMetadata(key));
        }
        assertFalse(bob.hasMetadata("DuelingWith"));
        play("wait 60");
        assertEquals(player("alice").getWorld().getSpawnLocation(), player("alice").getLocation());
    }

    @Test
    void savedLayoutIsUsedByEditorAndDuel() throws Exception {
        play("op bob", "bob /editkit uhc", "bob click 27", "bob click 39", "bob click 4", "bob click 0");
        String config = Files.readString(new File(plugins, "InsaneDuels/config.yml").toPath());
        assertTrue(config.contains(player("bob").getUniqueId() + ":\n      sword: 12\n"));
        assertEquals(Material.WHITE_STAINED_GLASS_PANE, player("bob").getOpenInventory().getTopInventory().getItem(4).getType());
        assertNull(player("bob").getOpenInventory().getCursor());
        play("bob click 28", "bob click 50", "bob click 8");
        assertEquals(Material.DIAMOND_AXE, slot("bob", 1));
        assertNull(slot("bob", 23));
        play("bob /editkit uhc");
        assertEquals(Material.DIAMOND_SWORD, slot("bob", 12));
        assertNull(slot("bob", 0));
        duel(11);
        assertEquals(Material.DIAMOND_SWORD, slot("bob", 12));
        assertEquals(Material.DIAMOND_SWORD, slot("alice", 0));
    }
}
