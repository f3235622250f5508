package model;

/** One category tab of the CDP home: its title, its category id and whether it is selected. */
public class DramaConfigManager {

    public String name;
    public int kind;
    public boolean enabled;

    public DramaConfigManager(String name, int kind) {
        this(name, kind, false);
    }

    public DramaConfigManager(String name, int kind, boolean enabled) {
        this.name = name;
        this.kind = kind;
        this.enabled = enabled;
    }
}
