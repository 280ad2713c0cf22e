package app.notes.adapter;

import android.os.Environment;

import app.notes.listeners.FileListHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Copies a file into the My Notes folder and refreshes the file list
 */

public abstract class FileCopier {
    public static int newNoteId;


    /**
     * Copies src into My Notes under its own name, overwriting any other file there, then rebuilds
     * FileListHolder.fileList from that folder.
     */
    public static void copyFile(File src) throws IOException {
        String path = Environment.getExternalStorageDirectory().toString();
        String dst = path + "/My Notes";
        File dstFile = new File(dst, src.getName());
        if (!dstFile.getParentFile().exists())
            dstFile.getParentFile().mkdirs();

        if (!dstFile.exists()) {
            dstFile.createNewFile();
        }

        FileChannel in = null;
        FileChannel out = null;
        // A file that already lies in My Notes is its own target and is left as it is.
        if (!src.getCanonicalFile().equals(dstFile.getCanonicalFile())) {
            try {
                in = new FileInputStream(src).getChannel();
                // FileOutputStream truncates the target first, so copying in.size() bytes from
                // position 0 leaves no older tail.
                out = new FileOutputStream(dstFile).getChannel();
                out.transferFrom(in, 0, in.size());
            } finally {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            }
        }

        // Both lists are emptied before the rescan; archivedFiles stays empty afterwards.
        FileListHolder.fileList.clear();
        FileListHolder.archivedFiles.clear();
        String s = Environment.getExternalStorageDirectory().toString() + "/My Notes";

        File file = new File(s);
        if (!file.exists()) {//Make sure the path directory exists.
            file.mkdir();
        }

        File[] filesFromCurrentDir = file.listFiles();


        // listFiles returns null on an I/O error, leaving fileList empty.
        if (filesFromCurrentDir != null) {
            for (File f : filesFromCurrentDir) {
                if (!FileListHolder.fileList.contains(f)) {
                    FileListHolder.fileList.add(f);
                }
            }
        }
    }

}
