package unnamed;

import java.util.List;

/** Builds a ThreadRecord; name, importance and frames are all required. */
public final class ThreadBuilder {
    public String name;
    public Integer importance;
    public List frames;

    public final void setName(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    public final void setImportance(int importance) {
        this.importance = Integer.valueOf(importance);
    }

    public final void setFrames(List frames) {
        if (frames == null) {
            throw new NullPointerException("Null frames");
        }
        this.frames = frames;
    }

    public final ThreadRecord build() {
        if (this.name != null && this.importance != null && this.frames != null) {
            return new ThreadRecord(this.name, this.importance.intValue(), this.frames);
        }
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
            missing.append(" name");
        }
        if (this.importance == null) {
            missing.append(" importance");
        }
        if (this.frames == null) {
            missing.append(" frames");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
