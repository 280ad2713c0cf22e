package app.notes.model;

public class Tag {
    public String name;
    public String id;
    public String color;

    /**
     * description is not stored; color must be decimal int text for the tag adapters.
     */
    public Tag(String id, String name, String description, String color) {
        this.id = id;
        this.name = name;
        this.color = color;

    }

}
