/*
 * Implements okio file operations with java.nio, converting each okio path through its string
 * form. Moves use an atomic, replacing Files.move. Metadata comes from basic attributes read
 * without following symbolic links. Checked exceptions are rethrown through sneakyThrow, so
 * neither method declares any.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends JvmFileSystem {
   public static Long fileTimeToMillis(FileTime time) {
      long millis = time.toMillis();
      Long boxed = millis;
      // A time of 0 ms is treated as unknown and returned as null. Any other value is returned
      // boxed.
      return millis != 0L ? boxed : (Long)null;
   }

   @Override
   public final void atomicMove(okio.Path source, okio.Path target) {
      try {
         try {
            Path sourcePath = Paths.get(source.toString());
            Path targetPath = Paths.get(target.toString());
            // REPLACE_EXISTING lets the move overwrite an existing target. ATOMIC_MOVE makes the
            // move happen as one step or fail.
            Files.move(sourcePath, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
         } catch (NoSuchFileException e) {
            // A missing source is reported as the java.io FileNotFoundException, keeping the
            // message.
            throw new FileNotFoundException(e.getMessage());
         } catch (UnsupportedOperationException e) {
            // When the atomic option is unsupported, the message is passed to DispatchHelper.
            DispatchHelper.throwIOExceptionUnchecked("atomic move not supported");
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final FileMetadata metadataOrNull(okio.Path path) {
      try {
         Path nioPath = Paths.get(path.toString());
         BasicFileAttributes attr;

         try {
            // NOFOLLOW_LINKS makes a symbolic link describe itself rather than its target. Its
            // target is read separately below.
            LinkOption[] options = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
            attr = Files.readAttributes(nioPath, BasicFileAttributes.class, options);
         } catch (FileSystemException e) {
            // A missing file, or any other FileSystemException while reading attributes, yields
            // null instead of an exception. Other I/O errors still propagate.
            return (FileMetadata)null;
         }

         Path linkTarget = null;
         if (attr.isSymbolicLink()) {
            linkTarget = Files.readSymbolicLink(nioPath);
         }

         boolean isRegularFile = attr.isRegularFile();
         boolean isDirectory = attr.isDirectory();
         okio.Path symlinkTarget = null;
         if (linkTarget != null) {
            String separator = okio.Path.DIRECTORY_SEPARATOR;
            // The link target is converted back to an okio path from its string form. It stays
            // null for anything that is not a symbolic link.
            symlinkTarget = okio.Path.get(linkTarget.toString());
         }

         // The size is always present, while each timestamp may be null.
         Long size = attr.size();
         FileTime fileTime = attr.creationTime();
         Long createdAtMillis = fileTime != null ? fileTimeToMillis(fileTime) : null;
         fileTime = attr.lastModifiedTime();
         Long lastModifiedAtMillis = fileTime != null ? fileTimeToMillis(fileTime) : null;
         fileTime = attr.lastAccessTime();
         Long lastAccessAtMillis = fileTime != null ? fileTimeToMillis(fileTime) : null;
         return new FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAtMillis, lastModifiedAtMillis, lastAccessAtMillis);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String toString() {
      return "NioSystemFileSystem";
   }

   // Rethrows checked I/O exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
