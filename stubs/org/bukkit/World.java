// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * A world: the blocks placed in it and the entities spawned in it.
 */
public class World {

    private final String name;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Null where no block was placed.
     */
    public Block getBlockAt(int x, int y, int z) {
        return blocks.get(Arrays.asList(x, y, z));
    }

    public void setBlockAt(int x, int y, int z, Block block) {
        blocks.put(Arrays.asList(x, y, z), block);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = new Entity(type, location);
        entities.add(entity);
        return entity;
    }

    public List<Entity> getEntities() {
        // The live list, unlike Bukkit's, which returns a new one.
        return entities;
    }
}
