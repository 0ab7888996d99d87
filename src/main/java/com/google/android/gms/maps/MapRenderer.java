// Stand-in for the maps renderer that Google Play services runs behind the map's
// IGoogleMapDelegate binder: it answers the app's map calls in process, keeps the camera, the map
// type, the markers, polylines, polygons and overlays added and the listeners set, and draws
// nothing. Its view reports a click or a long press at the camera's target to the map's click and
// long-click listeners, and every camera change ends with the camera-idle listener (an animated one
// first calls its own callback's onFinish). Other calls get an empty reply. It lives with the
// sources because it unwraps the app's object wrappers.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraUpdateBinder;

public final class MapRenderer extends Binder {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    private static final int MAP_CLICK = 28;
    private static final int MAP_LONG_CLICK = 29;
    private static final int CAMERA_IDLE = 99;

    /** Kinds of the shapes, in the order of their add calls (9 to 13), with the call codes of their delegates. */
    public enum Kind {
        POLYLINE("IPolylineDelegate", 3, 4, 11, 12, 15, 16, 27, 28),
        POLYGON("IPolygonDelegate", 3, 4, -1, -1, 19, 20, -1, -1),
        MARKER("IMarkerDelegate", 3, 4, 14, 15, 16, 17, 29, 30),
        GROUND_OVERLAY("IGroundOverlayDelegate", 3, 4, 15, 16, 19, 20, -1, -1),
        TILE_OVERLAY("ITileOverlayDelegate", -1, -1, 6, 7, 8, 9, -1, -1);

        final String descriptor;
        final int setPlace;
        final int getPlace;
        final int setVisible;
        final int isVisible;
        final int equalsCode;
        final int hashCode;
        final int setTag;
        final int getTag;

        Kind(String descriptor, int setPlace, int getPlace, int setVisible, int isVisible, int equalsCode,
                int hashCode, int setTag, int getTag) {
            this.descriptor = "com.google.android.gms.maps.model.internal." + descriptor;
            this.setPlace = setPlace;
            this.getPlace = getPlace;
            this.setVisible = setVisible;
            this.isVisible = isVisible;
            this.equalsCode = equalsCode;
            this.hashCode = hashCode;
            this.setTag = setTag;
            this.getTag = getTag;
        }
    }

    /**
     * A shape on the map: a marker's position and texts, a ground overlay's position (its anchor, in its bounds when
     * it is placed by them), or a line's or area's points.
     */
    public final class Shape extends Binder {
        public final Kind kind;
        public final String id;
        public LatLng position;
        public List<LatLng> points = new ArrayList<>();
        public String title;
        public String snippet;
        public boolean visible = true;
        IBinder tag;
        private LatLngBounds bounds;
        private float anchorU = 0.5f;
        private float anchorV = 0.5f;

        Shape(Kind kind, Parcel options) {
            this.kind = kind;
            this.id = kind.name().toLowerCase() + added++;
            attachInterface(null, kind.descriptor);
            if (options.readInt() == 0) {
                return;
            }
            int end = SafeParcelReader.validateObjectHeader(options);
            while (options.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(options);
                int field = SafeParcelReader.getFieldId(header);
                if ((field == 2 && kind == Kind.MARKER) || (field == 3 && kind == Kind.GROUND_OVERLAY)) {
                    position = SafeParcelReader.createParcelable(options, header, LatLng.CREATOR);
                } else if (field == 6 && kind == Kind.GROUND_OVERLAY) {
                    bounds = SafeParcelReader.createParcelable(options, header, LatLngBounds.CREATOR);
                } else if (field == 11 && kind == Kind.GROUND_OVERLAY) {
                    anchorU = SafeParcelReader.readFloat(options, header);
                } else if (field == 12 && kind == Kind.GROUND_OVERLAY) {
                    anchorV = SafeParcelReader.readFloat(options, header);
                } else if (field == 2 && (kind == Kind.POLYLINE || kind == Kind.POLYGON)) {
                    points = SafeParcelReader.createTypedList(options, header, LatLng.CREATOR);
                } else if (field == 3 && kind == Kind.MARKER) {
                    title = SafeParcelReader.createString(options, header);
                } else if (field == 4 && kind == Kind.MARKER) {
                    snippet = SafeParcelReader.createString(options, header);
                } else if (field == visibleField()) {
                    visible = SafeParcelReader.readBoolean(options, header);
                } else {
                    SafeParcelReader.skipUnknownField(options, header);
                }
            }
            if (position == null && bounds != null) {
                // The anchor is given from the image's top left corner.
                position = new LatLng(bounds.northeast.latitude - anchorV * (bounds.northeast.latitude - bounds.southwest.latitude),
                        bounds.southwest.longitude + anchorU * (bounds.northeast.longitude - bounds.southwest.longitude));
            }
        }

