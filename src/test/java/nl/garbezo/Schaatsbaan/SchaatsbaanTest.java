/*
 * Drives the plug-in end to end through the Console stub, which reads plugin.yml, enables the
 * plug-in and turns each typed line into a command, sign, click, move or give. Before each test,
 * start removes or rewrites the config file and builds a fresh Console, so every test begins with
 * a new server, world and player. Each test types lines with run, then checks the player's
 * messages, inventory, open menu, location and level, or the config file the plug-in saved.
 * Standard error is captured around every test and must stay empty, so a stack trace that
 * Server.dispatchCommand prints fails the test.
 */
package nl.garbezo.Schaatsbaan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Console;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the plug-in as the console enables it from plugin.yml, with the lines a player types.
 */
class SchaatsbaanTest {

    /**
     * Relative to the working directory, so every test reads and writes the same file; start
     * deletes it first so no test sees what an earlier one saved.
     */
    private static final File CONFIG = new File("plugins/Schaatsbaan/config.yml");
    /**
     * ChatColor.BLUE gives the section sign and code 9, which the plug-in puts before its blue
     * messages; the assertions compare that prefix as plain text.
     */
    private static final String BLUE = ChatColor.BLUE.toString();

    private final ByteArrayOutputStream errors = new ByteArrayOutputStream();
    private final PrintStream standardError = System.err;
    private Console console;
    private Player player;
    private List<String> messages;

    @BeforeEach
    void catchErrors() {
        // Autoflush makes each printed trace reach the buffer before the check in
        // noCommandOrListenerFailed.
        System.setErr(new PrintStream(errors, true));
    }

    /**
     * A command or listener that throws is reported on standard error, as a server does.
     */
    @AfterEach
    void noCommandOrListenerFailed() {
        System.setErr(standardError);
        assertEquals("", errors.toString());
    }

