/*
 * Static file helpers for the download code: copying, deleting, renaming and joining numbered part
 * files into one file. copyFile and mergeFiles stream bytes from a buffered source into a buffered
 * sink and close both in finally blocks. I/O failures are printed and become a false result, or no
 * result at all in copyFile. rename deletes through delete and deleteFile, which move a file aside
 * before removing it. mergeFiles finishes with renameTo.
 */
package com.huxq17.download.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.RealBufferedSink;
import unnamed.RealBufferedSource;
import unnamed.Timeout2;
import unnamed.OutputSink;
import unnamed.Preconditions5;

public class FileUtil {
    private FileUtil() {

    }

    /**
     * Copies src over dst, creating dst's missing parent directories and truncating any existing
     * dst. Errors are printed and swallowed, so a caller cannot tell a failed copy from a finished
     * one.
     */
    public static void copyFile(File src, File dst) {
        if (dst.getParentFile() != null && !dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        RealBufferedSource source = null;
        RealBufferedSink sink = null;
        try {
            source = new RealBufferedSource(Preconditions5.openSource(src));
            sink = new RealBufferedSink(new OutputSink(new FileOutputStream(dst, false),
                    new Timeout2(), (byte) 1));
            sink.writeAllFrom(source);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            Util.closeQuietly(sink);
            Util.closeQuietly(source);
        }
    }

    /**
     * Returns false for a null or empty path. Otherwise it deletes through deleteFile, which
     * renames before deleting.
     */
    public static boolean delete(String filePath) {
        boolean delete = false;
        if (TextUtils.isEmpty(filePath)) {
            return delete;
        } else {
            File file = new File(filePath);
            return deleteFile(file);
        }
    }

    /**
     * Deletes a file, or a directory tree depth first. The children's results are ignored: the
     * return value only says whether dir itself was removed, and that is false if any child
     * remained. listFiles returns null on an I/O error, and that case is treated as an empty
     * directory.
     */
    public static boolean deleteDir(File dir) {
        if (!dir.exists()) {
            return false;
        } else {
            if (dir.isFile()) {
                return dir.delete();
            } else {
                File[] children = dir.listFiles();
                if (children != null) {
                    int count = children.length;

                    for (int i = 0; i < count; ++i) {
                        File file = children[i];
                        deleteDir(file);
                    }
                }

                return dir.delete();
            }
        }
    }
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        } else {
            // Moves the file to its own path plus the current millisecond count, so /d/a.apk
            // becomes /d/a.apk followed by that number, and then deletes the moved file. The
            // original path is free once the rename succeeds. If the rename fails, nothing is
            // deleted and false is returned.
            File cacheFile = new File(file.getAbsolutePath() + System.currentTimeMillis());
            return file.renameTo(cacheFile) && cacheFile.delete();
        }
    }

    /**
     * Joins part files into to. The part with index 0 becomes the base, parts 1 to n-1 are
     * appended to it in index order, and the result is renamed to to. Returns false if an index is
     * not below the number of parts, or on an I/O failure.
     */
    public static boolean mergeFiles(File[] files, File to) {
        RealBufferedSink sink = null;
        RealBufferedSource source = null;

        boolean merged;
        try {
            byte[] bytes = new byte[8092];
            int length = files.length;
            File[] fileList = new File[length];

            int position;
            // Each part file name ends with "-<index>"; order the parts by that index
            for (int i = 0; i < files.length; ++i) {
                File file = files[i];
                String fileName = file.getName();
                // For a part named video.mp4-2 the index is 2. A name that does not end in a
                // number throws NumberFormatException, which neither catch block here handles.
                position = Integer.parseInt(fileName.substring(fileName.lastIndexOf("-") + 1));
                if (position >= length) {
                    return false;
                }
                fileList[position] = file;
            }

            File toFile = fileList[0];
            // Append mode keeps part 0's existing bytes at the start of the merged output.
            sink = new RealBufferedSink(new OutputSink(new FileOutputStream(toFile, true),
                    new Timeout2(), (byte) 1));

            for (position = 1; position < length; ++position) {
                source = new RealBufferedSource(Preconditions5.openSource(fileList[position]));

                int read;
                while ((read = source.read(bytes, 0, bytes.length)) != -1) {
                    sink.writeRange(bytes, read);
                }

                // Each part's source is closed before the next one is opened, so only one part
                // file is open at a time.
                Util.closeQuietly(source);
            }

            // Flushed before the rename so that every appended byte is in part 0's file when it is
            // moved.
            sink.flush();
            return renameTo(fileList[0], to);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            merged = false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            Util.closeQuietly(sink);
            Util.closeQuietly(source);
        }

        return merged;
    }

    /**
     * Moves src to dst, deleting any existing dst first and creating dst's parent directories. dst
     * is deleted even when src then turns out not to exist.
     */
    public static boolean rename(String src, String dst) {
        if (TextUtils.isEmpty(src)) {
            return false;
        } else if (TextUtils.isEmpty(dst)) {
            return false;
        } else {
            delete(dst);

            File srcFile = new File(src);
            File dstFile = new File(dst);
            if (!srcFile.exists()) {
                return false;
            } else {
                File parent = dstFile.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }

                return srcFile.renameTo(dstFile);
            }
        }
    }

    /**
     * Replaces to with from. If to exists but cannot be deleted, from is left in place and false
     * is returned.
     */
    public static boolean renameTo(File from, File to) {
        if (to.exists()) {
            return to.delete() ? from.renameTo(to) : false;
        } else {
            return from.renameTo(to);
        }
    }
}
