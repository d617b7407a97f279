/*
 * Saves a remote image into the public Pictures jxImages folder, named by the md5 of its URL plus
 * .jpg, and reports the local path through the listener. A file already there is returned without
 * downloading again.
 */
package com.jx.jingxuan.util;

import android.text.TextUtils;

import com.jx.jingxuan.base.JXApplication;
import com.jx.jingxuan.fres.CoreImageLoader;
import com.jx.jingxuan.fres.listener.IDownloadResult;

import java.io.File;
import java.io.FileNotFoundException;

public class ImageSaveHelper {
    public void save(String url, final JDBgCreator.OnImageCreatedListener onImageCreatedListener) {
        // An empty or null URL fails at once, before any path is built or any download is started.
        if(TextUtils.isEmpty(url)){
            onImageCreatedListener.onFailed(new NullPointerException("图片地址为空"));
            return;
        }
        String path = FileUtils.getImageDir() + File.separator + Tools.md5(url) + ".jpg";
        File file = new File(path);
        if(file.exists()){
            onImageCreatedListener.onSuccess(path);
        }
        else{
            // The listener receives the path the download callback reports, and fails when that
            // path is empty or no file exists there.
            CoreImageLoader.downloadImage(JXApplication.appContext, url, new IDownloadResult(path) {
                @Override
                public void onResult(String imagePath) {
                    if(TextUtils.isEmpty(imagePath)){
                        onImageCreatedListener.onFailed(new NullPointerException("图片地址为空"));
                        return;
                    }
                    if(new File(imagePath).exists()){
                        onImageCreatedListener.onSuccess(imagePath);
                    }
                    else{
                        onImageCreatedListener.onFailed(new FileNotFoundException("文件不存在"));
                    }
                }
            });
        }
    }
}
