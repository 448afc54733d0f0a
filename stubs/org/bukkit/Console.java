// Stand-in of a Minecraft server's console, written for this project; not Bukkit itself.
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Starts a server with the world "world", enables the plug-in named by plugin.yml on the class
 * path, and lets one player, standing at 0 64 0 without operator rights, do what each typed line
 * says.
 */
public class Console {

    private static final String LINES = "lines: op, deop, /COMMAND ARGS, sign X Y Z LINE1 LINE2, interact X Y Z, "
            + "click SLOT, give MATERIAL, shift SLOT, move X Y Z, look, stop";

    private final World world = new World("world");
    private final Player player = new Player(new Location(world, 0, 64, 0));
    private final Server server = new Server();
    private final JavaPlugin plugin;

    public Console() throws ReflectiveOperationException, IOException {
        server.addWorld(world);
        Bukkit.setServer(server);
        Map<String, Object> description;
        try (InputStream in = Console.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
            server.addCommand(new PluginCommand(command.getKey(), (String) command.getValue().get("usage")));
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        System.out.println("Enabling " + description.get("name") + " " + description.get("version") + "; " + LINES);
        plugin.onEnable();
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Does what one line says; false when the line is stop.
     */
    public boolean run(String line) {
        String[] words = line.trim().split("\\s+");
        PluginManager events = server.getPluginManager();
        switch (words[0]) {
            case "op":
            case "deop":
                player.setOp(words[0].equals("op"));
                break;
            case "sign":
                Sign sign = new Sign();
                Block block = new Block(Material.SIGN, sign);
                world.setBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), block);
                events.callEvent(new BlockPlaceEvent(block, player));
                String[] lines = {"", "", "", ""};
                for (int i = 4; i < words.length && i < 8; i++) {
                    lines[i - 4] = words[i];
                }
                events.callEvent(new SignChangeEvent(player, lines));
                for (int i = 0; i < lines.length; i++) {
                    sign.setLine(i, lines[i]);
                }
                break;
            case "interact":
                block = world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                events.callEvent(new PlayerInteractEvent(player, block));
                break;
            case "click":
            case "shift":
                click(Integer.parseInt(words[1]), words[0].equals("shift"));
                break;
            case "give":
                player.getInventory().setItem(player.getInventory().firstEmpty(), new ItemStack(Material.valueOf(words[1]), 1));
                break;
            case "move":
                Location to = new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                // The move always takes place, even if a listener cancels the event, unlike
                // Bukkit, which sends a player back to where a cancelled move started.
                events.callEvent(new PlayerMoveEvent(player, player.getLocation(), to));
                player.teleport(to);
                break;
            case "look":
                look();
                break;
            case "stop":
                return false;
            default:
                if (line.startsWith("/")) {
                    server.dispatchCommand(player, line.substring(1));
                } else {
                    System.out.println("unknown line; " + LINES);
                }
        }
        return true;
    }

    /**
     * A click on a slot of the open inventory, or a shift-click on a slot of the player's own
     * inventory; a slot outside it clicks no inventory. Unless a listener cancels the click, the
     * item comes out of the slot, and a shift-click moves it to the first empty slot of the open
     * inventory, if it has one.
     */
    private void click(int slot, boolean shift) {
        Inventory open = player.getOpenInventory();
        if (open == null) {
            System.out.println("no inventory is open");
            return;
        }
        Inventory from = shift ? player.getInventory() : open;
        Inventory clicked = slot >= 0 && slot < from.getSize() ? from : null;
        InventoryClickEvent event = new InventoryClickEvent(player, open, clicked, slot, shift);
        server.getPluginManager().callEvent(event);
        int to = open.firstEmpty();
        // A shift-click only fills the first empty slot of the open inventory, unlike Minecraft,
        // which first stacks the item onto matching items.
        if (!event.isCancelled() && clicked != null && (!shift || to >= 0)) {
            ItemStack item = clicked.getItem(slot);
            clicked.setItem(slot, null);
            if (shift) {
                open.setItem(to, item);
            }
        }
    }

    private void look() {
        System.out.println("location: " + player.getLocation() + ", level: " + player.getLevel()
                + ", boots: " + describe(player.getInventory().getBoots()));
        printItems("own slot", player.getInventory());
        Inventory open = player.getOpenInventory();
        System.out.println("open inventory: " + (open == null ? "none" : open.getTitle()));
        if (open != null) {
            printItems("slot", open);
        }
        for (Entity entity : world.getEntities()) {
            System.out.println("entity: " + entity.getType() + " at " + entity.getLocation());
        }
    }

    private static void printItems(String label, Inventory inventory) {
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                System.out.println("  " + label + " " + slot + ": " + describe(inventory.getItem(slot)));
            }
        }
    }

    private static String describe(ItemStack item) {
        if (item == null) {
            return "none";
        }
        String lore = item.getItemMeta().getLore() == null ? "" : " " + item.getItemMeta().getLore();
        return item.getType() + " x" + item.getAmount() + " \"" + item.getItemMeta().getDisplayName() + "\"" + lore;
    }

    /**
     * Reads lines from standard input until stop or its end, then disables the plug-in.
     */
    public static void main(String[] args) throws ReflectiveOperationException, IOException {
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        boolean running = true;
        while (running && (line = in.readLine()) != null) {
            try {
                running = console.run(line);
            } catch (RuntimeException ex) {
                System.out.println("could not do that line (" + ex + "); " + LINES);
            }
        }
        console.plugin.onDisable();
    }
}
