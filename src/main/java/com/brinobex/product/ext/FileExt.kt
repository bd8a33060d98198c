/*
 * File helpers that create missing directories and recreate a file empty, deleting any existing
 * one first.
 */
package com.brinobex.product.ext

import java.io.File

/**
 * File 类型扩展函数
 */

/**
 * 确保目录存在，如果不存在则创建
 */
fun File.ensureDirectory() {
    if (!this.exists()) {
        this.mkdirs()
    }
}

/**
 * 重新创建文件（包括父目录），已存在则先删除
 */
fun File.createFileWithParents() {
    // parentFile is null for a bare file name, and then no directory is created.
    this.parentFile?.ensureDirectory()
    if (this.exists()) {
        this.delete()
    }
    this.createNewFile()
}

@JvmName("createFileWithParentsOf")
fun createFileWithParents(file: File) = file.createFileWithParents()
