/*
 * Holds two static, mutable file lists that any class can read or change directly.
 */
package app.notes.listeners;

import java.io.File;
import java.util.ArrayList;

public abstract class FileListHolder {
    public static ArrayList<File> fileList = new ArrayList<>();
    public static ArrayList<File> archivedFiles = new ArrayList<>();
}
