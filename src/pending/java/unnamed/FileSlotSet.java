/*
 * Names the files for one entry in a directory: a numbered file per slot, a matching .tmp file,
 * and a length per slot. The slot count is 1 when the spec has a value and 0 otherwise. Names are
 * either built once in the constructor or rebuilt on each call.
 */
package unnamed;

import java.io.File;

public final class FileSlotSet {

    public final SlotCache spec;
    public final long[] lengths;
    public final String baseName;
    public boolean committed;
    public ToStringHelper listener;

    public File[] files;
    public File[] tempFiles;

    public FileSlotSet(SlotCache slotCache, String baseName) {
        this.spec = slotCache;
        this.baseName = baseName;

        final int valueCount = this.spec.hasValue ? 1 : 0;
        final File directory = this.spec.directory;

        lengths = new long[valueCount];
        if (slotCache.precomputeFiles) {
            files = new File[valueCount];
            tempFiles = new File[valueCount];
            // One builder is reused. With base k, slot 0 appends 0 for k.0, then .tmp for k.0.tmp,
            // and setLength cuts it back to k. for the next slot.
            StringBuilder fileBuilder = new StringBuilder(baseName).append('.');
            int truncateTo = fileBuilder.length();
            for (int i = 0; i < valueCount; i++) {
                fileBuilder.append(i);
                files[i] = new File(directory, fileBuilder.toString());
                fileBuilder.append(".tmp");
                tempFiles[i] = new File(directory, fileBuilder.toString());
                fileBuilder.setLength(truncateTo);
            }
        }
    }

    /**
     * Returns the file for {@code index}.
     */
    public final File getFile(int index) {
        // When names were built in advance, an index outside the slot count throws
        // ArrayIndexOutOfBoundsException.
        if (files != null) {
            return files[index];
        } else {
            return new File(spec.directory, HashUtils.suffixWithIndex(index, ".", new StringBuilder(baseName)));
        }
    }

    public final File getTempFile(int index) {
        if (tempFiles != null) {
            return tempFiles[index];
        } else {
            // Rebuilds the same base.index.tmp form as the names built in the constructor.
            return new File(spec.directory, new StringBuilder(baseName).append(".").append(index).append(".tmp").toString());
        }
    }

    public final String formatLengths() {
        var builder = new StringBuilder();
        // Each length gets a leading space, so lengths 12 and 40 give " 12 40". With no slots, the
        // result is an empty string.
        for (var length : lengths) {
            builder.append(' ').append(length);
        }
        return builder.toString();
    }
}
