package app.notes.model;

public class FileItem {
    public String fileName;
    public String mimeType;
    public String path;
    public String id;

    /**
     * Only id, name, MIME type and path are kept; size and noteId are dropped.
     */
    public FileItem(String id, String name, String mimeType, String size, String path, String noteId) {
        this.id = id;
        this.fileName = name;
        this.mimeType = mimeType;
        this.path = path;
    }
}
