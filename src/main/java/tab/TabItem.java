package tab;

/** One category tab: its title and the category id its list asks for. */
public class TabItem {

    public String name;
    public String id;

    public TabItem(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
