/*
 * Holds one saved loan calculation as a value object: an int id, ten strings for the loan's inputs
 * and results, and a long creation time. No value is parsed or computed here; each is stored
 * exactly as given. The constructor and every string setter reject null, so the strings are never
 * null, and that lets hashCode call hashCode on them directly. For Parcelable support,
 * writeToParcel writes the twelve fields in declaration order and the nested creator reads them
 * back in that order into the full constructor.
 */
package com.galledor.emicalculator.loantool.financialcalculator.data.database;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LoanEmiModel implements Parcelable {
    /**
     * Set to 0 by the no-argument constructor. It takes part in equals, so two records with
     * identical values but different ids are unequal.
     */
    private int id;
    private String type;
    private String name;
    private String amount;
    private String rate;
    private String tenure;
    private String startDate;
    private String endDate;
    private String loanEmi;
    private String loanInterest;
    private String loanPayment;
    /**
     * Stored and compared as given; nothing in this class converts or checks it.
     */
    private long dateCreated;


    /**
     * Android finds this static field by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<LoanEmiModel> CREATOR = new LoanEmiParcelCreator();

    public LoanEmiModel(int id, String type, String name, String amount, String rate, String tenure,
                        String startDate, String endDate, String loanEmi, String loanInterest, String loanPayment, long dateCreated) {
        // Each check throws before any field is assigned, so a null in any of the ten strings
        // leaves no partly built object. The id and dateCreated are primitives and need no check.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(tenure, "tenure");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(loanEmi, "loanEmi");
        Intrinsics.checkNotNullParameter(loanInterest, "loanInterest");
        Intrinsics.checkNotNullParameter(loanPayment, "loanPayment");
        this.id = id;
        this.type = type;
        this.name = name;
        this.amount = amount;
        this.rate = rate;
        this.tenure = tenure;
        this.startDate = startDate;
        this.endDate = endDate;
        this.loanEmi = loanEmi;
        this.loanInterest = loanInterest;
        this.loanPayment = loanPayment;
        this.dateCreated = dateCreated;
    }

    public LoanEmiModel() {
        // Gives a blank record with id 0, every string empty and dateCreated 0, which keeps the
        // non-null rule. Its hashCode works out to 0, because every term in the sum is 0.
        this(0, "", "", "", "", "", "", "", "","","",0L);
    }

    public final long getDateCreated() {
        return dateCreated;
    }

    public final void setDateCreated(long dateCreated) {
        this.dateCreated = dateCreated;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        // The "<set-?>" label only shows in the exception message. The same null check guards
        // every string setter below.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final void setAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.amount = amount;
    }

    public final String getRate() {
        return this.rate;
    }

    public final void setRate(String rate) {
        Intrinsics.checkNotNullParameter(rate, "<set-?>");
        this.rate = rate;
    }

    public final String getTenure() {
        return this.tenure;
    }

    public final void setTenure(String tenure) {
        Intrinsics.checkNotNullParameter(tenure, "<set-?>");
        this.tenure = tenure;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(String startDate) {
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        this.startDate = startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(String endDate) {
        Intrinsics.checkNotNullParameter(endDate, "<set-?>");
        this.endDate = endDate;
    }

    public final String getLoanEmi() {
        return this.loanEmi;
    }

    public final void setLoanEmi(String loanEmi) {
        Intrinsics.checkNotNullParameter(loanEmi, "<set-?>");
        this.loanEmi = loanEmi;
    }

    public final String getLoanInterest() {
        return this.loanInterest;
    }

    public final void setLoanInterest(String loanInterest) {
        Intrinsics.checkNotNullParameter(loanInterest, "<set-?>");
        this.loanInterest = loanInterest;
    }

    public final String getLoanPayment() {
        return this.loanPayment;
    }

    public final void setLoanPayment(String loanPayment) {
        Intrinsics.checkNotNullParameter(loanPayment, "<set-?>");
        this.loanPayment = loanPayment;
    }


    @Override
    public String toString() {
        return "LoanEmiModel(id=" + this.id + ", type=" + this.type + ", name=" + this.name + ", amount=" + this.amount + ", rate=" + this.rate + ", tenure=" + this.tenure + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", loanEmi=" + this.loanEmi + ", loanInterest=" + this.loanInterest + ", loanPayment=" + this.loanPayment + ", dateCreated=" + this.dateCreated + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = h*31 + fieldHash, in int arithmetic that
        // wraps on overflow. For example, with id 1, every string empty and dateCreated 0, only
        // the id's 1 contributes, carried through eleven multiplications by 31. Every field that
        // equals compares must stay in this sum so that equal objects hash alike.
        return (((((((((((((((((((((Integer.hashCode(this.id) * 31) + this.type.hashCode()) * 31) + this.name.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.rate.hashCode()) * 31) + this.tenure.hashCode()) * 31) + this.startDate.hashCode()) * 31) + this.endDate.hashCode()) * 31) + this.loanEmi.hashCode()) * 31) + this.loanInterest.hashCode()) * 31) + this.loanPayment.hashCode()) * 31) + Long.hashCode(this.dateCreated);
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same object is equal at once. Otherwise every field must match,
        // checked in declaration order, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanEmiModel)) {
            return false;
        }
        LoanEmiModel loanEmiModel = (LoanEmiModel) obj;
        if (this.id != loanEmiModel.id) {
            return false;
        }
        // Intrinsics.areEqual is a null-tolerant equals, so this compares string contents, not
        // references.
        if (!Intrinsics.areEqual(this.type, loanEmiModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, loanEmiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, loanEmiModel.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, loanEmiModel.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tenure, loanEmiModel.tenure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, loanEmiModel.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, loanEmiModel.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanEmi, loanEmiModel.loanEmi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanInterest, loanEmiModel.loanInterest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanPayment, loanEmiModel.loanPayment)) {
            return false;
        }
        return this.dateCreated == loanEmiModel.dateCreated;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the wire format. createFromParcel reads the same twelve values in
        // the same order and passes them by position to the constructor, so adding, removing or
        // moving a field has to be done in all three places.
        out.writeInt(this.id);
        out.writeString(this.type);
        out.writeString(this.name);
        out.writeString(this.amount);
        out.writeString(this.rate);
        out.writeString(this.tenure);
        out.writeString(this.startDate);
        out.writeString(this.endDate);
        out.writeString(loanEmi);
        out.writeString(loanInterest);
        out.writeString(loanPayment);
        out.writeLong(this.dateCreated);
    }


    public static final class LoanEmiParcelCreator implements Creator<LoanEmiModel> {
        @Override
        public final LoanEmiModel createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads by position: the int id, then ten strings from type through loanPayment, then
            // the long. Because all ten are strings, reading one too many or too few would
            // silently shift the later values into the wrong fields.
            return new LoanEmiModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),parcel.readString(),parcel.readString(), parcel.readLong());
        }


        @Override
        public final LoanEmiModel[] newArray(int size) {
            // The slots start as null until the caller fills them.
            return new LoanEmiModel[size];
        }
    }


}
