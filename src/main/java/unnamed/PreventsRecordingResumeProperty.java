package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

public final class PreventsRecordingResumeProperty extends PropertyReference3 {
    public static final PreventsRecordingResumeProperty INSTANCE = new PreventsRecordingResumeProperty(VMTrack.class, "preventsRecordingResume", "getPreventsRecordingResume()Z", 0);

    @Override
    public final Object get(Object obj) {
        return ((VMTrack) obj).getPreventsRecordingResume();
    }

    public PreventsRecordingResumeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((VMTrack) obj).setPreventsRecordingResume((Boolean) obj2);
    }
}
