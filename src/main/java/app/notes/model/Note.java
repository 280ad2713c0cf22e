/*
 * Plain holder for one note row in which every field is a public String, flags included: callers
 * compare locked against the text "true" and turn id into a number with Integer.parseInt.
 */
package app.notes.model;

public class Note {
    public String id;
    public String title;
    public String content;
    public String date;
    public String color;
    public String locked;
    public String favoriteStatus;
    public String type;
    public String tag;

    /**
     * Every value is kept as the text read from the note_data or delete_note row.
     */
    public Note(String id, String title, String content, String date, String color, String locked, String favoriteStatus, String type, String tag) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.date = date;
        this.color = color;
        this.locked = locked;
        this.favoriteStatus = favoriteStatus;
        this.type = type;
        this.tag = tag;
    }
}
