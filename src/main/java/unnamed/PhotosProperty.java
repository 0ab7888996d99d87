package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.ralbemex.ralbemex.models.VMMarker;

/**
 * Property reference for VMMarker.photos. The property has no setter: its list is edited in
 * place.
 */
public final class PhotosProperty extends PropertyReference1Impl {
    public static final PhotosProperty PHOTOS = new PhotosProperty(VMMarker.class, "photos", "getPhotos()Lio/github/xilinjia/krdb/types/RealmList;", 0);

    public PhotosProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((VMMarker) receiver).getPhotos();
    }
}
