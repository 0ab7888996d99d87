package unnamed;

import java.util.List;

/**
 * Builds the app section of a crash event (AppStateValue), from scratch or from a copy of an
 * existing one. The execution and the UI orientation are required.
 */
public final class ApplicationDataBuilder {
    public Execution execution;
    public List customAttributes;
    public List internalKeys;
    public Boolean background;
    public AbstractProcessDetails currentProcess;
    public List appProcesses;
    public Integer orientation;

    public ApplicationDataBuilder() {
    }

    public ApplicationDataBuilder(AppStateValue app) {
        this.execution = app.execution;
        this.customAttributes = app.customAttributes;
        this.internalKeys = app.internalKeys;
        this.background = app.background;
        this.currentProcess = app.currentProcessDetails;
        this.appProcesses = app.appProcessDetails;
        this.orientation = Integer.valueOf(app.uiOrientation);
    }

    public final void setExecution(Execution execution) {
        if (execution == null) {
            throw new NullPointerException("Null execution");
        }
        this.execution = execution;
    }

    public final void setCustomAttributes(List customAttributes) {
        this.customAttributes = customAttributes;
    }

    public final void setInternalKeys(List internalKeys) {
        this.internalKeys = internalKeys;
    }

    public final void setBackground(Boolean background) {
        this.background = background;
    }

    public final void setCurrentProcess(AbstractProcessDetails currentProcess) {
        this.currentProcess = currentProcess;
    }

    public final void setAppProcesses(List appProcesses) {
        this.appProcesses = appProcesses;
    }

    public final void setOrientation(int orientation) {
        this.orientation = Integer.valueOf(orientation);
    }

    public final AppStateValue build() {
        if (this.execution != null && this.orientation != null) {
            return new AppStateValue(this.execution, this.customAttributes, this.internalKeys, this.background,
                    this.currentProcess, this.appProcesses, this.orientation.intValue());
        }
        StringBuilder missing = new StringBuilder();
        if (this.execution == null) {
            missing.append(" execution");
        }
        if (this.orientation == null) {
            missing.append(" uiOrientation");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
