package unnamed

import java.io.File

/**
 * Whether anything is stored that a backup would hold: a marker, a track or a drawing.
 */
fun DocumentPageLoader.hasData(): Boolean =
    DispatcherProvider.getMarkers().isNotEmpty() ||
        DispatcherProvider.getTracks().isNotEmpty() ||
        DispatcherProvider.getDraws().isNotEmpty()

/**
 * Writes the full backup archive of the stored markers, tracks and drawings (KmlExporter.exportBackup);
 * throws EmptyBackupDataException when there is nothing to export.
 */
fun DocumentPageLoader.exportToFile(): File = KmlExporter(storage.context, 0).exportBackup()
