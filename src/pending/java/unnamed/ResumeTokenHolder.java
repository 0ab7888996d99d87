package unnamed;

public abstract class ResumeTokenHolder {
    /**
     * One static logger tagged "RESUME_TOKEN", shared by every user of this holder.
     */
    public static final TaggedLogger2 RESUME_TOKEN = new TaggedLogger2("RESUME_TOKEN", (byte)10);
}
