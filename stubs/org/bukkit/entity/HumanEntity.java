// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/**
 * A human: the inventory it has open, the messages it gets, and operator rights, which give every
 * permission.
 */
public class HumanEntity extends Entity implements CommandSender {

    private final List<String> messages = new ArrayList<>();
    private Inventory openInventory;
    private boolean op;

    public HumanEntity(Location location) {
        super(EntityType.PLAYER, location);
    }

    /**
     * Keeps the message and prints it, as the player's chat.
     */
    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    @Override
    public boolean hasPermission(String name) {
        // Bukkit instead follows each permission's default, which can deny ops.
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /**
     * Null when no inventory is open.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }
}
