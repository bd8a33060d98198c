// Stand-in for JieLi's FAT file SDK (com.jieli.jl_fatfs, not served): the progress listener of a file transfer.
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFileProgressListener {
    void onStart(String filePath);

    void onProgress(float progress);

    /** 0 = success, any other value = the error code. */
    void onStop(int result);
}
