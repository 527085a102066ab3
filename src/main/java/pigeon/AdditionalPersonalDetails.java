/*
 * Holds twelve optional personal fields, one of them a nested NameOfHolder, and converts the
 * object to and from a fixed-position list. toList writes the holder as its own nested list
 * through NameOfHolder.toList. Companion.fromList rebuilds the holder through
 * NameOfHolder.factory.fromList, so the holder travels as a list inside the list. Both methods use
 * indices 0 to 11 in declaration order, and changing one without the other shifts every later
 * field. equals and hashCode cover all twelve fields null-safely.
 */
package pigeon;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalPersonalDetails {
    public static final Companion companion = new Companion(null);
    private final NameOfHolder nameOfHolder;
    private final List<String> otherNames;
    private final String personalNumber;
    private final String fullDateOfBirth;
    private final List<String> placeOfBirth;
    private final List<String> address;
    private final String telephone;
    private final String profession;
    private final String title;
    private final String personalSummary;
    private final List<String> otherValidTravelDocumentNumbers;
    private final String custodyInformation;

    /**
     * Mask 4095 is 2^12 - 1, with all twelve bits set, so every field starts as null.
     */
    public AdditionalPersonalDetails() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public AdditionalPersonalDetails(NameOfHolder nameOfHolder, List<String> list, String personalNumber, String fullDateOfBirth, List<String> list2, List<String> list3, String telephone, String profession, String title, String personalSummary, List<String> list4, String custodyInformation) {
        this.nameOfHolder = nameOfHolder;
        this.otherNames = list;
        this.personalNumber = personalNumber;
        this.fullDateOfBirth = fullDateOfBirth;
        this.placeOfBirth = list2;
        this.address = list3;
        this.telephone = telephone;
        this.profession = profession;
        this.title = title;
        this.personalSummary = personalSummary;
        this.otherValidTravelDocumentNumbers = list4;
        this.custodyInformation = custodyInformation;
    }

    /**
     * Bit k of i, for k from 0 to 11, replaces the k-th argument with null; for example, i = 2048
     * nulls only custodyInformation. The last test is written with == 0 and swapped branches,
     * which gives the same result as the other tests. The marker is not read.
     */
    public AdditionalPersonalDetails(NameOfHolder nameOfHolder, List list, String str, String str2, List list2, List list3, String str3, String str4, String str5, String str6, List list4, String str7, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? null : nameOfHolder, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : list2, (i & 32) != 0 ? null : list3, (i & 64) != 0 ? null : str3, (i & 128) != 0 ? null : str4, (i & 256) != 0 ? null : str5, (i & 512) != 0 ? null : str6, (i & 1024) != 0 ? null : list4, (i & 2048) == 0 ? str7 : null);
    }

    /**
     * A null holder is written as a null element rather than an empty list, and fromList maps it
     * back to a null holder. The list fields are inserted as nested list elements.
     */
    public final List<Object> toList() {
        NameOfHolder nameOfHolder = this.nameOfHolder;
        return CollectionsKt.listOf(nameOfHolder != null ? nameOfHolder.toList() : null, this.otherNames, this.personalNumber, this.fullDateOfBirth, this.placeOfBirth, this.address, this.telephone, this.profession, this.title, this.personalSummary, this.otherValidTravelDocumentNumbers, this.custodyInformation);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalPersonalDetails)) {
            return false;
        }
        AdditionalPersonalDetails additionalPersonalDetails = (AdditionalPersonalDetails) obj;
        // nameOfHolder is compared through its own equals, and the list fields are compared
        // element by element in order.
        return Intrinsics.areEqual(this.nameOfHolder, additionalPersonalDetails.nameOfHolder) && Intrinsics.areEqual(this.otherNames, additionalPersonalDetails.otherNames) && Intrinsics.areEqual(this.personalNumber, additionalPersonalDetails.personalNumber) && Intrinsics.areEqual(this.fullDateOfBirth, additionalPersonalDetails.fullDateOfBirth) && Intrinsics.areEqual(this.placeOfBirth, additionalPersonalDetails.placeOfBirth) && Intrinsics.areEqual(this.address, additionalPersonalDetails.address) && Intrinsics.areEqual(this.telephone, additionalPersonalDetails.telephone) && Intrinsics.areEqual(this.profession, additionalPersonalDetails.profession) && Intrinsics.areEqual(this.title, additionalPersonalDetails.title) && Intrinsics.areEqual(this.personalSummary, additionalPersonalDetails.personalSummary) && Intrinsics.areEqual(this.otherValidTravelDocumentNumbers, additionalPersonalDetails.otherValidTravelDocumentNumbers) && Intrinsics.areEqual(this.custodyInformation, additionalPersonalDetails.custodyInformation);
    }

    /**
     * Uses the same multiply-by-31 fold over all twelve fields, with null counting as 0. The first
     * field's hash is multiplied by 31 eleven times, and int overflow wraps. It covers exactly the
     * fields equals compares, so equal objects get equal hashes.
     */
    public int hashCode() {
        NameOfHolder nameOfHolder = this.nameOfHolder;
        int i = 0;
        int hashCode = (nameOfHolder == null ? 0 : nameOfHolder.hashCode()) * 31;
        List<String> list = this.otherNames;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.personalNumber;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.fullDateOfBirth;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<String> list2 = this.placeOfBirth;
        int hashCode5 = (hashCode4 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<String> list3 = this.address;
        int hashCode6 = (hashCode5 + (list3 == null ? 0 : list3.hashCode())) * 31;
        String str3 = this.telephone;
        int hashCode7 = (hashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.profession;
        int hashCode8 = (hashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.title;
        int hashCode9 = (hashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.personalSummary;
        int hashCode10 = (hashCode9 + (str6 == null ? 0 : str6.hashCode())) * 31;
        List<String> list4 = this.otherValidTravelDocumentNumbers;
        int hashCode11 = (hashCode10 + (list4 == null ? 0 : list4.hashCode())) * 31;
        String str7 = this.custodyInformation;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode11 + i;
    }

    public String toString() {
        // nameOfHolder is printed through its own toString, and the lists print their elements in
        // brackets.
        return "PigeonAdditionalPersonalDetails(nameOfHolder=" + this.nameOfHolder + ", otherNames=" + this.otherNames + ", personalNumber=" + ((Object) this.personalNumber) + ", fullDateOfBirth=" + ((Object) this.fullDateOfBirth) + ", placeOfBirth=" + this.placeOfBirth + ", address=" + this.address + ", telephone=" + ((Object) this.telephone) + ", profession=" + ((Object) this.profession) + ", title=" + ((Object) this.title) + ", personalSummary=" + ((Object) this.personalSummary) + ", otherValidTravelDocumentNumbers=" + this.otherValidTravelDocumentNumbers + ", custodyInformation=" + ((Object) this.custodyInformation) + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads positions 0 to 11. A shorter list throws IndexOutOfBoundsException and a wrongly
         * typed element throws ClassCastException. Null elements become null fields.
         */
        public final AdditionalPersonalDetails fromList(List<? extends Object> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            Object obj = list.get(0);
            // Element 0 is decoded only when it is non-null. It must itself be a List in
            // NameOfHolder's layout, or the cast fails.
            NameOfHolder fromList = obj != null ? NameOfHolder.factory.fromList((List) obj) : null;
            Object obj2 = list.get(1);
            List list2 = (List) obj2;
            Object obj3 = list.get(2);
            String str = (String) obj3;
            Object obj4 = list.get(3);
            String str2 = (String) obj4;
            Object obj5 = list.get(4);
            // The List casts do not check element types, so a list of non-strings passes here
            // unchanged.
            List list3 = (List) obj5;
            Object obj6 = list.get(5);
            List list4 = (List) obj6;
            Object obj7 = list.get(6);
            String str3 = (String) obj7;
            Object obj8 = list.get(7);
            String str4 = (String) obj8;
            Object obj9 = list.get(8);
            String str5 = (String) obj9;
            Object obj10 = list.get(9);
            String str6 = (String) obj10;
            Object obj11 = list.get(10);
            List list5 = (List) obj11;
            Object obj12 = list.get(11);
            return new AdditionalPersonalDetails(fromList, list2, str, str2, list3, list4, str3, str4, str5, str6, list5, (String) obj12);
        }
    }
}
