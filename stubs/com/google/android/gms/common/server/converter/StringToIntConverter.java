// Stand-in for play-services-base's StringToIntConverter: maps strings to ints and back, built from
// its zac entries.
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StringToIntConverter extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringToIntConverter> CREATOR = new Parcelable.Creator<StringToIntConverter>() {
        @Override
        public StringToIntConverter createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            List<zac> entries = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 2: entries = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new StringToIntConverter(version, entries);
        }

        @Override
        public StringToIntConverter[] newArray(int size) {
            return new StringToIntConverter[size];
        }
    };

    private final int version;
    private final List<zac> entries;

    private final Map<String, Integer> toInt = new HashMap<>();
    private final Map<Integer, String> toString = new HashMap<>();

    public StringToIntConverter() {
        this(1, new ArrayList<>());
    }

    public StringToIntConverter(int version, List<zac> entries) {
        this.version = version;
        this.entries = entries;
        for (zac e : entries) {
            toInt.put(e.key, e.value);
            toString.put(e.value, e.key);
        }
    }

    public StringToIntConverter add(String key, int value) {
        entries.add(new zac(1, value, key));
        toInt.put(key, value);
        toString.put(value, key);
        return this;
    }

    public Integer convert(String key) {
        Integer value = toInt.get(key);
        return value == null ? toInt.get("gms_unknown") : value;
    }

    public String convertBack(Integer value) {
        String key = toString.get(value);
        return key == null && toInt.containsKey("gms_unknown") ? "gms_unknown" : key;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeTypedList(out, 2, entries, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
