/*
 * Abstract result callback that also carries a file path, either given directly or taken from
 * FileUtils.getImageDownloadPath for a context; subclasses implement onResult, which receives a
 * String.
 */
package com.jx.jingxuan.fres.listener;

import android.content.Context;

import com.jx.jingxuan.fres.utils.FileUtils;

public abstract class IDownloadResult implements IResult<String> {
    private String mFilePath;

    public IDownloadResult(String filePath) {
        mFilePath = filePath;
    }

    public IDownloadResult(Context context) {
        mFilePath = FileUtils.getImageDownloadPath(context);
    }

    public String getFilePath(){
        return mFilePath;
    }

    @Override
    public abstract void onResult(String str);
}
