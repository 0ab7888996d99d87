package unnamed;

import java.util.List;

public final class AppStateValue extends AppState {
    public final Execution execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final AbstractProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;

    public AppStateValue(Execution execution, List customAttributes, List internalKeys, Boolean background, AbstractProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppState)) {
            return false;
        }
        AppStateValue that = (AppStateValue) obj;
        return this.execution.equals(that.execution)
                && (this.customAttributes == null ? that.customAttributes == null : this.customAttributes.equals(that.customAttributes))
                && (this.internalKeys == null ? that.internalKeys == null : this.internalKeys.equals(that.internalKeys))
                && (this.background == null ? that.background == null : this.background.equals(that.background))
                && (this.currentProcessDetails == null ? that.currentProcessDetails == null : this.currentProcessDetails.equals(that.currentProcessDetails))
                && (this.appProcessDetails == null ? that.appProcessDetails == null : this.appProcessDetails.equals(that.appProcessDetails))
                && this.uiOrientation == that.uiOrientation;
    }

    public final int hashCode() {
        int h = (this.execution.hashCode() ^ 1000003) * 1000003;
        h = (h ^ (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * 1000003;
        h = (h ^ (this.internalKeys == null ? 0 : this.internalKeys.hashCode())) * 1000003;
        h = (h ^ (this.background == null ? 0 : this.background.hashCode())) * 1000003;
        h = (h ^ (this.currentProcessDetails == null ? 0 : this.currentProcessDetails.hashCode())) * 1000003;
        h = (h ^ (this.appProcessDetails == null ? 0 : this.appProcessDetails.hashCode())) * 1000003;
        return h ^ this.uiOrientation;
    }

    public final String toString() {
        return "Application{execution=" + this.execution + ", customAttributes=" + this.customAttributes + ", internalKeys=" + this.internalKeys + ", background=" + this.background + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ", uiOrientation=" + this.uiOrientation + "}";
    }
}
