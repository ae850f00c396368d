/*
 * Holds one language entry with a name, a code and a mutable active flag. It can be passed between
 * Android components as a Parcelable. Name and code must not be null, equality and hashCode use
 * all three fields, and the parcel stores them in a fixed order that the creator reads back.
 */
package com.galledor.emicalculator.loantool.financialcalculator.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<LanguageModel> CREATOR = new ParcelCreator();

    private String name;
    private String code;
    private boolean active;

    public LanguageModel(String name, String code, boolean active) {
        // A null name or code throws at once, so every instance holds non-null strings.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel other = (LanguageModel) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        // Because active is part of equals and hashCode, calling setActive on an element already
        // stored in a hash-based collection changes its hash.
        if (this.active != other.active) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public int hashCode() {
        int results = this.name.hashCode();
        // For name "a" (hash 97), code "b" (hash 98) and active true, the hash is (97*31+98)*31+1
        // = 3105*31+1 = 96256.
        results = (((((results * 31) + this.code.hashCode()) * 31)
                + (this.active ? 1 : 0)));
        return results;
    }

    @Override
    public String toString() {
        return ("LanguageModel(name=" + this.name + ", code=" + this.code + ", active=" + this.active + ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.code);
        // The boolean is written as the int 1 or 0, and createFromParcel treats any nonzero int as
        // true.
        out.writeInt(this.active ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<LanguageModel> {
        @Override
        public final LanguageModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads follow the write order name, code, active. If the parcel holds a null
            // string, the constructor's null check throws.
            return new LanguageModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final LanguageModel[] newArray(int size) {
            return new LanguageModel[size];
        }
    }
}
