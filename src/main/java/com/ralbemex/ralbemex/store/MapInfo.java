/*
 * Holds one map catalog entry: identity, descriptive text, file naming, size, group, price, access
 * flags, geographic bounds and zoom range. It is moved between Android components as a Parcelable.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them, so both must
 * change together when a field is added. Helper methods derive a display name, asset file names
 * and a LatLngBounds from the stored values.
 */
package com.ralbemex.ralbemex.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Objects;

import unnamed.AppConstants;
import unnamed.ParcelTypeCreator;

public class MapInfo implements Parcelable {
   public String mapId;
   public String mapName;
   public String mapDesc;
   /**
    * A value of zero or less means no year, and getFulMapName then shows the name alone.
    */
   public int mapYear;
   /**
    * Base name shared by the data file, the icon and the screenshot asset names.
    */
   public String fileName;
   public String fileExt;
   public double fileSize;
   public boolean isOwn;
   public int subsFlag;

   public boolean isCanBeDownloaded() {
      return isCanBeDownloaded;
   }

   public void setCanBeDownloaded(boolean canBeDownloaded) {
      isCanBeDownloaded = canBeDownloaded;
   }

   private boolean isCanBeDownloaded;
   public int groupId;
   public String groupName;
   private String mapPrice;
   private String iapLevel;
   /**
    * minLat and minLng form the south-west corner and maxLat and maxLng the north-east corner used
    * by getMapBounds.
    */
   public double minLat;
   public double minLng;
   public double maxLat;
   public double maxLng;
   private String fileURL;
   public boolean isCanBeOpened;
   public int minZoom;
   public int maxZoom;

   /**
    * Parcel carries no field names, so the reads must follow writeToParcel's order exactly;
    * isCanBeOpened is not in the parcel and stays false.
    */
   public MapInfo(Parcel parcel) {
      mapYear = 0;
      minZoom = 0;
      maxZoom = 0;
      fileName = "";
      fileExt = "";
      fileSize = 0;
      isOwn = false;
      subsFlag = 0;
      isCanBeDownloaded = false;
      isCanBeOpened = false;
      groupId = 0;
      groupName = "";
      mapPrice = "";
      iapLevel = "";
      minLat = 0;
      minLng = 0;
      maxLat = 0;
      maxLng = 0;
      fileURL = "";
      this.mapId = parcel.readString();
      this.mapName = parcel.readString();
      this.mapDesc = parcel.readString();
      this.mapYear = parcel.readInt();
      this.mapPrice = parcel.readString();
      this.iapLevel = parcel.readString();
      this.fileName = parcel.readString();
      this.fileExt = parcel.readString();
      this.fileSize = parcel.readDouble();
      this.fileURL = parcel.readString();
      // Booleans travel as one byte, and any non-zero value reads back as true.
      this.isCanBeDownloaded = parcel.readByte() != 0;
      this.groupId = parcel.readInt();
      this.groupName = parcel.readString();
      this.minLat = parcel.readDouble();
      this.minLng = parcel.readDouble();
      this.maxLat = parcel.readDouble();
      this.maxLng = parcel.readDouble();
      this.isOwn = parcel.readByte() != 0;
      this.minZoom = parcel.readInt();
      this.maxZoom = parcel.readInt();
      this.subsFlag = parcel.readInt();
   }

   @Override
   public int describeContents() {
      // Zero declares that the parcel holds no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.mapId);
      parcel.writeString(this.mapName);
      parcel.writeString(this.mapDesc);
      parcel.writeInt(this.mapYear);
      parcel.writeString(this.mapPrice);
      parcel.writeString(this.iapLevel);
      parcel.writeString(this.fileName);
      parcel.writeString(this.fileExt);
      parcel.writeDouble(this.fileSize);
      parcel.writeString(this.fileURL);
      parcel.writeByte((byte) (this.isCanBeDownloaded ? 1 : 0));
      parcel.writeInt(this.groupId);
      parcel.writeString(this.groupName);
      parcel.writeDouble(this.minLat);
      parcel.writeDouble(this.minLng);
      parcel.writeDouble(this.maxLat);
      parcel.writeDouble(this.maxLng);
      parcel.writeByte((byte) (this.isOwn ? 1 : 0));
      parcel.writeInt(this.minZoom);
      parcel.writeInt(this.maxZoom);
      parcel.writeInt(this.subsFlag);
   }

   /**
    * Android looks up this static CREATOR field to rebuild instances from a parcel.
    */
   public static final Parcelable.Creator<MapInfo> CREATOR = new ParcelTypeCreator((byte) 3);

