// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * A titled row of slots; an empty slot holds null.
 */
public class Inventory {

    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /**
     * The first empty slot, -1 when every slot holds an item.
     */
    public int firstEmpty() {
        return Arrays.asList(items).indexOf(null);
    }

    public void clear() {
        Arrays.fill(items, null);
    }
}
