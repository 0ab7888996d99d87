// Stand-in for play-services-measurement's zzr (the app's metadata sent with measurement calls), with
// the app's field names in parcel order, most of them still obfuscated (b = consent settings).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zzr extends AbstractSafeParcelable {
    public final String packageName;
    public final String throws_;
    public final String versionName;
    public final String extends_;
    public final long finally_;
    public final long package_;
    public final String private_;
    public final boolean abstract_;
    public final boolean continue_;
    public final long versionCode;
    public final String volatile_;
    public final long interface_;
    public final int protected_;
    public final boolean transient_;
    public final boolean implements_;
    public final Boolean instanceof_;
    public final long synchronized_;
    public final List<String> a;
    public final String b;
    public final String c;
    public final String d;
    public final boolean e;
    public final long f;
    public final int g;
    public final String h;
    public final int i;
    public final long j;
    public final String k;
    public final String l;
    public final long m;
    public final int n;
    public final long o;

    public zzr(String switch_, String throws_, String default_, String extends_, long finally_, long package_, String private_, boolean abstract_, boolean continue_, long strictfp_, String volatile_, long interface_, int protected_, boolean transient_, boolean implements_, Boolean instanceof_, long synchronized_, List<String> a, String b, String c, String d, boolean e, long f, int g, String h, int i, long j, String k, String l, long m, int n, long o) {
        this.packageName = switch_;
        this.throws_ = throws_;
        this.versionName = default_;
        this.extends_ = extends_;
        this.finally_ = finally_;
        this.package_ = package_;
        this.private_ = private_;
        this.abstract_ = abstract_;
        this.continue_ = continue_;
        this.versionCode = strictfp_;
        this.volatile_ = volatile_;
        this.interface_ = interface_;
        this.protected_ = protected_;
        this.transient_ = transient_;
        this.implements_ = implements_;
        this.instanceof_ = instanceof_;
        this.synchronized_ = synchronized_;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, packageName, false);
        SafeParcelWriter.writeString(out, 3, throws_, false);
        SafeParcelWriter.writeString(out, 4, versionName, false);
        SafeParcelWriter.writeString(out, 5, extends_, false);
        SafeParcelWriter.writeLong(out, 6, finally_);
        SafeParcelWriter.writeLong(out, 7, package_);
        SafeParcelWriter.writeString(out, 8, private_, false);
        SafeParcelWriter.writeBoolean(out, 9, abstract_);
        SafeParcelWriter.writeBoolean(out, 10, continue_);
        SafeParcelWriter.writeLong(out, 11, versionCode);
        SafeParcelWriter.writeString(out, 12, volatile_, false);
        SafeParcelWriter.writeLong(out, 14, interface_);
        SafeParcelWriter.writeInt(out, 15, protected_);
        SafeParcelWriter.writeBoolean(out, 16, transient_);
        SafeParcelWriter.writeBoolean(out, 18, implements_);
        SafeParcelWriter.writeBooleanObject(out, 21, instanceof_, false);
        SafeParcelWriter.writeLong(out, 22, synchronized_);
        SafeParcelWriter.writeStringList(out, 23, a, false);
        SafeParcelWriter.writeString(out, 25, b, false);
        SafeParcelWriter.writeString(out, 26, c, false);
        SafeParcelWriter.writeString(out, 27, d, false);
        SafeParcelWriter.writeBoolean(out, 28, e);
        SafeParcelWriter.writeLong(out, 29, f);
        SafeParcelWriter.writeInt(out, 30, g);
        SafeParcelWriter.writeString(out, 31, h, false);
        SafeParcelWriter.writeInt(out, 32, i);
        SafeParcelWriter.writeLong(out, 34, j);
        SafeParcelWriter.writeString(out, 35, k, false);
        SafeParcelWriter.writeString(out, 36, l, false);
        SafeParcelWriter.writeLong(out, 37, m);
        SafeParcelWriter.writeInt(out, 38, n);
        SafeParcelWriter.writeLong(out, 39, o);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
