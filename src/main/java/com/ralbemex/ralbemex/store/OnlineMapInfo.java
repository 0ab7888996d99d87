/*
 * Holds the description of one downloadable map: its identity, names, year, minimum build, URL and
 * icon id, group, zoom range, a latitude/longitude box, and enabled and downloadable flags. It is
 * passed between Android components as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. Helpers derive a display name from the name and
 * year, a LatLngBounds from the four coordinates, and icon and screenshot file names from iconID.
 * Equality and hashing both use only mapId, iconID and baseURL, so the two stay consistent.
 */
package com.ralbemex.ralbemex.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Arrays;

import unnamed.AppConstants;
import unnamed.Strings;
import unnamed.ParcelTypeCreator;

public class OnlineMapInfo implements Parcelable
{
    public String mapId;
    public String mapName = "";
    public String mapDesc = "";
    public int mapYear;
    public int minBuild;
    public String baseURL;
    public String iconID;
    public int shiftzoom;
    public String order;
    public int groupId = 0;
    public String groupName;

    public int minZoom;
    public int maxZoom;
    public double minLat;
    public double minLng;
    public double maxLat;
    public double maxLng;

    public boolean isEnabled = false;

    /**
     * Private behind isCanBeDownloaded/setCanBeDownloaded but still parcelled, as one byte written
     * between order and groupId.
     */
    private boolean isCanBeDownloaded = false;

    /**
     * Sets every field except mapId to zero or empty. mapId stays null, and mapName and mapDesc
     * keep their empty initializers.
     */
    public OnlineMapInfo()
    {
        mapYear = 0;
        minBuild = 0;
        baseURL = "";
        iconID = "";
        shiftzoom = 0;
        order = "";

        groupId = 0;
        groupName = "";

        minZoom = 0;
        maxZoom = 0;
        minLat = 0;
        minLng = 0;
        maxLat = 0;
        maxLng = 0;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Adding, removing or reordering
     * a field in one method but not the other shifts every later read. Each boolean comes back
     * from a single byte, where any nonzero value means true.
     */
    public OnlineMapInfo(Parcel in)
    {
        mapId = in.readString();
        mapName = in.readString();
        mapDesc = in.readString();
        mapYear = in.readInt();
        minBuild = in.readInt();
        baseURL = in.readString();
        iconID = in.readString();
        shiftzoom = in.readInt();
        order = in.readString();
        isCanBeDownloaded = in.readByte() != 0;


        groupId = in.readInt();
        groupName = in.readString();

        minZoom = in.readInt();
        maxZoom = in.readInt();
        minLat = in.readDouble();
        minLng = in.readDouble();
        maxLat = in.readDouble();
        maxLng = in.readDouble();

        isEnabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OnlineMapInfo> CREATOR = new ParcelTypeCreator((byte) 4);

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mapId);
        dest.writeString(mapName);
        dest.writeString(mapDesc);
        dest.writeInt(mapYear);
        dest.writeInt(minBuild);
        dest.writeString(baseURL);
        dest.writeString(iconID);
        dest.writeInt(shiftzoom);
        dest.writeString(order);
        dest.writeByte((byte) (isCanBeDownloaded ? 1 : 0));

        dest.writeInt(groupId);
        dest.writeString(groupName);

        dest.writeInt(minZoom);
        dest.writeInt(maxZoom);
        dest.writeDouble(minLat);
        dest.writeDouble(minLng);
        dest.writeDouble(maxLat);
        dest.writeDouble(maxLng);

        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }


    public boolean isCanBeDownloaded() {
        return isCanBeDownloaded;
    }

    public void setCanBeDownloaded(boolean canBeDownloaded) {
        isCanBeDownloaded = canBeDownloaded;
    }

    /**
     * Appends the year only when mapYear is positive, and a zero or negative year returns mapName
     * alone. Outside Russian the result is mapName, a space and the year: mapName "Atlas" with
     * mapYear 12 gives "Atlas 12".
     */
    public String getFulMapName() {
        if(mapYear >0)
        {
            if(AppConstants.language.equalsIgnoreCase("ru")) {
                StringBuilder builder = new StringBuilder().append(mapName);
                builder.append(" ");
                // Russian names get a space and then the year with its suffix, built by
                // Strings.appendIntAndString.
                return Strings.appendIntAndString(mapYear, " \u0433.", builder);
            }
            else
            {
                return mapName + " " + mapYear;
            }
        }
        else
        {
            return mapName;
        }
    }

    public String getFulFileName() {
        return iconID;
    }

    /**
     * Builds southwest from the minimum and northeast from the maximum coordinates. An instance
     * from the default constructor yields a zero-size box at 0,0.
     */
    public LatLngBounds getMapBounds()
    {
        LatLng northeast = new LatLng(maxLat,maxLng);
        LatLng southwest = new LatLng(minLat,minLng);

        LatLngBounds latLngBounds = new LatLngBounds(southwest, northeast);
        return latLngBounds;
    }

    /**
     * For iconID "abc" this returns "abc-icon.png".
     */
    public String getMapIcon()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(iconID);
        builder.append("-icon.png");
        return builder.toString();
    }

    /**
     * Returns four names, iconID followed by "-screen-1.png" through "-screen-4.png" in that
     * order.
     */
    public String[] getScreens() {
        return new String[] {iconID.concat("-screen-1.png"), iconID.concat("-screen-2.png"), iconID.concat("-screen-3.png"), iconID.concat("-screen-4.png")};
    }

    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("OnlineMapInfo{id=" + mapId +
                ", mapName='" + mapName + '\'' +
                ", description='" + mapDesc + '\'' +
                ", mapYear=" + mapYear +
                ", minBuild=" + minBuild +
                ", iconID=" + iconID +
                '}');

        return result.toString();
    }

    /**
     * Two entries are equal when mapId, iconID and baseURL all match. Names, year, group, zoom,
     * bounds and flags are ignored, which matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnlineMapInfo that = (OnlineMapInfo) o;
        return mapId.equals(that.mapId) && iconID.equals(that.iconID) && baseURL.equals(that.baseURL);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{mapId, iconID, baseURL});
    }


}
