/*
 * Holds one saved mortgage calculation: an int id, eleven strings and a long creation time. No
 * value is parsed or computed here; each is stored as given. The constructor and every string
 * setter reject null, so all eleven strings are always non-null, and equals and hashCode cover all
 * thirteen fields. For Parcelable support, writeToParcel writes the fields in declaration order
 * and the nested creator reads them back in that order, passing them by position to the full
 * constructor.
 */
package com.galledor.emicalculator.loantool.financialcalculator.data.database;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LoanMortgagesModel implements Parcelable{
    /**
     * Set to 0 by the no-argument constructor. It is part of equals, so two otherwise identical
     * records with different ids are unequal.
     */
    private int id;
    private String name;
    private String homePrice;
    private String interestRate;
    private String downPayment;
    private String loanTerm;
    private String propertyTax;
    private String insurance;
    private String pmi;
    private String hoaFees;
    private String totalPayment;
    private String principalInterest;
    /**
     * Stored and compared as given; nothing in this class converts or validates it.
     */
    private long dateCreated;


    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<LoanMortgagesModel> CREATOR = new LoanMortgagesParcelCreator();

    public LoanMortgagesModel(int id, String name, String homePrice, String interestRate, String downPayment,
                        String loanTerm, String propertyTax, String insurance, String pmi,
                        String hoaFees, String totalPayment, String principalInterest, long dateCreated) {
        // A null in any of the eleven strings throws before any assignment. All eleven share one
        // type, so passing two of them in the wrong order is not caught; callers must follow the
        // parameter order exactly.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(homePrice, "homePrice");
        Intrinsics.checkNotNullParameter(interestRate, "interestRate");
        Intrinsics.checkNotNullParameter(downPayment, "downPayment");
        Intrinsics.checkNotNullParameter(loanTerm, "loanTerm");
        Intrinsics.checkNotNullParameter(propertyTax, "propertyTax");
        Intrinsics.checkNotNullParameter(insurance, "insurance");
        Intrinsics.checkNotNullParameter(pmi, "pmi");
        Intrinsics.checkNotNullParameter(hoaFees, "hoaFees");
        Intrinsics.checkNotNullParameter(totalPayment, "totalPayment");
        Intrinsics.checkNotNullParameter(principalInterest, "principalInterest");
        this.id = id;
        this.name = name;
        this.homePrice = homePrice;
        this.interestRate = interestRate;
        this.downPayment = downPayment;
        this.loanTerm = loanTerm;
        this.propertyTax = propertyTax;
        this.insurance = insurance;
        this.pmi = pmi;
        this.hoaFees = hoaFees;
        this.totalPayment = totalPayment;
        this.principalInterest = principalInterest;
        this.dateCreated = dateCreated;
    }

    public LoanMortgagesModel() {
        // Gives a blank record with id 0, every string empty and dateCreated 0. Its hashCode is 0,
        // because every term is 0.
        this(0, "", "", "", "", "", "", "", "","","","",0L);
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

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        // The "<set-?>" label only shows in the exception message. Every string setter below
        // applies the same null check, which keeps hashCode free of null dereferences.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final String getHomePrice() {
        return this.homePrice;
    }

    public final void setHomePrice(String homePrice) {
        Intrinsics.checkNotNullParameter(homePrice, "<set-?>");
        this.homePrice = homePrice;
    }

    public final String getInterestRate() {
        return this.interestRate;
    }

    public final void setInterestRate(String interestRate) {
        Intrinsics.checkNotNullParameter(interestRate, "<set-?>");
        this.interestRate = interestRate;
    }

    public final String getDownPayment() {
        return this.downPayment;
    }

    public final void setDownPayment(String downPayment) {
        Intrinsics.checkNotNullParameter(downPayment, "<set-?>");
        this.downPayment = downPayment;
    }

    public final String getLoanTerm() {
        return this.loanTerm;
    }

    public final void setLoanTerm(String loanTerm) {
        Intrinsics.checkNotNullParameter(loanTerm, "<set-?>");
        this.loanTerm = loanTerm;
    }

    public final String getPropertyTax() {
        return this.propertyTax;
    }

    public final void setPropertyTax(String propertyTax) {
        Intrinsics.checkNotNullParameter(propertyTax, "<set-?>");
        this.propertyTax = propertyTax;
    }

    public final String getInsurance() {
        return this.insurance;
    }

    public final void setInsurance(String insurance) {
        Intrinsics.checkNotNullParameter(insurance, "<set-?>");
        this.insurance = insurance;
    }

    public final String getPmi() {
        return this.pmi;
    }

    public final void setPmi(String pmi) {
        Intrinsics.checkNotNullParameter(pmi, "<set-?>");
        this.pmi = pmi;
    }

    public final String getHoaFees() {
        return this.hoaFees;
    }

    public final void setHoaFees(String hoaFees) {
        Intrinsics.checkNotNullParameter(hoaFees, "<set-?>");
        this.hoaFees = hoaFees;
    }

    public final String getTotalPayment() {
        return this.totalPayment;
    }

    public final void setTotalPayment(String totalPayment) {
        Intrinsics.checkNotNullParameter(totalPayment, "<set-?>");
        this.totalPayment = totalPayment;
    }

    public final String getPrincipalInterest() {
        return this.principalInterest;
    }

    public final void setPrincipalInterest(String principalInterest) {
        Intrinsics.checkNotNullParameter(principalInterest, "<set-?>");
        this.principalInterest = principalInterest;
    }


    @Override
    public String toString() {
        return "LoanMortgagesModel(id=" + this.id + ", name=" + this.name + ", homePrice=" + this.homePrice + ", interestRate=" + this.interestRate + ", downPayment=" + this.downPayment + ", loanTerm=" + this.loanTerm + ", propertyTax=" + this.propertyTax + ", insurance=" + this.insurance + ", pmi=" + this.pmi + ", hoaFees=" + this.hoaFees + ", totalPayment=" + this.totalPayment + ", principalInterest=" + this.principalInterest + ", dateCreated=" + this.dateCreated + ')';
    }

    @Override
    public int hashCode() {
        // Folds all thirteen fields in declaration order as h*31 + fieldHash, wrapping on int
        // overflow. The id's hash is carried through twelve multiplications by 31, and
        // Long.hashCode mixes the two halves of dateCreated into the last term. Any field added to
        // equals must be added here too.
        return (((((((((((((((((((((((Integer.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.homePrice.hashCode()) * 31) + this.interestRate.hashCode()) * 31) + this.downPayment.hashCode()) * 31) + this.loanTerm.hashCode()) * 31) + this.propertyTax.hashCode()) * 31) + this.insurance.hashCode()) * 31) + this.pmi.hashCode()) * 31) + this.hoaFees.hashCode()) * 31) + this.totalPayment.hashCode()) * 31) + this.principalInterest.hashCode()) * 31) + Long.hashCode(this.dateCreated);
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same object is equal at once. Otherwise every field must match,
        // checked in declaration order, with the first mismatch returning false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanMortgagesModel)) {
            return false;
        }
        LoanMortgagesModel loanMortgagesModel = (LoanMortgagesModel) obj;
        if (this.id != loanMortgagesModel.id) {
            return false;
        }
        // Intrinsics.areEqual compares string contents and tolerates null.
        if (!Intrinsics.areEqual(this.name, loanMortgagesModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homePrice, loanMortgagesModel.homePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interestRate, loanMortgagesModel.interestRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downPayment, loanMortgagesModel.downPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanTerm, loanMortgagesModel.loanTerm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyTax, loanMortgagesModel.propertyTax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insurance, loanMortgagesModel.insurance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pmi, loanMortgagesModel.pmi)) {
            return false;
        }
       if (!Intrinsics.areEqual(this.hoaFees, loanMortgagesModel.hoaFees)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPayment, loanMortgagesModel.totalPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.principalInterest, loanMortgagesModel.principalInterest)) {
            return false;
        }
        return this.dateCreated == loanMortgagesModel.dateCreated;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order of thirteen values is the wire format. It must stay identical to the
        // read order in createFromParcel and to the constructor's parameter order.
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.homePrice);
        out.writeString(this.interestRate);
        out.writeString(this.downPayment);
        out.writeString(this.loanTerm);
        out.writeString(this.propertyTax);
        out.writeString(this.insurance);
        out.writeString(this.pmi);
     out.writeString(this.hoaFees);
        out.writeString(this.totalPayment);
        out.writeString(this.principalInterest);
        out.writeLong(this.dateCreated);
    }


    public static final class LoanMortgagesParcelCreator implements Creator<LoanMortgagesModel> {
        @Override
        public final LoanMortgagesModel createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // There are eleven readString calls between the int and the long, mapping in order
            // from name through principalInterest. Miscounting them would shift every later value
            // into the wrong field with no error, since all eleven are strings.
            return new LoanMortgagesModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),parcel.readString(),parcel.readString(),parcel.readLong());
        }


        @Override
        public final LoanMortgagesModel[] newArray(int size) {
            // The slots start as null until the caller fills them.
            return new LoanMortgagesModel[size];
        }
    }
}
