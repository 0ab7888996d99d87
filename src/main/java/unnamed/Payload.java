package unnamed;

/** The files section of a crash report (the files and the org id); FilesPayload holds the values. */
public abstract class Payload {
}
