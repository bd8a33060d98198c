package com.obdevex.aizo.util

import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build

import com.obdevex.aizo.base.AizoProvider

import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections

object FileUtil {


    private fun isDir(dirPath: String): Boolean {
        return isDir(getFileByPath(dirPath))
    }

    /**
     * 判断文件是否存在，适配android 10
     */
    private fun isFileExistsApi29(filePath: String): Boolean {
        // Below Android 10 this is always false, so only the plain File check on line 183 counts
        // there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var afd: AssetFileDescriptor? = null
            try {
                // The path is parsed as a URI string and checked through the content resolver.
                val uri = Uri.parse(filePath)
                val cr = AizoProvider.context.contentResolver
                // A file counts as present when it can be opened for reading; a
                // FileNotFoundException returns false.
                afd = cr.openAssetFileDescriptor(uri, "r")
            } catch (e: FileNotFoundException) {
                return false
            } finally {
                // Runs on both outcomes so the descriptor is never left open; a failed close is
                // ignored.
                try {
                    afd?.close()
                } catch (e: IOException) {
                }
            }
            // Reached only when opening did not throw.
            afd != null
        } else {
            false
        }
    }

    fun getFileByPath(filePath: String?): File? {
        // A null or empty path gives null, which callers treat as a missing file or directory.
        return if (filePath.isNullOrEmpty()) null else File(filePath)
    }

    fun isFileExists(filePath: String): Boolean {
        // The direct File check comes first; the content resolver is tried only when it fails.
        val file = getFileByPath(filePath) ?: return false
        if (file.exists()) return true
        return isFileExistsApi29(
            filePath
        )
    }

    private fun isDir(file: File?): Boolean {
        return file != null && file.exists() && file.isDirectory
    }


    fun listFilesInDir(dirPath: String?): List<File> {
        return listFilesInDir(dirPath, null)
    }


    fun listFilesInDir(dir: File): List<File>? {
        return listFilesInDir(dir, null)
    }


    fun listFilesInDir(dirPath: String?, comparator: Comparator<File>?): List<File> {
        val dir = getFileByPath(dirPath)
        // A null or empty path returns an empty list rather than null.
        return if (dir != null) listFilesInDir(
                dir, false, comparator
            ) else emptyList()
    }


    fun listFilesInDir(dir: File, comparator: Comparator<File>?): List<File>? {
        return listFilesInDir(dir, false, comparator)
    }

    /**
     * Return the files in directory.
     *
     * @param dir         The directory.
     * @param isRecursive True to recursive, false otherwise.
     * @return the files in directory
     */
    fun listFilesInDir(dir: File, isRecursive: Boolean): List<File>? {
        return listFilesInDir(dir, isRecursive, null)
    }

    /**
     * Return the files in directory.
     *
     * @param dir         The directory.
     * @param isRecursive True to recursive, false otherwise.
     * @param comparator  The comparator.
     * @return the files in directory
     */
    fun listFilesInDir(
        dir: File,
        isRecursive: Boolean,
        comparator: Comparator<File>?
    ): List<File> {
        // The filter accepts every entry, directories included.
        return listFilesInDirWithFilter(dir, { true }, isRecursive, comparator)
    }

    /**
     * Return the files in directory.
     *
     * @param dir    The directory.
     * @param filter The filter.
     * @return the files in directory
     */
    fun listFilesInDirWithFilter(dir: File, filter: FileFilter): List<File>? {
        return listFilesInDirWithFilter(dir, filter, false, null)
    }

    /**
     * Return the files in directory.
     *
     * @param dir         The directory.
     * @param filter      The filter.
     * @param isRecursive True to recursive, false otherwise.
     * @return the files in directory
     */

    fun listFilesInDirWithFilter(
        dir: File,
        filter: FileFilter,
        isRecursive: Boolean
    ): List<File>? {
        return listFilesInDirWithFilter(dir, filter, isRecursive, null)
    }

    /**
     * Return the files in directory.
     *
     * @param dir         The directory.
     * @param filter      The filter.
     * @param comparator  The comparator.
     * @return the files in directory
     */

    fun listFilesInDirWithFilter(
        dir: File,
        filter: FileFilter,
        comparator: Comparator<File>?
    ): List<File>? {
        return listFilesInDirWithFilter(dir, filter, false, comparator)
    }

    /**
     * Return the files in directory.
     *
     * @param dir         The directory.
     * @param filter      The filter.
     * @param isRecursive True to recursive, false otherwise.
     * @param comparator  The comparator.
     * @return the files in directory
     */
    private fun listFilesInDirWithFilter(
        dir: File,
        filter: FileFilter,
        isRecursive: Boolean,
        comparator: Comparator<File>?
    ): List<File> {
        val files = listFilesInDirWithFilterInner(dir, filter, isRecursive)
        if (comparator != null) {
            // Sorts the whole result in place, so with recursion the comparator orders entries
            // across all levels, not per directory.
            Collections.sort(files, comparator)
        }
        return files
    }

    private fun listFilesInDirWithFilterInner(
        dir: File,
        filter: FileFilter,
        isRecursive: Boolean
    ): List<File> {
        val list: MutableList<File> = ArrayList()
        // A missing path or a plain file gives an empty list.
        if (!isDir(dir)) return list
        val files = dir.listFiles()
        // listFiles returns null when the directory cannot be read; that case also gives an empty
        // list.
        if (files != null && files.size != 0) {
            for (file in files) {
                // Directories are passed through the filter too and are added only if it accepts
                // them.
                if (filter.accept(file)) list.add(file)
                if (isRecursive && file.isDirectory) {
                    // A directory is descended into even when the filter rejected it; its children
                    // follow it in the list.
                    list.addAll(listFilesInDirWithFilterInner(file, filter, true))
                }
            }
        }
        return list
    }

}
