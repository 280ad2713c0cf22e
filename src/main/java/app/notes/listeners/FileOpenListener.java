/*
 * Opens a tapped attachment in another app. It looks for the named file in the "My Notes" folder
 * of external storage and derives a lowercase extension, which it maps to a MIME type. It then
 * wraps the file in a FileProvider content URI and sends an ACTION_VIEW intent. Nothing happens
 * when the file is missing or its name has no dot. A toast appears when no installed app can
 * handle the intent, and long clicks are ignored.
 */
package app.notes.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.notes.adapter.AttachmentAdapter;

import com.rennero.mynotes.Users.View_Note;

import java.io.File;

/**
 * FileOpenListener - 文件打开监听器
 * 
 * 监听文件点击事件，使用系统应用打开文件
 */
public class FileOpenListener implements AttachmentAdapter.AttachmentActionListener {
    
    /**
     * Activity used as the Context for the FileProvider lookup, the package manager query,
     * startActivity and the toast.
     */
    public final View_Note noteScreen;
    
    /**
     * 构造函数
     * @param noteScreen 笔记查看界面引用
     */
    public FileOpenListener(View_Note noteScreen) {
        this.noteScreen = noteScreen;
    }

    @Override
    public void onItemClick(Uri uri, String fileName) {
        // 获取外部存储路径
        String path = Environment.getExternalStorageDirectory().toString();
        
        // 构建目标文件路径
        path = path + "/My Notes";
        File targetFile = new File(path, fileName);
        
        // 检查文件是否存在
        if (targetFile.exists()) {
            // 获取文件名
            String fileNameToCheck = targetFile.getName();
            
            // 获取文件扩展名
            int questionMarkIndex = fileNameToCheck.indexOf("?");
            // Trims a query-like suffix before the extension is taken: "Report.PDF?x=1" becomes
            // "Report.PDF", then ".PDF" below and finally ".pdf".
            if (questionMarkIndex > -1) {
                fileNameToCheck = fileNameToCheck.substring(0, questionMarkIndex);
            }
            
            int lastDotIndex = fileNameToCheck.lastIndexOf(".");
            String extension = lastDotIndex == -1 ? null : fileNameToCheck.substring(lastDotIndex);
            
            if (extension != null) {
                // Cuts the extension at the first "%" or "/", so ".jpg%20copy" becomes ".jpg".
                int percentIndex = extension.indexOf("%");
                if (percentIndex > -1) extension = extension.substring(0, percentIndex);
                
                int slashIndex = extension.indexOf("/");
                if (slashIndex > -1) extension = extension.substring(0, slashIndex);
                
                extension = extension.toLowerCase();
            }
            
            if (extension == null) return;
            
            // 根据扩展名获取MIME类型
            String extensionWithoutDot = extension.substring(1);
            // Drops the leading dot, since MimeTypeMap expects "pdf", not ".pdf"; an unknown
            // extension yields a null type.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionWithoutDot);
            
            // 使用FileProvider获取Uri
            Uri fileUri = FileProvider.getUriForFile(this.noteScreen, 
                    "com.example.mynotes", 
                    targetFile);
            
            // 创建打开文件的Intent
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, mimeType);
            // Lets the receiving app read the content URI, which it could not open with its own
            // permissions.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            
            // 检查是否有应用可以打开该文件
            if (intent.resolveActivity(this.noteScreen.getPackageManager()) != null) {
                this.noteScreen.startActivity(intent);
            } else {
                Toast.makeText(this.noteScreen, "No app to open file", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onItemLongClick(Uri uri, int fileId) {
        // 长按不执行任何操作
    }
}