   /**
    * mapId is not assigned here and starts as null; every other field starts empty, zero or false.
    */
   public MapInfo() {
      mapName = "";
      mapDesc = "";
      mapYear = 0;
      minZoom = 0;
      maxZoom = 0;
      fileName = "";
      fileExt = "";
      fileSize = 0;
      isOwn = false;
      subsFlag = 0;
      isCanBeDownloaded = false;
      isCanBeOpened = false;
      groupId = 0;
      groupName = "";
      mapPrice = "";
      iapLevel = "";
      minLat = 0;
      minLng = 0;
      maxLat = 0;
      maxLng = 0;
      fileURL = "";
   }

   /**
    * Identity is mapId, fileName, fileExt and whether the map can be opened. Entries that differ in
    * name, price or bounds still compare equal, and hashCode uses the same four fields.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      MapInfo mapInfo = (MapInfo) o;
      return (
         Objects.equals(mapId, mapInfo.mapId) &&
            Objects.equals(fileName, mapInfo.fileName) &&
            Objects.equals(fileExt, mapInfo.fileExt) &&
            isCanBeOpened == mapInfo.isCanBeOpened
      );
   }

   @Override
   public int hashCode() {
      return Objects.hash(mapId, fileName, fileExt, isCanBeOpened);
   }

   /**
    * Copies every field one by one; strings are shared, which is harmless since they are
    * immutable.
    */
   public MapInfo copy() {
      MapInfo mapInfo = new MapInfo();
      mapInfo.mapId = this.mapId;
      mapInfo.mapName = this.mapName;
      mapInfo.mapDesc = this.mapDesc;
      mapInfo.mapYear = this.mapYear;
      mapInfo.minZoom = this.minZoom;
      mapInfo.maxZoom = this.maxZoom;
      mapInfo.fileName = this.fileName;
      mapInfo.fileExt = this.fileExt;
      mapInfo.fileSize = this.fileSize;
      mapInfo.isOwn = this.isOwn;
      mapInfo.subsFlag = this.subsFlag;
      mapInfo.setCanBeDownloaded(this.isCanBeDownloaded());
      mapInfo.isCanBeOpened = this.isCanBeOpened;
      mapInfo.groupId = this.groupId;
      mapInfo.groupName = this.groupName;
      mapInfo.mapPrice = this.mapPrice;
      mapInfo.iapLevel = this.iapLevel;
      mapInfo.minLat = this.minLat;
      mapInfo.minLng = this.minLng;
      mapInfo.maxLat = this.maxLat;
      mapInfo.maxLng = this.maxLng;
      mapInfo.fileURL = this.fileURL;
      return mapInfo;
   }

   @Override
   public String toString() {
      // Price, group, bounds, zoom levels and the access flags other than isOwn are left out of
      // this text.
      return (
         "MapInfo{" +
            "id="            +  mapId
            + ", mapName='"  + mapName
            + "', description='"
            + mapDesc + "', mapYear="
            + mapYear + ", fileName="
            + fileName +
            ", fileExt="     + fileExt
            + ", fileSize="  +  fileSize
            + ", isOwn="     +  isOwn
            + ", subsFlag="  +  subsFlag
            + '}'
      );
   }

   /**
    * For name "Atlas" and year 2020 this gives "Atlas 2020 г." when the app language is ru and
    * "Atlas 2020" otherwise; year 0 gives just "Atlas".
    */
   public String getFulMapName() {
      if (this.mapYear > 0) {
         boolean isRu = AppConstants.language.equalsIgnoreCase("ru");
         String nameString ;
         if (isRu) nameString = this.mapName + " " + this.mapYear + " г.";
         else nameString = this.mapName + " " + this.mapYear;
         return nameString;
      }
      return this.mapName;
   }

   public String getFulFileName() {
      // For fileName "atlas" and fileExt "sqlitedb" this gives "atlas.sqlitedb"; an empty
      // extension leaves a trailing dot.
      return this.fileName + "." + this.fileExt;
   }

   public String getMapIcon() {
      // For fileName "atlas" this gives "atlas-icon.png".
      return this.fileName + "-icon.png";
   }

   public String[] getScreens() {
      // Four screenshot names numbered 1 to 4, for example "atlas-screen-1.png" through
      // "atlas-screen-4.png".
      String[] ret = new String[4];
      ret[0] = this.fileName.concat("-screen-1.png");
      ret[1] = this.fileName.concat("-screen-2.png");
      ret[2] = this.fileName.concat("-screen-3.png");
      ret[3] = this.fileName.concat("-screen-4.png");
      return ret;
   }

   public LatLngBounds getMapBounds() {
      LatLng northeast = new LatLng(maxLat, maxLng);
      LatLng southwest = new LatLng(minLat, minLng);
      // LatLngBounds throws IllegalArgumentException when minLat is greater than maxLat; a minLng
      // greater than maxLng is read as a box crossing the 180th meridian.
      return new LatLngBounds(southwest, northeast);
   }
}
