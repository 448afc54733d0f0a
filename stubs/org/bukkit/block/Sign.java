// Stand-in of the Bukkit API, written for this project; not Bukkit itself.
package org.bukkit.block;

/**
 * A sign's four lines, empty until written.
 */
public class Sign extends BlockState {

    private final String[] lines = {"", "", "", ""};

    public String getLine(int index) {
        return lines[index];
    }

    public void setLine(int index, String line) {
        lines[index] = line;
    }
}
