// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.inventory;

/**
 * A player's own inventory with the boots worn; clear() empties the armour too.
 */
public class PlayerInventory extends Inventory {

    private ItemStack boots;

    public PlayerInventory() {
        super(36, "Inventory");
    }

    public ItemStack getBoots() {
        return boots;
    }

    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }

    @Override
    public void clear() {
        super.clear();
        boots = null;
    }
}