    /**
     * Starts the console in a folder with no plugins/, or with the given config.yml in it.
     */
    private void start(String config) throws Exception {
        if (CONFIG.exists()) {
            Files.delete(CONFIG.toPath());
        }
        if (config != null) {
            CONFIG.getParentFile().mkdirs();
            Files.write(CONFIG.toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        // A new Console replaces the server in Bukkit and enables the plug-in again, so Main.pl
        // and ConfigMenu.inv refer to this test's run.
        console = new Console();
        player = console.getPlayer();
        messages = player.getMessages();
    }

    private void run(String... lines) {
        for (String line : lines) {
            console.run(line);
        }
    }

    private String savedConfig() throws IOException {
        return new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Index 1 of the lore is the line that shows the current value, as "Momenteel: 12".
     */
    private static String lore(int slot) {
        return ConfigMenu.inv.getItem(slot).getItemMeta().getLore().get(1);
    }

    @Test
    void commandWithoutArgumentsAndHelp() throws Exception {
        start(null);
        // Command names are matched case-insensitively, so /Schaatsbaan reaches the same executor
        // as /schaatsbaan.
        run("/schaatsbaan", "/Schaatsbaan help");
        assertEquals(Arrays.asList(BLUE + "Unknown Argument. /schaatsbaan help", "Gebruik /schaatsbaan help",
                BLUE + "1. Pas de locatie's en de namen aan in de config of met /schaatsbaan config"), messages.subList(0, 3));
        // Messages 2 to 6 are the numbered help lines, so index 6 is the fifth.
        assertEquals(BLUE + "5. De schaatsbaan is klaar voor gebruik", messages.get(6));
    }

    @Test
    void verandernaamNeedsThePermissionAndSaves() throws Exception {
        start(null);
        run("/schaatsbaan verandernaam IJsbaan");
        // Without op, hasPermission is false and the only message is the plugin.yml usage, so the
        // name stays at its default.
        assertEquals(Collections.singletonList("Gebruik /schaatsbaan help"), messages);
        assertEquals("Test", Main.pl.getConfig().get("SchaatsbaanNaam"));

        // Index 0 still holds the usage line from the attempt without op.
        run("op", "/schaatsbaan verandernaam IJsbaan");
        assertEquals(BLUE + "De naam van de schaatsbaan is succesvol geupdate naar 'IJsbaan'.", messages.get(1));
        assertTrue(savedConfig().contains("SchaatsbaanNaam: IJsbaan"));
    }

    @Test
    void configMenusChangeTheConfigAndUpdateSavesIt() throws Exception {
        start(null);
        // The player stands at x -3.7, which floors to block -4; without op the menu does not
        // open.
        run("move -3.7 70 12.5", "/schaatsbaan config");
        assertNull(player.getOpenInventory());

        run("op", "/schaatsbaan verandernaam IJsbaan", "/schaatsbaan config", "click 1", "click 0");
        assertSame(ConfigMenu.inv, player.getOpenInventory());
        assertEquals("Momenteel: -4", lore(1));
        // Console.click takes the item out of a slot unless a listener cancels the click, so the
        // stick staying in slot 0 shows the shift-click was cancelled.
        run("give STICK", "shift 0");
        assertEquals(Material.STICK, player.getInventory().getItem(0).getType());
        run("click 12", "click 0");
        assertEquals("Momenteel: 12", lore(12));
        run("click 12", "click 8");
        // The value follows the second click: slot 0 gave 12, slot 8 gives 0.
        assertEquals("Momenteel: 0", lore(12));
        run("click 19", "click 8");
        assertEquals("Momenteel: Test", lore(19));
        // Menu changes stay in memory until slot 26 is clicked, which is what writes them to the
        // file.
        assertFalse(savedConfig().contains("joinx: -4"));

        run("click 26");
        assertTrue(savedConfig().contains("joinx: -4"));
        assertTrue(savedConfig().contains("SchaatsbaanNaam: Test"));
        // This click sequence closes the menu and sends the usage of the rename command.
        run("click 19", "click 0");
        assertEquals(BLUE + "Gebruik /schaatsbaan verandernaam (Naam)", messages.get(messages.size() - 1));
        assertNull(player.getOpenInventory());
    }

    @Test
    void writingTheFourSigns() throws Exception {
        start(null);
        // The header is matched without regard to case, as the lowercase [schaatsbaan] shop line
        // shows.
        run("sign 5 64 5 [Schaatsbaan] Join", "sign 6 64 5 [schaatsbaan] shop", "sign 7 64 5 [Schaatsbaan] Leave",
                "sign 8 64 5 [Schaatsbaan] Info");
        assertEquals(Arrays.asList(BLUE + "Je hebt een Joinsign aangemaakt voor de Schaatsbaan: Test",
                BLUE + "Je hebt een Shopsign aangemaakt.",
                BLUE + "Je hebt een Leavesign aangemaakt voor de Schaatsbaan: Test",
                BLUE + "Je hebt een Infosign aangemaakt."), messages);
    }

    @Test
    void clickingTheSigns() throws Exception {
        // Join and leave coordinates come from the file, so the teleports land on known places.
        start("joinx: 3\njoiny: 65\njoinz: -2\nleavex: 10\nleavey: 64\nleavez: 10\n");
        run("sign 5 64 5 [Schaatsbaan] Join", "sign 6 64 5 [Schaatsbaan] Shop", "sign 7 64 5 [Schaatsbaan] Leave",
                "sign 8 64 5 [Schaatsbaan] Info");
        // Only the messages from the clicks below are checked.
        messages.clear();

        run("interact 6 64 5");
        assertEquals(BLUE + "Schaatsbaan Shop", player.getOpenInventory().getTitle());
        run("interact 5 64 5");
        assertEquals("world 3.0 65.0 -2.0", player.getLocation().toString());

        player.getInventory().setItem(0, new ItemStack(Material.STICK, 1));
        player.setLevel(7);
        // Slot 2 of the shop holds the skates; the Leave sign then empties slot 0, removes the
        // boots and resets level 7 to 0.
        run("click 2", "interact 7 64 5");
        assertEquals("world 10.0 64.0 10.0", player.getLocation().toString());
        assertNull(player.getInventory().getItem(0));
        assertNull(player.getInventory().getBoots());
        assertEquals(0, player.getLevel());

        run("interact 8 64 5");
        assertEquals(Collections.singletonList(BLUE + "Schaatsbaan Plugin. Made by ExampleDev"), messages);
    }

    @Test
    void theShopGivesSkatesAndASled() throws Exception {
        start(null);
        // The move puts the player at 2.5 64 3 before slot 4 is clicked, and the boat spawns
        // there; it is entity 0 because the world is new.
        run("sign 6 64 5 [Schaatsbaan] Shop", "interact 6 64 5", "move 2.5 64 3", "click 2", "click 4");
        assertEquals(BLUE + "Schaatsen", player.getInventory().getBoots().getItemMeta().getDisplayName());
        assertEquals(EntityType.BOAT, player.getWorld().getEntities().get(0).getType());
        assertEquals("world 2.5 64.0 3.0", player.getWorld().getEntities().get(0).getLocation().toString());
        // The stick is still in slot 4, so the click that spawned the boat was cancelled.
        assertEquals(Material.STICK, player.getOpenInventory().getItem(4).getType());
    }

    @Test
    void clicksAndSignsThatDoNothing() throws Exception {
        start(null);
        // A sign without the header does nothing, and 20 64 20 holds no block, so the interact
        // event carries a null block.
        run("sign 9 64 5 Hallo Shop", "interact 9 64 5", "interact 20 64 20");
        assertNull(player.getOpenInventory());
        assertEquals(Collections.emptyList(), messages);

        // Slot -999 lies outside the shop, so Console passes no clicked inventory; the boots stay
        // in slot 2.
        run("sign 6 64 5 [Schaatsbaan] Shop", "interact 6 64 5", "click -999", "click 0");
        assertNull(player.getInventory().getBoots());
        assertEquals(Material.IRON_BOOTS, player.getOpenInventory().getItem(2).getType());
    }

    @Test
    void skatesCountTheBlocksSkated() throws Exception {
        start(null);
        run("move 5.5 64 0.5");
        player.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS, 1));
        // Plain iron boots lack the skates' name, so moving from block x 5 to 6 adds nothing.
        run("move 6.5 64 0.5");
        assertEquals(0, player.getLevel());

        run("sign 6 64 5 [Schaatsbaan] Shop", "interact 6 64 5", "click 2",
                "move 7.5 64 0.5", "move 7.9 64 0.9", "move 7.9 70 0.9", "move 7.9 64 1.1");
        assertEquals(2, player.getLevel());
    }
}
