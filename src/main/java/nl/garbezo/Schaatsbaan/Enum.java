/*
 * Holds a single constant whose name is read from the SchaatsbaanNaam config key once, when the
 * enum is first loaded.
 */
package nl.garbezo.Schaatsbaan;

public enum Enum {

    SCHAATSBAAN(Main.pl.getConfig().get("SchaatsbaanNaam").toString());

    private String name;

    Enum(String name) {
        this.name = name;
    }


    public String getName() {
        return name;
    }
}