        private int visibleField() {
            switch (kind) {
                case MARKER:
                    return 9;
                case POLYLINE:
                    return 6;
                case POLYGON:
                    return 8;
                default:
                    return -1;
            }
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(kind.descriptor);
            reply.writeNoException();
            if (code == 1) {
                shapes.remove(this);
            } else if (code == 2) {
                reply.writeString(id);
            } else if (code == kind.setPlace && kind != Kind.POLYLINE && kind != Kind.POLYGON) {
                position = data.readInt() != 0 ? LatLng.CREATOR.createFromParcel(data) : null;
            } else if (code == kind.getPlace && kind != Kind.POLYLINE && kind != Kind.POLYGON) {
                reply.writeInt(1);
                position.writeToParcel(reply, 0);
            } else if (code == kind.setPlace && points != null) {
                points = data.createTypedArrayList(LatLng.CREATOR);
            } else if (code == kind.getPlace && points != null) {
                reply.writeTypedList(points);
            } else if (code == 5 && kind == Kind.MARKER) {
                title = data.readString();
            } else if (code == 6 && kind == Kind.MARKER) {
                reply.writeString(title);
            } else if (code == 7 && kind == Kind.MARKER) {
                snippet = data.readString();
            } else if (code == 8 && kind == Kind.MARKER) {
                reply.writeString(snippet);
            } else if (code == kind.setVisible) {
                visible = data.readInt() != 0;
            } else if (code == kind.isVisible) {
                reply.writeInt(visible ? 1 : 0);
            } else if (code == kind.equalsCode) {
                reply.writeInt(data.readStrongBinder() == this ? 1 : 0);
            } else if (code == kind.hashCode) {
                reply.writeInt(System.identityHashCode(this));
            } else if (code == kind.setTag) {
                tag = data.readStrongBinder();
            } else if (code == kind.getTag) {
                reply.writeStrongBinder(tag);
            }
            return true;
        }
    }

    /** The projection of the camera at the time it was asked for. */
    private final class ProjectionDelegate extends Binder {
        static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IProjectionDelegate";
        private final Projection projection;

        ProjectionDelegate() {
            attachInterface(null, DESCRIPTOR);
            projection = projection();
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            if (code == 1) {
                Point point = (Point) CameraUpdateBinder.unwrap(CameraUpdateBinder.asInterface(data.readStrongBinder()));
                reply.writeInt(1);
                projection.fromScreenLocation(point).writeToParcel(reply, 0);
            } else if (code == 2) {
                LatLng location = LatLng.CREATOR.createFromParcel(skipFlag(data));
                reply.writeStrongBinder(new CameraUpdateBinder(projection.toScreenLocation(location)));
            } else if (code == 3) {
                reply.writeInt(1);
                projection.getVisibleRegion().writeToParcel(reply, 0);
            }
            return true;
        }
    }

    /** UI settings (gestures, buttons, toolbar): the renderer shows none, so every call is taken as is. */
    private static final class UiSettingsDelegate extends Binder {
        static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";

        UiSettingsDelegate() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            return true;
        }
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettingsDelegate uiSettings = new UiSettingsDelegate();
    private final SparseArray<IBinder> listeners = new SparseArray<>();
    public final List<Shape> shapes = new ArrayList<>();
    private int added;
    public CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), Projection.MIN_ZOOM, 0.0f, 0.0f);
    public int mapType = 1;
    public boolean myLocationEnabled;

    public MapRenderer(View view) {
        this.view = view;
        attachInterface(null, DESCRIPTOR);
        view.setOnClickListener(v -> notify(MAP_CLICK, "IOnMapClickListener", camera.target));
        view.setOnLongClickListener(v -> notify(MAP_LONG_CLICK, "IOnMapLongClickListener", camera.target));
        // The view takes long presses while it takes clicks (drawing turns them off).
        view.setOnTouchListener((v, event) -> {
            v.setLongClickable(v.isClickable());
            return false;
        });
    }

    private Projection projection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    private static Parcel skipFlag(Parcel data) {
        data.readInt();
        return data;
    }

    private boolean notify(int listenerCode, String listener, LatLng point) {
        return call(listeners.get(listenerCode), listener, point);
    }

    /** Calls the first method (code 1) of a listener or callback binder, with the point if there is one. */
    private boolean call(IBinder binder, String listener, LatLng point) {
        if (binder == null) {
            return false;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.maps.internal." + listener);
            if (point != null) {
                data.writeInt(1);
                point.writeToParcel(data, 0);
            }
            binder.transact(1, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
        return true;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        switch (code) {
            case 1:
                reply.writeInt(1);
                camera.writeToParcel(reply, 0);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                CameraUpdate update = (CameraUpdate) CameraUpdateBinder.unwrap(CameraUpdateBinder.asInterface(data.readStrongBinder()));
                CameraPosition moved = update.change.apply(camera, view.getWidth(), view.getHeight(),
                        view.getResources().getDisplayMetrics().density);
                float zoom = Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, moved.zoom));
                camera = new CameraPosition(moved.target, zoom, moved.tilt, moved.bearing);
                if (code == 7) {
                    data.readInt();
                }
                // An animated move (6, 7) ends at once: its callback's onFinish, then the camera-idle listener.
                IBinder finished = code >= 6 ? data.readStrongBinder() : null;
                handler.post(() -> {
                    call(finished, "ICancelableCallback", null);
                    notify(CAMERA_IDLE, "IOnCameraIdleListener", null);
                });
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                Shape shape = new Shape(Kind.values()[code - 9], data);
                shapes.add(shape);
                reply.writeStrongBinder(shape);
                break;
            case 14:
                shapes.clear();
                break;
            case 15:
                reply.writeInt(mapType);
                break;
            case 16:
                mapType = data.readInt();
                break;
            case 21:
                reply.writeInt(myLocationEnabled ? 1 : 0);
                break;
            case 22:
                myLocationEnabled = data.readInt() != 0;
                break;
            case 25:
                reply.writeStrongBinder(uiSettings);
                break;
            case 26:
                reply.writeStrongBinder(new ProjectionDelegate());
                break;
            case 24:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 37:
            case 97:
            case 99:
            case 107:
                listeners.put(code, data.readStrongBinder());
                break;
            default:
                break;
        }
        return true;
    }
}
