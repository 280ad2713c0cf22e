package app.notes.model;

public class Tag {
    public String name;
    public String id;
    public String color;

    /**
     * isDefault is not stored; color must be decimal int text for the tag adapters.
     */
    public Tag(String id, String name, String isDefault, String color) {
        this.id = id;
        this.name = name;
        this.color = color;

    }

}
