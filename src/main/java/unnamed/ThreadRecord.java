package unnamed;

import java.util.List;

/** One thread of a crash event's execution: its name, its importance (4 for the crashing thread) and its stack frames (FrameRecord). */
public final class ThreadRecord {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadRecord(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThreadRecord)) {
            return false;
        }
        ThreadRecord that = (ThreadRecord) obj;
        return this.name.equals(that.name) && this.importance == that.importance && this.frames.equals(that.frames);
    }

    @Override
    public final int hashCode() {
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
